/*
 * Receives the branding animation's result and, when transfer details exist, schedules the viewed
 * event and completion hook 600 ms later on the same handler.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import android.os.Handler

import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider

internal class VisaBrandingAnimationCallback internal constructor(
    private val state: TransferReviewViewState,
    private val uiHandler: Handler,
    private val analyticsProvider: IAnalyticsProvider,
    private val onVisaBrandingComplete: () -> Unit,
) : (Error?) -> Unit {

  override fun invoke(error: Error?) {
    // When transfer details are null, nothing is posted, so the completion hook is not called from
    // this path.
    if (state.transferDetails != null) {
      uiHandler.postDelayed(
          VisaBrandingViewedRunnable(analyticsProvider, onVisaBrandingComplete), 600L)
    }
  }
}
