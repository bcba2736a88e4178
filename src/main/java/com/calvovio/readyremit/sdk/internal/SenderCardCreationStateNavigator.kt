/*
 * Asks the sender card creation router for the destination that matches the state and navigates to
 * it. It then cancels the scope so that only the first state is routed.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class SenderCardCreationStateNavigator(
    private val navigator: IReadyRemitNavigator,
    private val senderCardCreationNavRouter: IReadyRemitRouter,
    private val scope: CoroutineScope
) {
    /**
     * If routeFromState throws, navigate and cancel are skipped and the exception propagates to
     * the collecting coroutine.
     */
    fun onGlobalState(state: ReadyRemitState.GlobalState) {
        navigator.navigate(senderCardCreationNavRouter.routeFromState(state))
        // Route only once, then stop collecting further states.
        scope.cancel()
    }
}
