package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.internal.api.data.Option

/**
 * Keeps only code and name. Any other SubdivisionOptionBo data is not carried over.
 */
fun SubdivisionOptionBo.toOption() = Option(id = code, name = name)

/**
 * A state or province of a destination country, as offered for MoneyGram locations.
 */
data class SubdivisionOptionBo(
    val code: String,
    val name: String,
)
