/*
 * Picks the screen that follows the pay-anywhere notice from the global SDK state. AFT-enabled
 * senders go to payment methods. Otherwise the additional-information screen is chosen if any
 * visible required field is missing, and review if none is.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.payAnywhereNotice

import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredFieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.getVisibleInputFields
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

internal class PanyNavRouter : IReadyRemitRouter {
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        // This check comes first, so transfer fields are never examined for AFT senders.
        if (sdkState.loggedSender?.hasAftEnabled() == true) {
            return RrDestination.AftPaymentMethods(false)
        }
        val transferState = sdkState.transferState

        // With no missing fields recorded, the set stays null and collection is skipped.
        val requiredFieldSet = if (transferState?.missingTransferFields != null) {
            val isCollectingForMgCashPickup =
                transferState.selectedQuote?.quote?.isMoneygramCashPickupTransfer() == true
            transferState.missingTransferFields.getRequiredFieldSet(
                isCollectingForMgCashPickup
            )
        } else null

        // A null or empty visible-field list counts as nothing to collect.
        val requiresFieldCollection = requiredFieldSet?.let {
            getVisibleInputFields(it).isNullOrEmpty().not()
        } ?: false

        return if (requiresFieldCollection) {
            RrDestination.TransferAdditionalInformationScreen
        } else {
            RrDestination.TransferReviewScreen
        }
    }
}
