/*
 * Models a single API error as an integer type code and a required message, for Moshi to
 * serialize.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorItem(
    @Json(name = "errorType")
    var errorType: Int = -1,
    @Json(name = "errorMessage")
    val errorMessage: String
)
