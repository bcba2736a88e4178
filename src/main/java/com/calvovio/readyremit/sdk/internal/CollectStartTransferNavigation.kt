/*
 * Navigates to the start-transfer destination with a clean stack when the global state emits, then
 * cancels the receiving scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectStartTransferNavigation(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
) {
    // The state content is unused; only the emission matters.
    rrState.globalState.collectLatest {
        navigateToStartTransferAndCancel(navigator)
    }
}
