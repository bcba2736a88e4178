/*
 * Groups one country with its currencies and corridors so they can be passed along as a single
 * value.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo

data class CountryCorridorsDto(
    val country: CountryBo,
    val currencies: List<CurrencyBo>,
    val corridors: List<CorridorBo>,
)
