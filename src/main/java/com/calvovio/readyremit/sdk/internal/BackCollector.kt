/*
 * Reacts to a global state by navigating back once, then cancelling the scope it was given.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class BackCollector(
    private val navigator: IReadyRemitNavigator,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(state: ReadyRemitState.GlobalState) {
        navigator.back()
        // Cancelling after navigation ends any collection running in this scope, so later states
        // cause no further back steps.
        scope.cancel()
    }
}
