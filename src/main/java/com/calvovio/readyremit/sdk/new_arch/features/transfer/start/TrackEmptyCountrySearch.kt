/*
 * After a 300 ms wait, logs an empty-search event carrying the query when no country name contains
 * it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import kotlinx.coroutines.delay

internal suspend fun trackEmptyCountrySearch(
    state: StartTransferViewState,
    query: String,
    analyticsProvider: IAnalyticsProvider
) {
    delay(300)
    // An empty query matches every name, so it logs only for an empty country list.
    if (state.countries.none { it.name.contains(query, ignoreCase = true) }) {
        analyticsProvider.trackEvent(
            MixpanelEvents.START_TRANSFER_COUNTRY_EMPTY_SEARCH.value,
            mapOf("searchQuery" to query),
        )
    }
}
