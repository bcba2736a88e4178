/*
 * Builds a selection callback that first passes the picked country to onCountrySelected, then logs
 * an analytics event whose type depends on whether any search text was typed.
 */
package com.calvovio.readyremit.sdk.core.ui.components

import androidx.compose.runtime.MutableState
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents

private fun countrySelectedTracker(
    onCountrySelected: (CountryUiModel) -> Unit,
    analytics: IAnalyticsProvider,
    country: CountryUiModel,
    countryTyped: MutableState<String>
) = { it: CountryUiModel ->
    onCountrySelected(it)

    analytics.trackEvent(
        event = if (countryTyped.value.isEmpty()) {
            // An empty countryTyped means the pick came from the unfiltered list.
            MixpanelEvents.SELECT_DESTINATION_COUNTRY_FROM_ALL.value
        } else {
            MixpanelEvents.SELECT_DESTINATION_COUNTRY_FROM_SEARCH.value
        },
        properties = buildMap {
            put("selectedValue", country.name)
            // Records the raw typed text, which is empty for picks from the full list.
            put("searchQuery", countryTyped.value)
        },
    )
}
