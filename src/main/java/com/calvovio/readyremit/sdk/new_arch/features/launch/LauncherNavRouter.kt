/*
 * Picks the SDK's first screen from the global state, after setting up feature flags for the
 * logged-in sender.
 */
package com.calvovio.readyremit.sdk.new_arch.features.launch

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.domain.providers.IFeatureFlagProvider
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

internal class LauncherNavRouter(
    private val featureFlagProvider: IFeatureFlagProvider,
) : IReadyRemitRouter {
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        // The flag provider is set up only when a sender is logged in and both customerId and
        // customerName are non-null. This happens before the flag is read below.
        sdkState.loggedSender?.let { sender ->
            if (sender.customerId == null || sender.customerName == null) return@let
            featureFlagProvider.initProvider(sender.customerId, sender.customerName)
        }
        // Checks run in this order: a non-empty cached transfer id opens its status screen. Next,
        // a logged-in sender with no recipients starts a transfer. Otherwise the flag, which
        // defaults to true, chooses Home or RecipientsList.
        return if (!sdkState.cachedTransferId.isNullOrEmpty()) {
            RrDestination.TransferStatusScreen(sdkState.cachedTransferId)
        } else if (sdkState.recipients.isEmpty() && sdkState.loggedSender != null) {
            RrDestination.StartTransfer()
        } else if (featureFlagProvider.getBool("home-screen-v-2-sdk", true)) {
            RrDestination.Home
        } else {
            RrDestination.RecipientsList
        }
    }
}
