/*
 * Asks the router for the mobile wallet route that matches the given state and navigates to it,
 * then cancels the receiving scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.navigateToMobileWalletOnState(
    navigator: IReadyRemitNavigator,
    mobileWalletRouter: IReadyRemitRouter,
    state: ReadyRemitState.GlobalState,
) {
    // collectMobileWalletNavigation calls this for each state, and the cancel that follows ends
    // that collection after one navigation.
    navigator.navigate(mobileWalletRouter.routeFromState(state))
    this@navigateToMobileWalletOnState.cancel()
}
