package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// Per-emission action: navigates to the route the router computes from the state,
// then cancels the collecting scope.
internal class TransferFlowRouteCollector(
    private val navigator: IReadyRemitNavigator,
    private val router: IReadyRemitRouter,
    private val scope: CoroutineScope,
) {
    /**
     * Runs once per launch: the route is computed from whatever state is current when the first
     * emission arrives.
     */
    operator fun invoke(state: ReadyRemitState.GlobalState) {
        navigator.navigate(router.routeFromState(state))
        // Without this cancel the collection would keep running and renavigate whenever the global
        // state changes.
        scope.cancel()
    }
}
