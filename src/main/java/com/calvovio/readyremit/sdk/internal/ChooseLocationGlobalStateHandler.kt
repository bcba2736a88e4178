/*
 * Navigates to the route the router derives from one global state, then cancels the calling scope
 * so later states trigger no further navigation.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * The receiver is the collector's own scope, so cancelling it stops the collectLatest loop that
 * called this handler.
 */
internal suspend fun CoroutineScope.chooseLocationGlobalStateHandler(
    navigator: IReadyRemitNavigator,
    router: IReadyRemitRouter,
    state: ReadyRemitState.GlobalState,
) {
    navigator.navigate(router.routeFromState(state))
    // Navigate only once, then stop collecting the global state.
    this.cancel()
}
