/*
 * Pairs a service provider field id with a value of any JSON type, and is Serializable.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CashPickupRequestField(
    @Json(name = "serviceProviderFieldId") val serviceProviderFieldId: String,
    @Json(name = "value") var value: Any,
) : Serializable
