/*
 * Country with ISO2 and ISO3 codes; phoneCode defaults to null, and the overridden name satisfies
 * ISearchableCountry.
 */
package com.calvovio.readyremit.sdk.core.domain.model

data class CountryBo(
    override val name: String,
    val iso2Code: String,
    val iso3Code: String,
    val phoneCode: String? = null
) : ISearchableCountry
