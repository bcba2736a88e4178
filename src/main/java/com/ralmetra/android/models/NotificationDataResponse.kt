/*
 * Moshi-read wrapper for a notification reply: data may be absent or null, while errors is
 * required.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationDataResponse(
    @Json(name = "data") val data: NotificationData? = null,
    @Json(name = "errors") val errors: List<Error>,
)
