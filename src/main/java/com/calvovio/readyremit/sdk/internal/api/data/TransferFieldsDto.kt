/*
 * Response shape that lists field sets as FieldSetDto values, read from the "fieldSets" key.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.data.dto.field.FieldSetDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferFieldsDto(
  @Json(name = "fieldSets") val fieldSets: List<FieldSetDto>
)
