/*
 * Holds one entry of the customization hints list: six required, non-null strings, each read from
 * and written to a JSON key of the same name.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomizationHint(
        @Json(name = "cardHolderName")
        val cardHolderName: String,
        @Json(name = "cardNumber")
        val cardNumber: String,
        @Json(name = "expiryDate")
        val expiryDate: String,
        @Json(name = "cvv2")
        val cvv2: String,
        @Json(name = "addressStreet")
        val addressStreet: String,
        @Json(name = "zip")
        val zip: String
)
