/*
 * Turns a global state into a route through the bank details router, navigates there, then cancels
 * the given scope so only one navigation follows.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class BankDetailsRouteCollector(
    private val navigator: IReadyRemitNavigator,
    private val bankDetailsRouter: IReadyRemitRouter,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(state: ReadyRemitState.GlobalState) {
        // The router picks the destination from the state value received.
        navigator.navigate(bankDetailsRouter.routeFromState(state))
        scope.cancel()
    }
}
