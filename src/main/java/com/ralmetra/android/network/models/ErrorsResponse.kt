package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error

/**
 * Present only to ease converting implementing models to a proper `Errors` instance.
 *
 * Do not use.
 */
@Deprecated(message = "Present only to ease converting implementing models to a proper Errors " +
    "instance. Do not use.")
/**
 * Lets several response models expose the same nullable errors list for conversion.
 */
interface ErrorsResponse {
  val errors: List<Error>?
}
