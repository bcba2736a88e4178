package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects `rrState.globalState` and navigates to the router-computed route. Same pattern as
 * [TransferFlowHomeOrBackLauncher]; per-emission action is [TransferFlowRouteCollector].
 */
internal class TransferFlowRouteLauncher(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator,
    private val router: IReadyRemitRouter,
) {
    /**
     * The scope given here is cancelled by the collector, so it should be a scope dedicated to
     * this one navigation.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // A new collector is built per call, binding it to this scope; collectLatest would cancel
        // an unfinished action if state changed mid-call.
        rrState.globalState.collectLatest(TransferFlowRouteCollector(navigator, router, scope)::invoke)
    }
}
