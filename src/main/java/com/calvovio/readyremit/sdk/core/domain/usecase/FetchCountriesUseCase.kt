/*
 * Builds the country list from every CountryIso3Code entry in declaration order, leaving out
 * UNKNOWN and any code without an ISO2 mapping in CountryCodes. It always returns success.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase

import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes

import javax.inject.Inject

class FetchCountriesUseCase @Inject constructor() {
    suspend operator fun invoke(): Result<List<CountryBo>> {
        val countries = CountryIso3Code.entries.mapNotNull { code ->
            val iso2Code = CountryCodes.iso3ToIso2[code.name]
            if (code == CountryIso3Code.UNKNOWN || iso2Code == null) {
                null
            } else {
                // The name comes from the entry, the ISO3 code is the entry's name, and the
                // calling code is looked up in callingCodes by the entry.
                CountryBo(
                    name = code.countryName,
                    iso2Code = iso2Code,
                    iso3Code = code.name,
                    phoneCode = CountryIso3Code.callingCodes[code],
                )
            }
        }
        return Result.success(countries)
    }
}
