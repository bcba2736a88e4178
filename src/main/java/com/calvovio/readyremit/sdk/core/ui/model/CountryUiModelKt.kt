/*
 * Converts between domain CountryBo and UI CountryUiModel, and expands countries holding several
 * comma-separated phone codes into one entry per code. The list converters work country by
 * country: they split the phone code string, emit one copy per code when there are several, and
 * otherwise emit a single copy. Currencies and corridors never reach CountryBo, and the UI model
 * built from a CountryBo starts without them.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.internal.api.data.CountryUiOption
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes

/**
 * Currencies start empty and corridors null, because neither is derived from the CountryBo.
 */
internal fun CountryBo.toUiModel() = CountryUiModel(
    name = this.name,
    iso2Code = this.iso2Code,
    iso3Code = this.iso3Code,
    phoneCode = this.phoneCode,
    currencies = emptyList(),
    corridors = null,
)

internal fun List<CountryBo>.toMultiplePhoneCodeCountries(): List<CountryBo> {
    val countries = mutableListOf<CountryBo>()

    this.forEach { country ->
        val codes = country.phoneCode?.split(",") ?: listOf("")
        // Example: "52, 521" yields two entries, "52" and "521", after trimming. A null phone code
        // becomes one entry with an empty code, and split always returns at least one element, so
        // the else branch covers every other case.
        if (codes.size > 1) {
            countries.addAll(codes.map {
                CountryBo(
                    name = country.name,
                    iso2Code = country.iso2Code,
                    iso3Code = country.iso3Code,
                    phoneCode = it.trim(),
                )
            })
        } else if (codes.size == 1) {
            // A single code is copied as is, without trimming.
            countries.add(
                CountryBo(
                    name = country.name,
                    iso2Code = country.iso2Code,
                    iso3Code = country.iso3Code,
                    phoneCode = codes.first(),
                ),
            )
        }
    }

    return countries
}

/**
 * Unlike the CountryBo list version, phone codes come from the CountryCodes.iso2ToPhone lookup by
 * iso2Code rather than from the model's own phoneCode, and split parts are not trimmed.
 */
internal fun List<CountryUiModel>.toBo(): List<CountryBo> {
    val countries = mutableListOf<CountryBo>()

    this.forEach { country ->
        val codes = CountryCodes.iso2ToPhone[country.iso2Code]?.split(",") ?: listOf("")

        if (codes.size > 1) {
            countries.addAll(codes.map {
                CountryBo(
                    name = country.name,
                    iso2Code = country.iso2Code,
                    iso3Code = country.iso3Code,
                    phoneCode = it,
                )
            })
        } else if (codes.size == 1) {
            countries.add(
                CountryBo(
                    name = country.name,
                    iso2Code = country.iso2Code,
                    iso3Code = country.iso3Code,
                    phoneCode = codes.first(),
                ),
            )
        }
    }

    return countries
}

/**
 * Keeps the model's own phoneCode unchanged, with no lookup or splitting.
 */
internal fun CountryUiModel.toBo(): CountryBo = CountryBo(
    iso2Code = this.iso2Code,
    iso3Code = this.iso3Code,
    phoneCode = this.phoneCode,
    name = this.name,
)

/**
 * Builds the dropdown option from iso3Code, name and the currencies, dropping each currency's
 * selection flag.
 */
internal fun CountryUiModel.toUiDropdownOption(): CountryUiOption =
    CountryUiOption(
        iso3Code,
        name,
        currencies.map { it.currency },
    )
