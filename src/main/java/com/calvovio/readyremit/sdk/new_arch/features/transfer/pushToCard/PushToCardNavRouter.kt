/*
 * Picks the next navigation destination, sending a logged sender with AFT enabled to
 * AftPaymentMethods and otherwise deferring to the inherited field-based routing.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

internal class PushToCardNavRouter : SenderCardCreationNavRouter() {
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        val sender = sdkState.loggedSender
        // A null loggedSender, or one without AFT, falls through to the parent, so this check
        // always runs before the missing-field check.
        return if (sender != null && sender.hasAftEnabled()) {
            RrDestination.AftPaymentMethods(false)
        } else {
            super.routeFromState(sdkState)
        }
    }
}
