/*
 * Pops one screen through the navigator, then cancels the receiving scope; cancel throws if that
 * scope has no Job.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.navigateBackAndCancel(
    navigator: IReadyRemitNavigator,
) {
    navigator.back()
    this@navigateBackAndCancel.cancel()
}
