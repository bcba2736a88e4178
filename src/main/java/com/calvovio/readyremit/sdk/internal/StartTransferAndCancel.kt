package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Navigates to the start transfer destination and cancels the collecting scope, so this
 * happens only once.
 */
internal suspend fun CoroutineScope.startTransferAndCancel(navigator: IReadyRemitNavigator) {
    // Navigation runs before cancel, so the destination is reached even though the scope is being
    // cancelled.
    navigator.navigate(RrDestination.StartTransfer())
    // This cancels the receiver scope, which ends the surrounding collectLatest so later emissions
    // do not navigate again.
    cancel()
}
