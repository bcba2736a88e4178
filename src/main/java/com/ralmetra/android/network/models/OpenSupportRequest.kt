/*
 * Holds the JSON body of a basic support request: the detailed request's fields without name and
 * date of birth, with categoryId sent as supportRequest.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenSupportRequest(
    @Json(name = "employeeId") val employeeId: String,
    @Json(name = "passportNumber") val passportNumber: String,
    @Json(name = "email") val email: String,
    @Json(name = "supportRequest") val categoryId: String,
    @Json(name = "supportRequestSubCategory") val subCategoryId: String?,
    @Json(name = "supportQuestion") val supportQuestion: String
)
