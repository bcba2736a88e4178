/*
 * Picks the screen that follows a changed quote from the global SDK state. A logged sender with
 * Aft enabled goes to Aft payment methods first. Otherwise, required missing transfer field sets
 * that have visible inputs lead to additional information, and every other case goes to review.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.changedQuote

import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredFieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.getVisibleInputFields
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

class ChangedQuoteNavRouter : IReadyRemitRouter {

    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        sdkState.loggedSender?.let { sender ->
            if (sender.hasAftEnabled()) {
                return RrDestination.AftPaymentMethods(false)
            }
        }
        val transferState = sdkState.transferState
        val missingFieldSets = transferState?.missingTransferFields?.getRequiredFieldSet()

        // A null transfer state, a null missing-field list or no visible inputs leaves null here,
        // so the result falls through to the review screen.
        return missingFieldSets
            .takeIf { it?.getVisibleInputFields()?.isNotEmpty() == true }
            ?.let { RrDestination.TransferAdditionalInformationScreen }
            ?: RrDestination.TransferReviewScreen
    }
}
