/*
 * Declares the JSON shape of a delivery SLA: a required string id and name.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliverySLA(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String
)
