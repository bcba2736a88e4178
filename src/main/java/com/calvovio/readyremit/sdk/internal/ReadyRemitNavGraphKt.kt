package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

/**
 * Forwards each global state to the home collector; collectLatest cancels a still-running handler
 * when a newer state arrives.
 */
private suspend fun CoroutineScope.collectHomeGlobalState(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
) = rrState.globalState.collectLatest(homeGlobalStateCollector(navigator, this@collectHomeGlobalState))

// Navigates on the first global state emission, then cancels the launching scope so it only happens once.
private suspend fun CoroutineScope.cancelOnTransferCancellation(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
) = rrState.globalState.collectLatest {
    navigator.navigate(RrDestination.TransferCancellationView)
    this@cancelOnTransferCancellation.cancel()
}

/**
 * Navigates to the receipt for transferId on the first global state emission, then cancels the
 * launching scope so it happens only once.
 */
private suspend fun CoroutineScope.navigateToTransferReceipt(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    transferId: String,
) = rrState.globalState.collectLatest {
    // The same transferId is used whatever state was emitted; the emitted value itself is ignored.
    navigator.navigate(RrDestination.TransferReceiptScreen(transferId))
    this@navigateToTransferReceipt.cancel()
}

private suspend fun CoroutineScope.startTransferOnGlobalState(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
) {
    // Any emission triggers navigation; cancelling the scope from inside the collector ends the
    // collection after the first one.
    rrState.globalState.collectLatest {
        navigator.navigate(RrDestination.StartTransfer())
        this@startTransferOnGlobalState.cancel()
    }
}

// Lets the router pick the destination for the collected state, then stops collecting.
private suspend fun CoroutineScope.navigateFromGlobalState(
    navigator: IReadyRemitNavigator,
    router: IReadyRemitRouter,
    state: ReadyRemitState.GlobalState,
) {
    navigator.navigate(router.routeFromState(state))
    // Cancels the receiver scope, so any other work running in it stops as well.
    this.cancel()
}
