/*
 * Request body for logging one SDK event, with the event's details in a nested EventProperties
 * object.
 */
package com.calvovio.readyremit.sdk.core.data.request

import com.squareup.moshi.JsonClass

/**
 * Body of LogAPI.send: one SDK event with its properties.
 */
@JsonClass(generateAdapter = true)
data class LogEventRequest(
    val logLevel: String,
    val eventId: String,
    val eventTime: String,
    val eventProperties: EventProperties,
) {
    /**
     * requestId is the only optional property and defaults to null.
     */
    data class EventProperties(
        val sdkVersion: String,
        val eventType: String,
        val msg: String,
        val raw: String,
        val requestId: String? = null,
    )
}
