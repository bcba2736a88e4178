/*
 * Navigates once to the route MoneyGramLocationNavRouter picks from both the quote-changed flag
 * and the current global state, then cancels the calling scope to stop further navigation.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.new_arch.features.transfer.moneyGramLocation.MoneyGramLocationNavRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * The receiver is the collector's scope, so cancel ends its collectLatest loop; every call from
 * one collector gets the same isQuoteChanged value.
 */
internal suspend fun CoroutineScope.moneyGramLocationGlobalStateHandler(
    navigator: IReadyRemitNavigator,
    router: MoneyGramLocationNavRouter,
    isQuoteChanged: Boolean,
    state: ReadyRemitState.GlobalState,
) {
    navigator.navigate(router.routeFromQuoteChanged(isQuoteChanged, state))
    // Navigate only once, then stop collecting the global state.
    this.cancel()
}
