/*
 * Request body for a provider rates call, written with capitalized JSON names; every field
 * defaults to an empty string except ServiceType, which defaults to null.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetProviderRatesRequestBody(
   @Json(name = "ReceiveCountry")
   var receiveCountry: String = "",
   @Json(name = "ReceiveCurrency")
   val receiveCurrency: String = "",
   @Json(name = "ReceiveState")
   val receiveState: String = "",
   @Json(name = "ReceiveCity")
   val receiveCity: String = "",
   @Json(name = "SendAmount")
   val sendAmount: String = "",
   @Json(name = "ServiceType")
   val serviceType: String? = null,
)
