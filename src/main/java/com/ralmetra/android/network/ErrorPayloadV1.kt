/*
 * Holds an optional message and an optional list of Error values.
 */
package com.ralmetra.android.network

import com.ralmetra.android.core.Error

data class ErrorPayloadV1(
    val message: String?,
    val errors: List<Error>?
)
