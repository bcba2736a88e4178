/*
 * Decides where the MoneyGram location flow leads: entry always targets the location screen, while
 * exit branches on the quote change, the logged sender and the transfer's missing fields.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.moneyGramLocation

import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredFieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.getVisibleInputFields
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

/**
 * Navigation router for MoneyGram location selection destination.
 */
internal class MoneyGramLocationNavRouter : IReadyRemitRouter {

    /**
     * Ignores the state; any global state maps to the location screen.
     */
    override fun routeFromState(state: ReadyRemitState.GlobalState): RrDestination =
        RrDestination.MoneyGramLocationScreen

    /**
     * Picks the next destination: changed quote, AFT payment methods, additional
     * information for missing required fields, or the transfer review.
     */
    fun routeFromQuoteChanged(
        isQuoteChanged: Boolean,
        sdkState: ReadyRemitState.GlobalState,
    ): RrDestination {
        if (isQuoteChanged) return RrDestination.ChangedQuoteScreen
        val sender = sdkState.loggedSender
        return when {
            // Checked before missing fields, so an AFT-enabled sender skips additional
            // information; a null sender falls through.
            sender?.hasAftEnabled() == true -> RrDestination.AftPaymentMethods(false)
            // A null anywhere in this chain is not true, so it falls through to review.
            sdkState.transferState?.missingTransferFields
                ?.getRequiredFieldSet()?.getVisibleInputFields()
                ?.isNotEmpty() == true -> RrDestination.TransferAdditionalInformationScreen
            else -> RrDestination.TransferReviewScreen
        }
    }
}
