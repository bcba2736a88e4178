/*
 * Maps an emitted global state to a route through the router, navigates to that route, then
 * cancels the scope given at construction.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class RouteOnState(
    private val navigator: IReadyRemitNavigator,
    private val router: IReadyRemitRouter,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(state: ReadyRemitState.GlobalState) {
        val route = router.routeFromState(state)
        navigator.navigate(route, true)
        // Cancelling last means the route is computed and navigation is issued before the scope's
        // coroutines are stopped.
        scope.cancel()
    }
}
