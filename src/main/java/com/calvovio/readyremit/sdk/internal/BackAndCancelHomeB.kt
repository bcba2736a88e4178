package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Navigates back and cancels the collecting scope, so this happens only once.
 */
internal suspend fun CoroutineScope.backAndCancelHomeB(navigator: IReadyRemitNavigator) {
    // Back runs first; cancelling before it would end the collection with nothing done.
    navigator.back()
    // This cancels the receiver scope so the collector never pops the stack twice.
    cancel()
}
