/*
 * Routing checks run in a fixed order and the first match wins, so a recipient with missing fields
 * goes to that screen even when it already has a matching account. Only transferState is read
 * here; the last step passes the whole global state to RecipientMissingFieldsNavRouter.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient

import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.getMissingFields
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields.RecipientMissingFieldsNavRouter

/**
 * Picks the screen after a recipient is chosen in the transfer flow: no recipient (the "add new"
 * link) creates one; a recipient missing fields the corridor needs fills them first; a recipient
 * with an account for the quote's method, country and currency chooses among them; otherwise the
 * flow goes on as after the missing fields (account details, cash pickup location or review).
 */
class ChooseRecipientNavRouter : IReadyRemitRouter {
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        val transferState = sdkState.transferState
        // A null transferState and a null selected recipient both lead to recipient creation.
        val recipient = transferState?.selectedRecipientBo ?: return RrDestination.CreateRecipientScreen

        // A null list of fields to fill counts as empty, so nothing is reported missing.
        if (recipient.getMissingFields(requiredFields = transferState.recipientFieldsToFill ?: listOf()).isNotEmpty()) {
            return RrDestination.RecipientMissingFields
        }

        val selectedQuote = transferState.selectedQuote
        // Cash pickup never matches, and null accounts give false through == true. For example, a
        // BANK_ACCOUNT quote to MEX in MXN against one BANK_ACCOUNT account to MEX in USD fails on
        // currency and falls through.
        val hasMatchingAccount = selectedQuote?.method != TransferMethod.CASH_PICKUP &&
            recipient.recipientAccounts?.any { account ->
                account.transferMethod == selectedQuote?.method &&
                    account.dstCountryIso3Code == selectedQuote?.quote?.destinationCountryISO3Code &&
                    account.dstCurrencyIso3Code == selectedQuote?.quote?.destinationCurrencyISO3Code
            } == true
        if (hasMatchingAccount) return RrDestination.ChooseRecipientAccount

        // The fallback reuses the missing-fields router, so both screens share the same next step.
        return RecipientMissingFieldsNavRouter().routeFromState(sdkState)
    }
}
