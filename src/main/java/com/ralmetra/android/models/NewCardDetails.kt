/*
 * Holds a card number, CVV, expiry, holder name, window lifetime in seconds, success flag and
 * optional errors.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewCardDetails(
    @Json(name = "cardNumber")
    val cardNumber: String,
    @Json(name = "cvv")
    val cvv: String,
    @Json(name = "expirationDate")
    val expirationDate: String,
    @Json(name = "cardHolderName")
    val cardHolderName: String,
    @Json(name = "windowLifetimeSeconds")
    val windowLifetimeSeconds: Int,
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "errors")
    val errors: List<Error>? = null
)
