/*
 * Links a destination country to lists of source and destination currencies and a single transfer
 * method.
 */
package com.calvovio.readyremit.sdk.core.domain.model

data class CorridorBo (
    val id: String,
    val destinationCountry: CountryBo,
    val sourceCurrency: List<CurrencyBo>,
    val destinationCurrency: List<CurrencyBo>,
    val transferMethod: TransferMethod
)
