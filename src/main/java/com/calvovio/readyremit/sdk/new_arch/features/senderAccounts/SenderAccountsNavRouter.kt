/*
 * Picks the screen that follows sender accounts from the global SDK state: additional information
 * if visible input fields are still missing, otherwise transfer review.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts

import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredFieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.getVisibleInputFields
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

class SenderAccountsNavRouter : IReadyRemitRouter {
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        // Stays null without a transfer state or missing-fields list, which leads to review.
        val fields =
            sdkState.transferState?.missingTransferFields?.let {
                // The required set depends on the MoneyGram cash pickup flag, and a missing quote
                // counts as false.
                it.getRequiredFieldSet(
                    isMoneygramCashPickup = sdkState.transferState?.selectedQuote?.quote?.isMoneygramCashPickupTransfer() == true,
                )
            }

        // A null visible-field result is treated like an empty one.
        return if (fields != null && getVisibleInputFields(fields)?.isNotEmpty() == true) {
            RrDestination.TransferAdditionalInformationScreen
        } else {
            RrDestination.TransferReviewScreen
        }
    }
}
