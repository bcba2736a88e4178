/*
 * Draws the review sheet's overlays for the current submission stage: a submitted screen when
 * finished, a native branding animation during branding, a progress bar, and a loading indicator.
 * The branding path is a chain of timed steps. Creating the native view posts a runnable 300 ms
 * later that animates it. The animation's callback then posts another runnable 600 ms later, which
 * logs an analytics event and calls the completion hook.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.features.transfer.status.views.TransferSubmittedView
import com.visa.CheckmarkMode
import com.visa.SensoryBrandingView

import unnamed.testId

internal class TransferReviewSheetContent internal constructor(
    private val state: TransferReviewViewState,
    private val onTransferSubmittedComplete: () -> Unit,
    private val analyticsProvider: IAnalyticsProvider,
    private val onVisaBrandingComplete: () -> Unit,
    private val firstFocusRequester: FocusRequester,
) {

  @Composable
  fun BoxScope.Content() {
    // Both checks compare the same state value, so at most one of the submitted screen and the
    // branding view is shown.
    if (state.transferSubmissionState == TransferSubmissionState.ProcessFinished) {
      TransferSubmittedView { onTransferSubmittedComplete() }
    }
    if (state.transferSubmissionState == TransferSubmissionState.VisaSensoryBranding) {
      // Picked once per composition so the Compose background and the native backdrop match the
      // system theme.
      val backgroundColor = if (isSystemInDarkTheme()) Color.Black else Color.White
      // The native branding view is not rendered in inspection mode
      if (!LocalInspectionMode.current) {
        // The animation is started once, when the native view is created, so recompositions
        // that reach here do not repeat the branding or its completion.
        AndroidView(
            factory = { context ->
              createBrandingView(backgroundColor, context).also { showBrandingAnimation(it) }
            },
            modifier =
                Modifier.background(backgroundColor)
                    .testId("transferReviewVisaBranding")
                    .fillMaxSize())
      }
    }
    // Always composed, but shown only while submitting. It hides itself once branding starts or
    // the transfer completes. A missing quote, amount or recipient yields an empty string.
    ProgressBar(
        sendingAmount = state.quote?.receiveAmount?.getDisplayValue() ?: "",
        recipientName = state.recipient?.fullLegalName ?: "",
        autoHide =
            state.transferSubmissionState == TransferSubmissionState.VisaSensoryBranding ||
                state.transferSubmissionState == TransferSubmissionState.Completed,
        visible = state.transferSubmissionState == TransferSubmissionState.Submitting,
        hide = {})

    // Placed last so it draws above the other overlays, and it takes the first focus requester so
    // focus can land on it while loading.
    if (state.isLoading) {
      RrLoadingView(
          modifier =
              Modifier.focusRequester(firstFocusRequester).align(Alignment.Center),
          contentDescription = stringResource(id = R.string.rrm_loading))
    }
  }

  /**
   * The non-null assertion throws if the context does not resolve to an activity.
   */
  private fun createBrandingView(backgroundColor: Color, context: Context): SensoryBrandingView {
    return SensoryBrandingView(context.getActivity()!!, null).apply {
      checkmarkMode = CheckmarkMode.CHECKMARK
      setBackdropColor(backgroundColor.toArgb())
    }
  }

  /**
   * A main-looper handler makes the animation and every later step in the chain run on the UI
   * thread.
   */
  private fun showBrandingAnimation(view: SensoryBrandingView) {
    val uiHandler = Handler(Looper.getMainLooper())
    uiHandler.postDelayed(
        SensoryAnimationRunnable(view, state, uiHandler, analyticsProvider, onVisaBrandingComplete),
        300L)
  }
}
