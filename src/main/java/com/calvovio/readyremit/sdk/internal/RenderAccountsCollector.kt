/*
 * Collects global states and builds a new RenderAccountsStateNavigator for each one. It passes
 * along the scope, which that navigator cancels after its first route.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RenderAccountsCollector(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator,
    private val renderAccountsNavRouter: IReadyRemitRouter
) {
    /**
     * If collect runs inside the passed scope, that cancellation ends this collection after the
     * first state; otherwise collection goes on and each state navigates again.
     */
    suspend fun collect(scope: CoroutineScope) {
        rrState.globalState.collectLatest { state ->
            RenderAccountsStateNavigator(
                navigator = navigator,
                renderAccountsNavRouter = renderAccountsNavRouter,
                scope = scope
            ).onGlobalState(state)
        }
    }
}
