/*
 * Builds a callback for picks from the recent-countries list: it passes the country to
 * onCountrySelected, then logs a recent-selection event with the chosen name and the whole recent
 * list.
 */
package com.calvovio.readyremit.sdk.core.ui.components

import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents

private fun recentCountrySelectedHandler(
    onCountrySelected: (CountryUiModel) -> Unit,
    analytics: IAnalyticsProvider,
    recentCountries: List<CountryUiModel>
) = { selectedCountry: CountryUiModel ->
    onCountrySelected(selectedCountry)

    analytics.trackEvent(
        event = MixpanelEvents.SELECT_DESTINATION_COUNTRY_FROM_RECENT.value,
        properties = buildMap {
            // ISO3 codes joined with commas, so recent codes A and B give "A,B".
            put("recentCountries", recentCountries.joinToString(",") { it.iso3Code })
            put("selectedValue", selectedCountry.name)
        },
    )
}
