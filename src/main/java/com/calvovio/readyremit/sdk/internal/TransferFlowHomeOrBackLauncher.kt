package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects `rrState.globalState` and navigates Home or back based on the previous screen
 * and the recipients; the per-emission action is [TransferFlowHomeOrBackCollector].
 */
internal class TransferFlowHomeOrBackLauncher(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest suspends until the passed scope is cancelled, so the caller's scope must
        // be the one the collector cancels.
        rrState.globalState.collectLatest(TransferFlowHomeOrBackCollector(navigator, scope)::invoke)
    }
}
