/*
 * Maps ISO3 codes to ISO2 codes using the platform's locale data, then derives calling codes and
 * display names through that map. Both maps are built on first use and reused afterwards.
 */
package com.calvovio.readyremit.sdk.internal.resources

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import java.util.Locale

/**
 * Country lookups by ISO code, built from the platform's country list and
 * [CountryIso3Code.callingCodes].
 */
internal object CountryCodes {
    /**
     * ISO3 code to ISO2 code, e.g. "MEX" to "MX".
     */
    val iso3ToIso2: Map<String, String> by lazy {
        // Each key is the ISO3 code of one of the platform's ISO2 countries.
        Locale.getISOCountries().associateBy { Locale("", it).isO3Country }
    }

    /**
     * ISO2 code to calling code(s), comma-separated where a country has several ("1-809,1-829").
     */
    val iso2ToPhone: Map<String, String> by lazy {
        // Entries of callingCodes with no ISO2 match on this platform are dropped.
        CountryIso3Code.callingCodes.mapNotNull { (code, phone) ->
            iso3ToIso2[code.name]?.let { it to phone }
        }.toMap()
    }

    /**
     * The country's name in the default locale for an ISO3 code; an unknown code gives it back
     * unchanged.
     */
    fun getNameForIsoCode(iso3Code: String): String {
        val iso2 = iso3ToIso2[iso3Code] ?: return iso3Code
        // displayCountry uses the default locale, so the name follows the device language.
        return Locale("", iso2).displayCountry
    }
}
