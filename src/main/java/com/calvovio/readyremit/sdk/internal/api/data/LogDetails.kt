/*
 * Holds a log entry's severity, message, dateTime string and properties; Moshi generates its JSON
 * adapter from the @Json names.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogDetails(
    @Json(name = "severityLevel") val severityLevel: String,
    @Json(name = "message") val message: String,
    @Json(name = "dateTime") val dateTime: String,
    @Json(name = "properties") val properties: LogDetailsProperties,
)
