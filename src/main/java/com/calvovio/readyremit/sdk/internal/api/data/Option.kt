package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.domain.model.field.IDropdownOption
import com.squareup.moshi.JsonClass

/**
 * One entry of a dropdown field: id is the value sent back, name the text shown.
 */
@JsonClass(generateAdapter = true)
data class Option(
    override val id: String = "",
    override val name: String = "",
) : DefaultOption(), IDropdownOption
