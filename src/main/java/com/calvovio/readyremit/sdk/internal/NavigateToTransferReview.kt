/*
 * Navigates to the fixed transfer review destination whatever the given state holds, then cancels
 * its scope so the collection driving it stops after one navigation.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class NavigateToTransferReview(
    private val navigator: IReadyRemitNavigator,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(state: ReadyRemitState.GlobalState) {
        // The cancel that follows needs a Job in the scope's context, or it throws.
        navigator.navigate(RrDestination.TransferReviewScreen)
        // Navigate only once: cancelling the launching scope stops the collection.
        scope.cancel()
    }
}
