/*
 * Picks the screen that follows recipient creation from the global SDK state by branching on the
 * selected quote's transfer method. Cash pickup adds checks on the quote's rsp, its destination
 * country and the missing transfer fields.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.field.getCashPickupFieldSet
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

class CreateRecipientNavRouter : IReadyRemitRouter {
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        return when (sdkState.transferState?.selectedQuote?.method) {
            TransferMethod.BANK_ACCOUNT -> RrDestination.BankDetailsScreen
            TransferMethod.CASH_PICKUP -> {
                val quote = sdkState.transferState?.selectedQuote?.quote
                // The match ignores case, and a null quote or rsp gives false.
                val isMoneyGram = quote?.rsp.equals("MONEYGRAM", ignoreCase = true) == true
                // Only USA or CAN destinations count, and only together with the MoneyGram match
                // do they lead to the location screen.
                val isUSCA =
                    quote?.destinationCountryISO3Code != null && (quote.destinationCountryISO3Code == CountryIso3Code.USA || quote.destinationCountryISO3Code == CountryIso3Code.CAN)
                if (isMoneyGram && isUSCA) {
                    RrDestination.MoneyGramLocationScreen
                } else {
                    // If missingTransferFields is null, this value is null too, so the check below
                    // fails and CashPanyScreen is chosen.
                    val cashPickupFields =
                        sdkState.transferState.missingTransferFields?.let { fieldSet ->
                            getCashPickupFieldSet(
                                fieldSet
                            )
                        }
                    // At least one required cash pickup field leads to the details screen. If
                    // there are no fields, or none are required, the route is CashPanyScreen.
                    if (cashPickupFields?.fields?.any { field -> field.isRequired } == true) {
                        RrDestination.CashDepositDetailsScreen
                    } else {
                        RrDestination.CashPanyScreen
                    }
                }
            }

            // Mobile wallet is matched with a type check. A null or unlisted method ends at
            // TransferReviewScreen.
            TransferMethod.PUSH_TO_CARD -> RrDestination.PushToCardScreen
            is TransferMethod.MOBILE_WALLET -> RrDestination.MobileWalletDetailsScreen
            else -> RrDestination.TransferReviewScreen
        }
    }


}
