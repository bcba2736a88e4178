/*
 * Collects global state values for the AFT flow and hands each value, with the navigator, preview
 * flag and enclosing scope, to a new navigator helper.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects on the [ReadyRemitState.globalState] while in the AFT flow graph.
 */
internal suspend fun CoroutineScope.collectAftGlobalState(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    isInPreviewMode: Boolean,
) {
    // collectLatest cancels handling of an older value as soon as a newer one arrives.
    rrState.globalState.collectLatest {
        // Here this is the extension's CoroutineScope receiver, because the collectLatest lambda
        // has no receiver of its own.
        SenderCardAccountCreationStateNavigator(navigator, isInPreviewMode, this).onGlobalState(it)
    }
}
