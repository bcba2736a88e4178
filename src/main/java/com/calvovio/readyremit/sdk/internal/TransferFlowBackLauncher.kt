/*
 * Invoke suspends collecting the global state flow; the collector it builds navigates back and
 * then cancels the caller-supplied scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects `rrState.globalState` and navigates back. Same pattern as [TransferFlowHomeOrBackLauncher];
 * per-emission action is [TransferFlowBackCollector].
 */
internal class TransferFlowBackLauncher(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Pass the scope running this call so that cancellation ends collection after the first
        // emission.
        rrState.globalState.collectLatest(TransferFlowBackCollector(navigator, scope)::invoke)
    }
}
