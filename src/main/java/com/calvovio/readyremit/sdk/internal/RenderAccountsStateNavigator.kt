/*
 * Maps the state to an accounts destination through the router and navigates there, then cancels
 * the scope to stop further routing. Unlike the launcher's call, navigate gets a single argument.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class RenderAccountsStateNavigator(
    private val navigator: IReadyRemitNavigator,
    private val renderAccountsNavRouter: IReadyRemitRouter,
    private val scope: CoroutineScope
) {
    /**
     * Cancelling an already cancelled scope does nothing, so repeated calls only add more
     * navigations.
     */
    fun onGlobalState(state: ReadyRemitState.GlobalState) {
        navigator.navigate(renderAccountsNavRouter.routeFromState(state))
        // Route only once, then stop collecting further states.
        scope.cancel()
    }
}
