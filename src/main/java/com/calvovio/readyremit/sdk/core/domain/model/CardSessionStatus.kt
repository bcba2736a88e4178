/*
 * Card session state: a nullable card ID, an expiry flag, and the supported ISO3 country and
 * currency codes.
 */
package com.calvovio.readyremit.sdk.core.domain.model

data class CardSessionStatus (
    val cardId: String?,
    val expired: Boolean,
    val supportedIso3CountryCodes: List<CountryIso3Code>,
    val supportedIso3CurrencyCodes: List<CurrencyIso3Code>
)
