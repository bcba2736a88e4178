/*
 * Reacts to any emitted global state by navigating back once and then cancelling the supplied
 * coroutine scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class BackOnState(
    private val navigator: IReadyRemitNavigator,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(state: ReadyRemitState.GlobalState) {
        navigator.back()
        // Cancelling comes after back(), so the navigation is issued before the scope's coroutines
        // are stopped.
        scope.cancel()
    }
}
