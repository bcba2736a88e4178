/*
 * Puts the countries matching the query into the filtered list at once, then restarts a delayed
 * empty-search analytics check by cancelling the previous tracking coroutine and launching a new
 * one in the given scope.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.runtime.MutableState
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.SearchCountryInListUseCase
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun filterCountries(
    searchCountry: SearchCountryInListUseCase,
    state: StartTransferViewState,
    query: String,
    scope: CoroutineScope,
    countriesFiltered: MutableState<List<CountryUiModel>>,
    searchCountryJob: MutableState<Job?>,
    analyticsProvider: IAnalyticsProvider
) {
    countriesFiltered.value =
        searchCountry.execute(state.countries, query).filterIsInstance<CountryUiModel>()
    // Cancelling first leaves only the newest query's 300 ms wait alive, so fast typing logs at
    // most one event.
    searchCountryJob.value?.cancel()
    searchCountryJob.value =
        scope.launch { trackEmptyCountrySearch(state, query, analyticsProvider) }
}
