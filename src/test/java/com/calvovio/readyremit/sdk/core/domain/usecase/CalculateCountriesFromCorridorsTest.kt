/*
 * Checks that CalculateCountriesFromCorridors folds three corridors to one country into a single
 * country, checking both the country's currency list and each corridor's destination currencies.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase

import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import org.junit.Assert.assertEquals
import org.junit.Test

/** Mexico's corridors, the country whose most used currency is MXN. */
class CalculateCountriesFromCorridorsTest {
    private val mex = CountryBo("Mexico", "MX", "MEX")
    /**
     * Every corridor sends USD to Mexico, so only the method and the destination currencies, in
     * the order passed, vary between them.
     */
    private fun corridor(method: TransferMethod, vararg currencies: String) =
        CorridorBo(method.name, mex, listOf(CurrencyBo(iso3Code = "USD")), currencies.map { CurrencyBo(iso3Code = it) }, method)

    @Test
    fun eachCorridorKeepsItsOwnCurrenciesWithTheMostUsedOneFirst() {
        val country = CalculateCountriesFromCorridors().execute(listOf(
            corridor(TransferMethod.BANK_ACCOUNT, "MXN"),
            corridor(TransferMethod.CASH_PICKUP, "USD", "MXN"),
            corridor(TransferMethod.PUSH_TO_CARD, "USD"),
        )).single()
        // The country lists MXN before USD.
        assertEquals(listOf("MXN", "USD"), country.currencies.map { it.iso3Code })
        // The cash-pickup corridor is passed USD then MXN and is expected back as MXN then USD;
        // the other two hold one currency each and come back unchanged.
        assertEquals(listOf(listOf("MXN"), listOf("MXN", "USD"), listOf("USD")),
            country.corridors.map { c -> c.destinationCurrency.map { it.iso3Code } })
    }
}
