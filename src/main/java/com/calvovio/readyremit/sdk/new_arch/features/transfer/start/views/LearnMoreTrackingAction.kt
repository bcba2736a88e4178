/*
 * Suspending action that records two analytics events for the learn-more link and then invokes the
 * current tap callback.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.State

import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents

import kotlinx.coroutines.CoroutineScope

@VisibleForTesting
internal class LearnMoreTrackingAction(
    private val provider: IAnalyticsProvider,
    private val onLinkTappedUpdated: State<() -> Unit>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The tap event is tracked before the viewed event, and both are sent before the callback
        // runs.
        provider.trackEvent(MixpanelEvents.START_TRANSFER_QUOTE_LEARN_MORE_TAPPED.value)
        provider.trackEvent(MixpanelEvents.LEARN_MORE_VIEWED.value)
        // The callback is read from State at call time, so the latest lambda stored there is the
        // one invoked.
        onLinkTappedUpdated.value.invoke()
    }
}
