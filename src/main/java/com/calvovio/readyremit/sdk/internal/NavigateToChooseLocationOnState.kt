/*
 * Asks the router for the route that matches the given global state and navigates to it, then
 * cancels the receiving scope to end the caller's work there.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.navigateToChooseLocationOnState(
    navigator: IReadyRemitNavigator,
    chooseLocationNavRouter: IReadyRemitRouter,
    state: ReadyRemitState.GlobalState,
) {
    // The router alone picks the destination, so this works with any router passed in.
    navigator.navigate(chooseLocationNavRouter.routeFromState(state))
    this@navigateToChooseLocationOnState.cancel()
}
