package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects on the [ReadyRemitState.globalState] in the home graph and starts a transfer.
 */
internal suspend fun CoroutineScope.collectHomeStartTransfer(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
) {
    // The emitted value is ignored, so the first emission of any value starts the transfer; the
    // called step cancels this scope.
    rrState.globalState.collectLatest {
        startTransferAndCancel(navigator)
    }
}
