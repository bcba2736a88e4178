/*
 * Holds one field set read from JSON: its id, its name and its list of input field DTOs.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldSetDto(
    @Json(name = "fieldSetId") val fieldSetId: String,
    @Json(name = "fieldSetName") val fieldSetName: String,
    @Json(name = "fields") val fields: List<InputFieldDto>,
)
