package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.domain.model.field.IDropdownOption
import com.squareup.moshi.JsonClass

/**
 * One option of a dropdown input field as the server sends it.
 */
@JsonClass(generateAdapter = true)
data class DropdownOptionsDto(
    override val id: String,
    override val name: String,
) : IDropdownOption
