package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the ReadyRemit global state and navigates back when a state is emitted
 */
internal class CollectBackOnState(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator
) {
    /**
     * Suspends until the flow completes or the given scope is cancelled, which the first handled
     * state does.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val backOnState = BackOnState(navigator, scope)
        // With collectLatest, a newer state cancels a handler that is still suspended, so only the
        // latest state navigates.
        rrState.globalState.collectLatest(backOnState::invoke)
    }
}
