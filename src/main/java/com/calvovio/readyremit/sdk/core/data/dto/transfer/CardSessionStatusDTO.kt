/*
 * Describes a card session's status as read from JSON. The id and status are required strings,
 * while the card id and the lists of supported country and currency codes may be null.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardSessionStatusDTO(
        @Json(name = "id")
        val id: String,
        @Json(name = "status")
        val status: String,
        @Json(name = "cardId")
        val cardId: String?,
        @Json(name = "cardCountryIso3Codes")
        val supportedIso3CountryCodes: List<CountryIso3Code>?,
        @Json(name = "cardCurrencyIso3Codes")
        val supportedIso3CurrencyCodes: List<CurrencyIso3Code>?
)
