/*
 * Collects global states and creates a SenderCardCreationStateNavigator for each one, so the
 * router picks the destination. The navigator cancels the passed scope after navigating.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SenderCardCreationCollector(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator,
    private val senderCardCreationNavRouter: IReadyRemitRouter
) {
    /**
     * collectLatest restarts the block for each new state; onGlobalState never suspends, so each
     * block finishes before a newer state could cancel it.
     */
    suspend fun collect(scope: CoroutineScope) {
        rrState.globalState.collectLatest { state ->
            SenderCardCreationStateNavigator(
                navigator = navigator,
                senderCardCreationNavRouter = senderCardCreationNavRouter,
                scope = scope
            ).onGlobalState(state)
        }
    }
}
