/*
 * UI form of a country that meets ISearchableCountry through name and carries selectable
 * currencies; phone code and corridors default to null.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.ISearchableCountry

data class CountryUiModel(
    override val name: String,
    val iso2Code: String,
    val iso3Code: String,
    val phoneCode: String? = null,
    val currencies: List<CurrencySelectableUiModel>,
    val corridors: List<CorridorBo>? = null,
) : ISearchableCountry
