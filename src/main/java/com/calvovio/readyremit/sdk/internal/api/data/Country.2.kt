package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes

public data class Country(
  public val name: String,
  public val iso3Code: String,
  public val iso2Code: String = "",
  public val countryCode: String = "",
) {
}

/**
 * An empty countryCode falls back to the calling code looked up through the ISO3 code.
 */
public fun Country.toBo(): CountryBo = CountryBo(name, iso2Code, iso3Code, countryCode.ifEmpty {
        CountryIso3Code.callingCodes[CountryIso3Code.find(iso3Code)] })

/**
 * With no phoneCode, uses the first comma-separated entry for the ISO2 code, else an empty string.
 */
public fun CountryBo.toDto(): Country = Country(name, iso3Code, iso2Code,
    phoneCode ?: CountryCodes.iso2ToPhone[iso2Code]?.split(",")?.firstOrNull() ?: "")

/**
 * index picks one entry from a comma-separated calling-code list; an out-of-range index yields an
 * empty string.
 */
public fun CountryBo.toDto(index: Int): Country = Country(name, iso3Code, iso2Code, phoneCode
        ?: CountryIso3Code.callingCodes[CountryIso3Code.find(iso3Code)]?.split(",")?.getOrNull(index) ?: "")

public fun CountryBo.toDestCountryDto(): DestinationCountry = DestinationCountry(name, iso3Code,
    iso2Code)
