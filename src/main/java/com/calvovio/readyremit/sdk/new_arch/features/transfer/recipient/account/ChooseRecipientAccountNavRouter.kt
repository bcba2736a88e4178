/*
 * Decides which screen follows the choose-recipient-account step, reading only the global SDK
 * state passed in and returning an RrDestination. When a recipient account is already selected, an
 * AFT-enabled logged sender goes first to the AFT payment methods. Otherwise, visible required
 * transfer fields that are still missing lead to the additional-information screen, and the route
 * ends at review. Without a selected account, the recipient's own missing fields are checked
 * first, and then the quote's transfer method picks a details screen; cash pickup throws instead
 * of routing.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredFieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.getVisibleInputFields
import com.calvovio.readyremit.sdk.core.domain.model.getMissingFields
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

class ChooseRecipientAccountNavRouter : IReadyRemitRouter {
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        // This is null when transferState or selectedQuote is null, and a null method matches none
        // of the method checks below, so it ends at TransferReviewScreen.
        val selectedTransferType = sdkState.transferState?.selectedQuote?.method
        if (sdkState.transferState?.selectedRecipientAccountBo != null) {
            // user has selected the recipient bank account

            val loggedSender = sdkState.loggedSender
            // This check comes before the missing-transfer-field check, so an AFT-enabled sender
            // reaches AftPaymentMethods even when transfer fields are still missing.
            if (loggedSender != null && loggedSender.hasAftEnabled()) {
                return RrDestination.AftPaymentMethods(false)
            }

            // A null missingTransferFields, or an empty result after the two filtering calls,
            // skips the let block and falls through to the review screen.
            sdkState.transferState?.missingTransferFields
                ?.getRequiredFieldSet()
                ?.getVisibleInputFields()
                ?.let { requiredFieldSet ->
                    if (requiredFieldSet.isNotEmpty()) {
                        return RrDestination.TransferAdditionalInformationScreen
                    }
                }

            return RrDestination.TransferReviewScreen

        } else {
            // User has not selected the recipient bank account
            // First check if the recipient has missing fields

            val missingFields = sdkState.transferState?.selectedRecipientBo.getMissingFields(
                requiredFields = sdkState.transferState?.recipientFieldsToFill ?: listOf()
            )
            // Recipient fields take priority over the transfer method. A null
            // recipientFieldsToFill is replaced by an empty list before the comparison.
            if (missingFields.isNotEmpty()) {
                // User should fill the missing fields page
                return RrDestination.RecipientMissingFields
            }

            // if we get here. it means the recipient bank account is missing or new

            if (selectedTransferType == TransferMethod.BANK_ACCOUNT) {
                return RrDestination.BankDetailsScreen
            }
            if (selectedTransferType == TransferMethod.PUSH_TO_CARD) {
                return RrDestination.PushToCardScreen
            }
            // This uses a type check rather than equality, so any MOBILE_WALLET instance matches
            // whatever it holds.
            if (selectedTransferType is TransferMethod.MOBILE_WALLET) {
                return RrDestination.MobileWalletDetailsScreen
            }
            if (selectedTransferType == TransferMethod.CASH_PICKUP) {
                // Callers of routeFromState must handle UnknownDestinationException for cash
                // pickup quotes that reach this branch.
                throw IReadyRemitRouter.UnknownDestinationException("You cannot choose a Recipient Account to where to send the money if the transfer type is Cash Pickup!")
            } else {
                // Any other method, including a null one, goes straight to review.
                return RrDestination.TransferReviewScreen
            }
        }
    }
}
