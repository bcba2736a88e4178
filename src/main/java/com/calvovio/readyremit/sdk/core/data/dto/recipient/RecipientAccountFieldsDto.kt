/*
 * Wraps the list of field sets under the key fieldSets; it has no default, so the key is required.
 */
package com.calvovio.readyremit.sdk.core.data.dto.recipient

import com.calvovio.readyremit.sdk.core.data.dto.field.FieldSetDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipientAccountFieldsDto(
    @Json(name = "fieldSets")
    val fieldSets: List<FieldSetDto>,
)
