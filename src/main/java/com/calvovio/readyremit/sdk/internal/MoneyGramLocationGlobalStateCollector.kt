/*
 * Passes each global state emitted by the given ReadyRemitState to the MoneyGram location handler,
 * together with an isQuoteChanged flag that stays fixed for the whole collection.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.new_arch.features.transfer.moneyGramLocation.MoneyGramLocationNavRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * The handler cancels this receiver scope after navigating, which ends the collection;
 * collectLatest also drops an unfinished handler call once a newer state arrives.
 */
internal suspend fun CoroutineScope.moneyGramLocationGlobalStateCollector(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    router: MoneyGramLocationNavRouter,
    isQuoteChanged: Boolean,
) = rrState.globalState.collectLatest { state ->
    moneyGramLocationGlobalStateHandler(
        navigator, router, isQuoteChanged, state)
}
