package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the ReadyRemit global state and navigates to the router's route for it when a state is emitted
 */
internal class CollectRouteOnState(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator,
    private val router: IReadyRemitRouter
) {
    /**
     * The scope is handed to RouteOnState, so a routed state ends this collection and this call
     * returns.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val backOnState = RouteOnState(navigator, router, scope)
        // With collectLatest, a state arriving while routing is suspended cancels that attempt,
        // and only the newer state is routed.
        rrState.globalState.collectLatest(backOnState::invoke)
    }
}
