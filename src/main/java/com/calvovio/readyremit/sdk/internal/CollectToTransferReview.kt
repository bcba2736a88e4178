/*
 * Watches the global state and, on an emission, runs NavigateToTransferReview, which opens the
 * transfer review screen whatever the state holds, then cancels the given scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CollectToTransferReview(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        rrState.globalState
            .collectLatest {
                NavigateToTransferReview(navigator, scope).invoke(it)
            }
    }
}
