/*
 * Picks the next screen of the start-transfer flow from the SDK's global state. Checks run in a
 * fixed order and the first match returns. Without a selected recipient, the user goes to create
 * or choose one. With an account already chosen, the user goes to payment methods, extra transfer
 * fields or review. Otherwise the user goes to recipient fixes or to the details screen for the
 * quote's transfer method.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.field.getCashPickupFieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredFieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.getVisibleInputFields
import com.calvovio.readyremit.sdk.core.domain.model.getMissingFields
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

class StartTransferNavRouter : IReadyRemitRouter {
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        val transferState = sdkState.transferState

        // A null transferState also lands here, which lets the code below treat transferState as
        // non-null. With no saved recipients the user creates one instead of choosing.
        if (transferState?.selectedRecipientBo == null) {
            return if (sdkState.recipients.isEmpty()) RrDestination.CreateRecipientScreen
            else RrDestination.ChooseRecipientScreen
        }

        if (transferState.selectedRecipientAccountBo != null) {
            // A recipient account is already selected
            if (sdkState.loggedSender?.hasAftEnabled() == true) return RrDestination.AftPaymentMethods(false)
            // Chooses the required field set by whether the selected quote is a MoneyGram cash
            // pickup, then checks for visible input fields. A null anywhere in the chain gives
            // null, which counts as no fields and leads to review.
            val hasRequiredFields = sdkState.transferState.missingTransferFields
                ?.getRequiredFieldSet(
                    isMoneygramCashPickup = sdkState.transferState.selectedQuote?.quote?.isMoneygramCashPickupTransfer() == true
                )
                ?.getVisibleInputFields()
                ?.isNotEmpty()

            return if (hasRequiredFields == true) RrDestination.TransferAdditionalInformationScreen
            else RrDestination.TransferReviewScreen
        } else {
            // No recipient account selected yet. Go to recipient details
            if (transferState.selectedRecipientBo.getMissingFields(
                    requiredFields = transferState.recipientFieldsToFill ?: emptyList()
                ).isEmpty().not()
            ) {
                // Missing recipient fields are handled before any account details, and a null
                // recipientFieldsToFill means no field is required.
                return RrDestination.RecipientMissingFields
            }

            // A matching account exists but the card or currency was rejected
            if (transferState.selectedRecipientBo.recipientAccounts.any {
                    // An account matches on the selected quote's method, destination country and
                    // destination currency; only then do the card or currency errors send the user
                    // back to choose an account.
                    it.transferMethod == transferState.selectedQuote?.method
                            && it.dstCountryIso3Code == transferState.selectedQuote.quote?.destinationCountryISO3Code
                            && it.dstCurrencyIso3Code == transferState.selectedQuote.quote.destinationCurrencyISO3Code
                } && (sdkState.transferState.cardNotAcceptedError || sdkState.transferState.currencyMismatchError)) {
                return RrDestination.ChooseRecipientAccount
            }

            // BANK_ACCOUNT, PUSH_TO_CARD and CASH_PICKUP compare by equality, while MOBILE_WALLET
            // is matched by type.
            if (transferState.selectedQuote?.method == TransferMethod.BANK_ACCOUNT) return RrDestination.BankDetailsScreen
            if (transferState.selectedQuote?.method is TransferMethod.MOBILE_WALLET) return RrDestination.MobileWalletDetailsScreen
            if (transferState.selectedQuote?.method == TransferMethod.PUSH_TO_CARD) return RrDestination.PushToCardScreen
            if (transferState.selectedQuote?.method == TransferMethod.CASH_PICKUP) {
                val isMoneyGramQuote =
                    transferState.selectedQuote.quote?.rsp?.equals("MONEYGRAM", ignoreCase = true) == true
                // The location screen is used only for MoneyGram quotes to the USA or Canada;
                // other MoneyGram quotes fall through to the generic cash pickup check.
                val supportedDstCountry =
                    transferState.selectedQuote.quote?.destinationCountryISO3Code == CountryIso3Code.USA
                            || transferState.selectedQuote.quote?.destinationCountryISO3Code == CountryIso3Code.CAN

                if (isMoneyGramQuote && supportedDstCountry) {
                    return RrDestination.MoneyGramLocationScreen
                }

                // Other cash pickup providers.
                (sdkState.transferState.missingTransferFields
                    ?.getCashPickupFieldSet()
                    ?.fields
                    ?.any { it.isRequired } == true)
                    .let { hasRequiredFields ->
                        if (hasRequiredFields) return RrDestination.CashDepositDetailsScreen
                        else return RrDestination.CashPanyScreen
                    }
            }

            // Reached when there is no quote or its method matches none of the cases above.
            return RrDestination.ChooseRecipientAccount
        }
    }
}
