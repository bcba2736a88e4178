/*
 * Holds the body of a request to create a recipient account: destination country and currency
 * codes, a transfer method and a list of field values, all required and non-null.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRecipientAccountRequest(
    @Json(name = "dstCountryIso3Code")
    val dstCountryIso3Code: String,
    @Json(name = "dstCurrencyIso3Code")
    val dstCurrencyIso3Code: String,
    @Json(name = "transferMethod")
    val transferMethod: String,
    @Json(name = "fields")
    val fields: List<OutputFieldDto>,
)
