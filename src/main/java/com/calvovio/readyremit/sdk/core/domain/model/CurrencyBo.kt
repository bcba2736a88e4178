package com.calvovio.readyremit.sdk.core.domain.model

/**
 * @param name A phrase to name the currency, e.g. "Mexican Peso".
 * @param iso3Code A 3-character ISO code for the currency, for example, "MXN".
 * @param iso4217Code A 3-character number ISO code, e.g. "484" for Mexico.
 * @param decimalPlaces The normal/default number of places after the decimal point.
 * @param roundDirection The normal/default rounding mode to use.
 * @param symbol A special shortcut currency symbol, e.g. "¥" or "$".
 * @param currencyConfigurations A list of specific configurations available for this currency.
 */
data class CurrencyBo(
    val name: String = "",
    val iso3Code: String = "",
    val symbol: String = "",
    val decimalPlaces: Int = 0,
    val roundDirection: String = "",
    val iso4217Code: String = "",
    val currencyConfigurations: List<CurrencyConfigurationBo> = listOf(),
)
