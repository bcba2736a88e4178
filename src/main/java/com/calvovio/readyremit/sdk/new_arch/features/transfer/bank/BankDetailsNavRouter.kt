/*
 * Picks the screen that follows bank details from the global SDK state alone. Checks run in order,
 * so a logged sender with AFT enabled always goes to AFT payment methods before any transfer field
 * is looked at.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredFieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.getVisibleInputFields
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

internal class BankDetailsNavRouter : IReadyRemitRouter {
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        val senderDetails = sdkState.loggedSender
        if(senderDetails != null && senderDetails.hasAftEnabled()  ) {
            return RrDestination.AftPaymentMethods(false)
        }

        val transferModuleData =
            sdkState.transferState?.missingTransferFields?.getRequiredFieldSet()
        // With no missing-field set, or none of its fields visible, there is nothing to ask the
        // user, so the flow goes straight to review.
        if (transferModuleData == null || (getVisibleInputFields(transferModuleData).isNullOrEmpty())) {
            return RrDestination.TransferReviewScreen
        }

        return RrDestination.TransferAdditionalInformationScreen
    }
}
