/*
 * Turns one global state into a launcher destination through the router and navigates there. It
 * then cancels the supplied scope so that later states trigger no further navigation.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class LauncherStateNavigator(
    private val launcherNavRouter: IReadyRemitRouter,
    private val navigator: IReadyRemitNavigator,
    private val scope: CoroutineScope
) {
    /**
     * The scope must contain a Job, or cancel throws IllegalStateException; navigate runs before
     * cancel, so the destination is requested first.
     */
    fun onGlobalState(state: ReadyRemitState.GlobalState) {
        val destination = launcherNavRouter.routeFromState(state)
        navigator.navigate(destination, true)
        // Route only once, then stop collecting further states.
        scope.cancel()
    }
}
