/*
 * Navigates to the route the router derives from the given global state, using the one-argument
 * navigate call, then cancels its scope so the collection driving it handles no further states.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class NavigateReviewRoute(
    private val navigator: IReadyRemitNavigator,
    private val router: IReadyRemitRouter,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(state: ReadyRemitState.GlobalState) {
        navigator.navigate(router.routeFromState(state))
        // Navigate only once: cancelling the launching scope stops the collection.
        scope.cancel()
    }
}
