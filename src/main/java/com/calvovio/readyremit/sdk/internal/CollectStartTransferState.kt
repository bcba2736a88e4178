/*
 * Passes each emitted global state to a new TransferFlowRouteCollector built from the navigator,
 * the router and the receiving scope, without cancelling anything itself.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectStartTransferState(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    startTransferNavRouter: IReadyRemitRouter,
) {
    // The collector gets the outer scope, not the collect block, and a newer state cancels any
    // block still running.
    rrState.globalState.collectLatest { state ->
        TransferFlowRouteCollector(navigator, startTransferNavRouter, this)(state)
    }
}
