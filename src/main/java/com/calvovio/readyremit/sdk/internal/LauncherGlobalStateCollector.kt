/*
 * Watches the global state flow and, for each emitted state, hands it to a fresh
 * LauncherStateNavigator. That navigator routes once and then cancels the scope the caller passed
 * in.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LauncherGlobalStateCollector(
    private val rrState: ReadyRemitState,
    private val launcherNavRouter: IReadyRemitRouter,
    private val navigator: IReadyRemitNavigator
) {
    /**
     * Suspends until the flow ends or this coroutine is cancelled; collectLatest cancels an
     * unfinished block when a newer state arrives.
     */
    suspend fun collect(scope: CoroutineScope) {
        rrState.globalState.collectLatest { state ->
            LauncherStateNavigator(
                launcherNavRouter = launcherNavRouter,
                navigator = navigator,
                scope = scope
            ).onGlobalState(state)
        }
    }
}
