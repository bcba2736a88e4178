package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// Per-emission action: navigates Home when there is no previous screen and recipients exist,
// otherwise goes back; then cancels the collecting scope.
internal class TransferFlowHomeOrBackCollector(
    private val navigator: IReadyRemitNavigator,
    private val scope: CoroutineScope,
) {
    /**
     * Only the first emission acts in practice, because the scope is cancelled right after
     * navigating, so later state changes are ignored.
     */
    operator fun invoke(state: ReadyRemitState.GlobalState) {
        if (navigator.getPreviousScreen() == null && state.recipients.isNotEmpty()) {
            navigator.navigate(RrDestination.Home, true)
        } else {
            navigator.back()
        }
        // Cancelling here stops the collection; leaving it out would navigate again on every later
        // state emission.
        scope.cancel()
    }
}
