/*
 * Card activation or enrollment input: card number and PIN as strings, expiry month and year as
 * integers.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateOrEnrollRequest(
    @Json(name = "cardNumber") val cardNumber: String,
    @Json(name = "expirationMonth") val expirationMonth: Int,
    @Json(name = "expirationYear") val expirationYear: Int,
    @Json(name = "pin") val pin: String,
)
