/*
 * Navigates back when the global state emits, then cancels the receiving scope, which also stops
 * this collection when it runs inside that scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectBackNavigation(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
) {
    // The emitted value is ignored, so any state at all triggers the back navigation.
    rrState.globalState.collectLatest {
        navigateBackAndCancel(navigator)
    }
}
