package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonClass

/**
 * One entry of a dropdown field: id is the value sent back, name the text shown.
 */
@JsonClass(generateAdapter = true)
data class Option(
    val id: String = "",
    val name: String = "",
) : IOption
