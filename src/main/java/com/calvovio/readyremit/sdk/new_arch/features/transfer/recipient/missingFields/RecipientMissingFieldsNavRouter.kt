/*
 * Picks the next screen from the global SDK state once a recipient's missing fields are handled,
 * testing rules in a fixed order where the first match wins. A recipient account that fits the
 * quote, together with a card-not-accepted or currency-mismatch flag, leads back to account
 * choice. Bank and push-to-card quotes go to their detail screens. Visible required fields lead to
 * additional information. Otherwise the quote's method picks cash pickup, mobile wallet or review.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.field.getCashPickupFieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredFieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.getVisibleInputFields
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

internal class RecipientMissingFieldsNavRouter : IReadyRemitRouter {

    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        // This reads the quote's transferMethod, while the account match and the inner when below
        // read selectedQuote.method.
        val method = sdkState.transferState?.selectedQuote?.quote?.transferMethod

        // An existing account fits the selected quote's method, country and currency
        val matchingAccount = sdkState.transferState?.selectedRecipientBo?.recipientAccounts?.any { account ->
            account.transferMethod == sdkState.transferState?.selectedQuote?.method &&
                    (account.dstCountryIso3Code == sdkState.transferState?.selectedQuote?.quote?.destinationCountryISO3Code &&
                            account.dstCurrencyIso3Code == sdkState.transferState?.selectedQuote?.quote?.destinationCurrencyISO3Code)
        } == true

        // A null transfer state, recipient or account list makes matchingAccount false, because
        // the any result is compared with true.
        if (matchingAccount && (
                sdkState.transferState?.cardNotAcceptedError == true ||
                        sdkState.transferState?.currencyMismatchError == true
                )
        ) {
            return RrDestination.ChooseRecipientAccount
        }

        if (method == TransferMethod.BANK_ACCOUNT || method == TransferMethod.PUSH_TO_CARD) {
            // Reached only when the quote method is bank or push-to-card. The screen then follows
            // selectedQuote.method and falls back to account choice when that is neither of the
            // listed cases.
            return when (sdkState.transferState?.selectedQuote?.method) {
                TransferMethod.BANK_ACCOUNT -> RrDestination.BankDetailsScreen
                is TransferMethod.MOBILE_WALLET -> RrDestination.MobileWalletDetailsScreen
                TransferMethod.PUSH_TO_CARD -> RrDestination.PushToCardScreen
                else -> RrDestination.ChooseRecipientAccount
            }
        }

        val requiredFields = sdkState.transferState?.missingTransferFields?.let { fields ->
            val isCashPickup =
                sdkState.transferState?.selectedQuote?.quote?.isMoneygramCashPickupTransfer() ?: false
            fields.getRequiredFieldSet(isCashPickup)
        }

        // Null missing fields, or a null or empty visible-field list, skip the additional
        // information screen.
        val shouldGoToAdditionalInfo =
            requiredFields != null && !requiredFields.getVisibleInputFields().isNullOrEmpty()
        if (shouldGoToAdditionalInfo) {
            return RrDestination.TransferAdditionalInformationScreen
        }

        // Any other method, including null, ends at the review screen.
        return when (method) {
            TransferMethod.CASH_PICKUP -> {
                // The rsp comparison ignores case, so "moneygram" also counts.
                val isMoneyGram =
                    sdkState.transferState?.selectedQuote?.quote?.rsp?.equals("MONEYGRAM", true) == true
                val countryIso3Code = sdkState.transferState?.selectedQuote?.quote?.destinationCountryISO3Code
                // Only USA and CAN count for the MoneyGram location screen.
                val isMoneyGramCountry = countryIso3Code == CountryIso3Code.USA ||
                        countryIso3Code == CountryIso3Code.CAN
                if (isMoneyGram && isMoneyGramCountry) {
                    RrDestination.MoneyGramLocationScreen
                } else {
                    // Null missing fields give null here, not true, so the flow falls through to
                    // CashPanyScreen.
                    if (sdkState.transferState?.missingTransferFields?.let { getCashPickupFieldSet(it) }?.fields?.any { it.isRequired } == true) {
                        RrDestination.CashDepositDetailsScreen
                    } else {
                        RrDestination.CashPanyScreen
                    }
                }
            }

            is TransferMethod.MOBILE_WALLET -> RrDestination.MobileWalletDetailsScreen

            else -> RrDestination.TransferReviewScreen
        }
    }
}
