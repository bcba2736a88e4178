package com.calvovio.readyremit.sdk.core.data.dto.field

import com.squareup.moshi.JsonClass

/**
 * One option of a dropdown input field as the server sends it.
 */
@JsonClass(generateAdapter = true)
internal data class DropdownOptionsDto(
    val id: String,
    val name: String,
)
