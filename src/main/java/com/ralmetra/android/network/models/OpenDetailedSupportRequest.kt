/*
 * Holds the JSON body of a detailed support request, which adds name and date of birth to the
 * basic request's fields.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Kotlin names differ on the wire: categoryId is sent as supportRequest and subCategoryId as
 * supportRequestSubCategory, the only nullable field.
 */
@JsonClass(generateAdapter = true)
data class OpenDetailedSupportRequest(
    @Json(name = "employeeId") val employeeId: String,
    @Json(name = "passportNumber") val passportNumber: String,
    @Json(name = "email") val email: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "dateOfBirth") val dateOfBirth: String,
    @Json(name = "supportRequest") val categoryId: String,
    @Json(name = "supportRequestSubCategory") val subCategoryId: String?,
    @Json(name = "supportQuestion") val supportQuestion: String
)
