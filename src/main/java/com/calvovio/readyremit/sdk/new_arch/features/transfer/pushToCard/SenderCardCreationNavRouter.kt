/*
 * Chooses the next transfer screen from the global SDK state: the review screen when no visible
 * input fields are missing, otherwise the additional information screen. The class is open so a
 * subclass can route first and defer here.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

import com.calvovio.readyremit.sdk.core.domain.model.field.getVisibleInputFields
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

internal open class SenderCardCreationNavRouter : IReadyRemitRouter {
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        val fieldSets = sdkState.transferState?.missingTransferFields
        val missingSteps = if (fieldSets != null) {
            getVisibleInputFields(fieldSets)
        } else null
        // Only a known, empty list leads to review; a null transferState or null
        // missingTransferFields leaves missingSteps null and routes to additional information.
        return if (missingSteps != null && missingSteps.isEmpty()) {
            RrDestination.TransferReviewScreen
        } else {
            RrDestination.TransferAdditionalInformationScreen
        }
    }
}
