/*
 * Holds a country as read from JSON, turns it into picker options with a flag icon, and converts
 * it to and from CountryBo. Calling codes come from the stored countryCode or, when that is empty
 * or absent, from lookup tables keyed by ISO codes.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.internal.resources.CountryFlag
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes

@JsonClass(generateAdapter = true)
data class Country(
    @Json(name = "name") val name: String,
    @Json(name = "iso3Code") val iso3Code: String,
    @Json(name = "iso2Code") val iso2Code: String = "",
    val countryCode: String = "",
) {
    companion object {
        fun mock(
            name: String = "United States",
            iso3Code: String = "USA",
            iso2Code: String = "US",
        ): Country {
            return Country(
                name = name,
                iso3Code = iso3Code,
                iso2Code = iso2Code,
            )
        }
    }

    /**
     * Uses iso3Code both as the option id and to pick the flag, which is drawn at 21 by 16 dp.
     */
    fun convertToOptionWithIcon(): OptionWithIcon {
        return OptionWithIcon(
            id = iso3Code,
            name = name,
            Icon = { CountryFlag(modifier = Modifier.width(21.dp).height(16.dp), iso3Code) }
        )
    }

    /**
     * The label prefixes the code with a plus sign, so a stored 52 shows as +52, and an empty
     * countryCode shows only +.
     */
    fun convertToPhoneCountryCodeOptionWithIcon(): CountryOptionWithIcon {
        return CountryOptionWithIcon(
            id = iso3Code,
            name = "+$countryCode",
            Icon = { CountryFlag(modifier = Modifier.width(21.dp).height(16.dp), iso3Code) },
            countryCodeNumber = countryCode,
            countryName = name
        )
    }
}

public fun Country.toBo(): CountryBo = CountryBo(name, iso2Code, iso3Code, countryCode.ifEmpty {
        CountryIso3Code.callingCodes[CountryIso3Code.find(iso3Code)] })

public fun CountryBo.toDto(): Country = Country(name, iso3Code, iso2Code,
    phoneCode ?: CountryCodes.iso2ToPhone[iso2Code]?.split(",")?.firstOrNull() ?: "")

/**
 * Takes the calling code at the given position in the comma-separated table entry; for example,
 * index 1 of a,b gives b. An index past the end or a missing entry gives an empty string, and a
 * non-null phoneCode always wins.
 */
public fun CountryBo.toDto(index: Int): Country = Country(name, iso3Code, iso2Code, phoneCode
        ?: CountryIso3Code.callingCodes[CountryIso3Code.find(iso3Code)]?.split(",")?.getOrNull(index) ?: "")

public fun CountryBo.toDestCountryDto(): DestinationCountry = DestinationCountry(name, iso3Code,
    iso2Code)
