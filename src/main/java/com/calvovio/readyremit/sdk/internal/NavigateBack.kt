/*
 * Steps the navigator back one screen, then cancels the scope it was built with, so a collector
 * running in that scope receives no further states.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class NavigateBack(
    private val navigator: IReadyRemitNavigator,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(state: ReadyRemitState.GlobalState) {
        navigator.back()
        // Navigate only once: cancelling the launching scope stops the collection.
        scope.cancel()
    }
}
