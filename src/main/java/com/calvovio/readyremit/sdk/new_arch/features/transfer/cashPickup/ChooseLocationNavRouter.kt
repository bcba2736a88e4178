/*
 * Picks the screen after a cash pickup location is chosen, using only the global state:
 * AFT-enabled senders go to payment methods, visible missing required fields lead to additional
 * information, otherwise review.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredFieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.getVisibleInputFields
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

class ChooseLocationNavRouter : IReadyRemitRouter {
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        // Checked first, so an AFT-enabled sender skips the field check; a null sender counts as
        // not enabled.
        if (sdkState.loggedSender?.hasAftEnabled() == true) {
            return RrDestination.AftPaymentMethods(false)
        }

        // A null transfer state or field list yields null here and ends on review; a missing quote
        // passes false.
        val additionalRequiredFields = sdkState.transferState
            ?.missingTransferFields
            ?.getRequiredFieldSet(
                sdkState.transferState
                    ?.selectedQuote
                    ?.quote
                    ?.isMoneygramCashPickupTransfer() ?: false
            )

        // Ask for additional information only when some required field is shown to the user
        val visibleFields = additionalRequiredFields?.getVisibleInputFields()
        if (!visibleFields.isNullOrEmpty()) {
            return RrDestination.TransferAdditionalInformationScreen
        }
        return RrDestination.TransferReviewScreen
    }
}
