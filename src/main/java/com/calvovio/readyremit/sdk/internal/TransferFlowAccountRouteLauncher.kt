package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects `rrState.globalState` and navigates to the route computed by the account router.
 * Same pattern as [TransferFlowRouteLauncher]; per-emission action is [TransferFlowAccountRouteCollector].
 */
internal class TransferFlowAccountRouteLauncher(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator,
    private val router: IReadyRemitRouter,
) {
    /**
     * Suspends until the collector cancels the given scope, so callers should launch this in a
     * scope they expect to end.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The state value is passed to the router each emission, but only the first normally runs
        // before cancellation.
        rrState.globalState.collectLatest(TransferFlowAccountRouteCollector(navigator, router, scope)::invoke)
    }
}
