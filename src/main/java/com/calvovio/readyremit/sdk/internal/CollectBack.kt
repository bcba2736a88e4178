/*
 * Listens to the shared global state and, on an emission, runs NavigateBack, which steps back once
 * and then cancels the given scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CollectBack(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or this coroutine is cancelled.
        rrState.globalState
            .collectLatest {
                NavigateBack(navigator, scope).invoke(it)
            }
    }
}
