package com.calvovio.readyremit.sdk.core.domain.model

/**
 * A [CurrencyConfigurationBo] defines a specific RSP configuration for a
 * given currency.
 *
 * @param rspName The name of the RSP providing this configuration.
 * @param decimalPlaces The decimal places to use for this configuration.
 * @param roundDirection The default rounding mode to use for this configuration.
 */
data class CurrencyConfigurationBo(
    val rspName: String,
    val decimalPlaces: Int,
    val roundDirection: String,
)
