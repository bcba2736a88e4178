/*
 * Navigates to the start-transfer destination, requested with withCleanStack set to true, then
 * cancels the receiving scope; collectStartTransferNavigation calls it on each emission.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.navigateToStartTransferAndCancel(
    navigator: IReadyRemitNavigator,
) {
    navigator.navigate(RrDestination.StartTransfer(withCleanStack = true), true)
    this@navigateToStartTransferAndCancel.cancel()
}
