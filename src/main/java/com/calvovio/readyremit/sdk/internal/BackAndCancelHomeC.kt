package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Navigates back and cancels the collecting scope, so this happens only once.
 */
internal suspend fun CoroutineScope.backAndCancelHomeC(navigator: IReadyRemitNavigator) {
    // Back runs first; cancelling before it would end the caller's work with nothing done.
    navigator.back()
    // This cancels the receiver scope, ending whatever collection runs in it after one back.
    cancel()
}
