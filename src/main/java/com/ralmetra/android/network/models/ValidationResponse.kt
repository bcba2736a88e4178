/*
 * Holds a field-validation result read from JSON. Every property has a default, so a payload
 * missing any of them still decodes, with serviceId 0 and fields empty.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.FieldValidation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationResponse(
    @Json(name = "serviceId")
    val serviceId: Int = 0,
    @Json(name = "routeValidation")
    val routeValidation: String? = null,
    @Json(name = "fields")
    val fields: List<FieldValidation> = emptyList(),
    @Json(name = "instructionHeader")
    val instructionHeader: String? = null,
    @Json(name = "instructionBody")
    val instructionBody: String? = null
)
