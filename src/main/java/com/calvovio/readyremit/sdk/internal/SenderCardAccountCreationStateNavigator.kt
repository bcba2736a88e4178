/*
 * Ignores the contents of the incoming state and always navigates to the sender card account
 * creation screen. It carries the preview flag given at construction, then cancels the scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class SenderCardAccountCreationStateNavigator(
    private val navigator: IReadyRemitNavigator,
    private val isInPreviewMode: Boolean,
    private val scope: CoroutineScope
) {
    /**
     * state is unused; every state yields the same destination, and isInPreviewMode is the only
     * input that changes it.
     */
    fun onGlobalState(state: ReadyRemitState.GlobalState) {
        navigator.navigate(
            RrDestination.SenderCardAccountCreationScreen(isInPreviewMode)
        )
        // Route only once, then stop collecting further states.
        scope.cancel()
    }
}
