/*
 * Turns each emitted global state into a mobile wallet route through the given router and
 * navigates there, then cancels the receiving scope so collection ends after the first.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectMobileWalletNavigation(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    mobileWalletRouter: IReadyRemitRouter,
) {
    // If a newer state arrives while a block is still running, collectLatest cancels that block
    // first.
    rrState.globalState.collectLatest { state ->
        navigateToMobileWalletOnState(navigator, mobileWalletRouter, state)
    }
}
