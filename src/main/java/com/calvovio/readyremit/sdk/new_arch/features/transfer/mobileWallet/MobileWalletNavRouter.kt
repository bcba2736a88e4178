/*
 * Chooses the next transfer screen after the mobile wallet step, reading only the SDK's global
 * state.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet

import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredFieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.getVisibleInputFields
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

class MobileWalletNavRouter : IReadyRemitRouter {
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        // Null when there is no transfer state or no missing transfer fields; otherwise it holds
        // the visible input fields from the required set.
        val inputFields = sdkState.transferState?.missingTransferFields
            ?.getRequiredFieldSet()
            ?.getVisibleInputFields()
        // Order matters here. A sender with AFT enabled goes to payment methods even when fields
        // are still missing. Otherwise, visible missing fields lead to the additional information
        // screen, and a null or empty list goes straight to review.
        return when {
            sdkState.loggedSender?.hasAftEnabled() == true ->
                RrDestination.AftPaymentMethods(false)
            !inputFields.isNullOrEmpty() ->
                RrDestination.TransferAdditionalInformationScreen
            else -> RrDestination.TransferReviewScreen
        }
    }
}
