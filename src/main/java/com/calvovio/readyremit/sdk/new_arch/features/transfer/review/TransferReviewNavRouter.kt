/*
 * Picks the next destination after transfer review from the SDK's global transfer state.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

class TransferReviewNavRouter : IReadyRemitRouter {
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination = when {
        // Needs both a current transfer and a selected quote to open that transfer's status;
        // otherwise a new transfer starts.
        sdkState.transferState?.currentTransfer != null && sdkState.transferState!!.selectedQuote != null ->
            RrDestination.TransferStatusScreen(sdkState.transferState!!.currentTransfer!!.transferId, true)

        else -> RrDestination.StartTransfer(true)
    }
}
