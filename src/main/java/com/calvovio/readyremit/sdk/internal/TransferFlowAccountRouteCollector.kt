package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// Per-emission action: navigates to the route the account router computes from the state,
// then cancels the collecting scope.
internal class TransferFlowAccountRouteCollector(
    private val navigator: IReadyRemitNavigator,
    private val router: IReadyRemitRouter,
    private val scope: CoroutineScope,
) {
    /**
     * The router decides the destination; the state is read once, at the first emission, before
     * the scope is cancelled.
     */
    operator fun invoke(state: ReadyRemitState.GlobalState) {
        navigator.navigate(router.routeFromState(state))
        // Cancelling ends the collection so a later state change cannot trigger a second
        // navigation.
        scope.cancel()
    }
}
