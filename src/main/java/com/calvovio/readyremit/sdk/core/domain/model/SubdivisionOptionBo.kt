package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.internal.api.data.Option

/**
 * Keeps only code and name. Any other SubdivisionOptionBo data is not carried over.
 */
fun SubdivisionOptionBo.toOption() = Option(code = code, name = name)
