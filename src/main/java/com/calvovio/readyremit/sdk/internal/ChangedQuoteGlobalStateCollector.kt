/*
 * Turns the global state stream into a single navigation by passing each emitted state to the
 * changed-quote handler.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * The handler cancels this receiver scope after navigating, which ends the collection;
 * collectLatest also drops an unfinished handler call once a newer state arrives.
 */
internal suspend fun CoroutineScope.changedQuoteGlobalStateCollector(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    router: IReadyRemitRouter,
) = rrState.globalState.collectLatest { state ->
    changedQuoteGlobalStateHandler(navigator, router, state)
}
