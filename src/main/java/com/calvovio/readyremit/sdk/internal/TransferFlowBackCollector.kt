/*
 * Maps a global state emission to one back navigation; the state value itself is never read.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// Per-emission action: navigates back, then cancels the collecting scope.
internal class TransferFlowBackCollector(
    private val navigator: IReadyRemitNavigator,
    private val scope: CoroutineScope,
) {
    operator fun invoke(state: ReadyRemitState.GlobalState) {
        navigator.back()
        // When this scope runs the collection, cancelling it stops later emissions from calling
        // back() again.
        scope.cancel()
    }
}
