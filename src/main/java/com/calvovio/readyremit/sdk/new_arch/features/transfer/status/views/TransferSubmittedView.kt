/*
 * Shows a full-screen confirmation, an animation above a centered message, once a transfer has
 * been submitted. On first composition it records an analytics event through the provider from
 * LocalAnalyticsProvider, waits three seconds and then calls the latest onFinish callback, so the
 * screen closes itself without user input.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.rememberLottieComposition
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.animation.LottieAnimations
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.R

import kotlinx.coroutines.delay

@Composable
internal fun TransferSubmittedView(
    modifier: Modifier = Modifier,
    onFinish: () -> Unit,
) {
    val provider = LocalAnalyticsProvider.current
    // The effect below starts only once, so reading onFinish through this state makes it call the
    // lambda from the most recent recomposition rather than the one captured at launch.
    val currentOnFinish = rememberUpdatedState(onFinish)

    // Track the view once, then finish automatically after a short pause
    LaunchedEffect(Unit) {
        provider.trackEvent(MixpanelEvents.TRANSFER_REVIEW_TRANSFER_SUBMITTED_VIEWED.value)
        // If the view leaves composition during this wait, the effect is cancelled and onFinish is
        // never called.
        delay(3000L)
        currentOnFinish.value()
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(RrTheme.colors.colorBackground),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The composition loads asynchronously and stays null until ready, so the 112dp slot can
        // be empty at first.
        val composition by rememberLottieComposition(LottieAnimations.TRANSFER_SUBMITTED.getCompositionSpec())

        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(112.dp),
            dynamicProperties = LottieAnimations.TRANSFER_SUBMITTED.getDynamicProperties()
        )

        Text(
            text = stringResource(R.string.rrm_transfer_has_been_submitted),
            modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp),
            color = RrTheme.colors.colorTextPrimary,
            textAlign = TextAlign.Center,
            style = RrTheme.typography.display,
        )
    }
}

@Preview
@Composable
fun TransferSubmittedViewPreview() {
    // The view reads LocalAnalyticsProvider.current, so the preview supplies a fake provider in
    // its place.
    CompositionLocalProvider(
        LocalAnalyticsProvider provides UiFakeAnalyticsProvider(),
    ) {
        TransferSubmittedView(
            onFinish = {}
        )
    }
}
