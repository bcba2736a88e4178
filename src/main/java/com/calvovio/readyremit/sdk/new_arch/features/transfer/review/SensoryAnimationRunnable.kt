/*
 * When run, starts the animation on the given branding view and hands it a callback that carries
 * the review state, handler, analytics provider and completion hook.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import android.os.Handler

import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.visa.SensoryBrandingView

internal class SensoryAnimationRunnable internal constructor(
    private val view: SensoryBrandingView,
    private val state: TransferReviewViewState,
    private val uiHandler: Handler,
    private val analyticsProvider: IAnalyticsProvider,
    private val onVisaBrandingComplete: () -> Unit,
) : Runnable {

  override fun run() {
    // The callback, not this runnable, decides whether the branding completion is reported once
    // the view reports its result.
    view.animate(
        VisaBrandingAnimationCallback(state, uiHandler, analyticsProvider, onVisaBrandingComplete))
  }
}
