/*
 * Groups corridors by destination country ISO3 code, one entry per country, merging their
 * destination currencies by currency ISO3 code and keeping the corridors in input order. Each
 * country's preferred currency is looked up in mostUsedMethods. It is moved to the front of that
 * country's currency list and of every corridor that offers it. The result is sorted by country
 * name.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase

import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.mostUsedMethods
import com.calvovio.readyremit.sdk.core.ui.model.CountryCorridorsDto

class CalculateCountriesFromCorridors {

    private data class CountryAndCurrencies(
        val country: CountryBo,
        val currencies: MutableMap<String, CurrencyBo>,
        val corridors: List<CorridorBo>,
    )

    fun execute(corridors: List<CorridorBo>): List<CountryCorridorsDto> {
        val currenciesMap = mutableMapOf<String, CountryAndCurrencies>()
        corridors.forEach { corridor ->
            val entry = currenciesMap[corridor.destinationCountry.iso3Code]
            val country = entry?.country
            val corridorsList = entry?.corridors
            // A new country starts from this corridor's currencies, and a known one merges them
            // in. A repeated code keeps its position but takes the later corridor's value, so
            // [MXN] then [USD, MXN] gives MXN, USD.
            val currencies = (entry?.currencies ?: corridor.destinationCurrency.associateBy { it.iso3Code }.toMutableMap()).apply {
                if (country != null) {
                    putAll(corridor.destinationCurrency.associateBy { it.iso3Code })
                }
            }
            // The entry is replaced each time, so the stored country is the one from the last
            // corridor seen for that code.
            currenciesMap[corridor.destinationCountry.iso3Code] = CountryAndCurrencies(
                country = corridor.destinationCountry,
                currencies = currencies,
                corridors = corridorsList?.plus(corridor) ?: listOf(corridor),
            )
        }
        return currenciesMap.map { (iso3Code, countryAndCurrencies) ->
            val currencies = countryAndCurrencies.currencies
            val corridorList = countryAndCurrencies.corridors
            val mostUsedCurrency = mostUsedMethods[iso3Code]?.get("currency")
            // Removing it from the map yields the default and keeps it out of the remaining
            // currencies. It is null when there is no preference or the country has no such
            // currency.
            val defaultCurrency = mostUsedCurrency?.let { currencies.remove(mostUsedCurrency) }
            CountryCorridorsDto(
                country = countryAndCurrencies.country,
                currencies = currencies.values.toMutableList().also { currencies ->
                    if (defaultCurrency != null) {
                        currencies.add(0, defaultCurrency)
                    }
                }.toList(),
                corridors = corridorList.map { corridor ->
                    corridor.copy(
                        destinationCurrency = corridor.destinationCurrency.toMutableList().also { currencies ->
                            // Only a corridor that offers the default currency gets it, moved to
                            // the front.
                            if (defaultCurrency != null && currencies.removeAll { it.iso3Code == defaultCurrency.iso3Code }) {
                                currencies.add(0, defaultCurrency)
                            }
                        }.toList(),
                    )
                },
            )
        }.sortedBy { it.country.name }
    }
}
