/*
 * Reacts to a global state by navigating to the start transfer destination with the currency fixed
 * at construction, then cancels the given scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class StartTransferCollector(
    private val navigator: IReadyRemitNavigator,
    private val currency: CurrencyIso3Code,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(state: ReadyRemitState.GlobalState) {
        // The destination is built from the stored currency alone, so every emission leads to the
        // same destination.
        navigator.navigate(
            RrDestination.StartTransfer(true, currency),
            true
        )
        // Cancelling after navigation stops further handling of states in this scope.
        scope.cancel()
    }
}
