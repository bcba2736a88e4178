/*
 * Logs the branding-viewed analytics event and then calls the completion hook, in that order, so
 * the event is recorded before the flow moves on.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents

internal class VisaBrandingViewedRunnable internal constructor(
    private val analyticsProvider: IAnalyticsProvider,
    private val onVisaBrandingComplete: () -> Unit,
) : Runnable {

  override fun run() {
    analyticsProvider.trackEvent(MixpanelEvents.VISA_BRANDING_VIEWED.value)
    onVisaBrandingComplete()
  }
}
