/*
 * Holds optional detail fields of an API error as nullable strings defaulting to null, mapped from
 * capitalised JSON keys; ApiErrorDetailsJsonAdapter reads and writes it.
 */
package com.calvovio.readyremit.sdk.internal.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiErrorDetails(
    @Json(name = "TransferMethod") val transferMethod: String? = null,
    @Json(name = "MinLimit") val minLimit: String? = null,
    @Json(name = "SourceCurrencyIso3Code") val sourceCurrencyIso3Code: String? = null,
    @Json(name = "DestinationCountryISO3Code") val destinationCountryISO3Code: String? = null,
    @Json(name = "DestinationCurrencyISO3Code") val destinationCurrencyISO3Code: String? = null,
    @Json(name = "QuoteBy") val quoteBy: String? = null
)
