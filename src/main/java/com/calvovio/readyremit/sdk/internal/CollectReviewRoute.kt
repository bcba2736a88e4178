/*
 * Watches the global state and, on each emission, runs NavigateReviewRoute, which navigates to the
 * route the router picks for that state and then cancels the given scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CollectReviewRoute(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator,
    private val router: IReadyRemitRouter
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        rrState.globalState
            .collectLatest {
                // The emitted state decides the route.
                NavigateReviewRoute(navigator, router, scope).invoke(it)
            }
    }
}
