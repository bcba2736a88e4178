/*
 * Shows a dialog asking the user whether to update the phone number for a mobile wallet, offering
 * a later button and an update button. A viewed analytics event is logged when the dialog content
 * enters composition. Dismissing the dialog and pressing later both call onCancel, so the caller
 * cannot tell them apart; only the update button calls onConfirm. The preview supplies a fake
 * analytics provider so the composable can be rendered.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.components.button.RrGhostButton
import com.calvovio.readyremit.sdk.core.ui.components.button.RrGhostButtonTone
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents

@Composable
fun UpdatePhoneNumberPopup(
    modifier: Modifier = Modifier,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The provider is read from the caller's composition here, and the effect inside the dialog
    // uses it.
    val analyticsProvider = LocalAnalyticsProvider.current

    Dialog(
        onDismissRequest = onCancel,
    ) {
        // The Unit key means recompositions do not fire the event again; it fires once each time
        // the popup is shown and its content enters composition.
        LaunchedEffect(Unit) { analyticsProvider.trackEvent(MixpanelEvents.MOBILE_WALLET_WALLET_PHONE_UPDATE_VIEWED.value) }

        // The caller's modifier is applied before the background and padding, so any size it sets
        // includes the 24dp inner padding and the rounded background.
        Column(
            modifier
                .background(
                    RrTheme.colors.colorForeground,
                    RoundedCornerShape(28.dp),
                )
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        ) {
            Text(
                text = stringResource(R.string.rrm_mobile_wallet_update_number),
                color = RrTheme.colors.colorTextPrimary,
                textAlign = TextAlign.Center,
                style = RrTheme.typography.titleSection,
            )

            Text(
                text = stringResource(R.string.rrm_mobile_wallet_update_number_confirmation),
                color = RrTheme.colors.colorTextSecondary,
                style = RrTheme.typography.body,
            )

            // Spacing with Alignment.End packs both buttons against the right edge with 12dp
            // between them, instead of spreading them across the full width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
            ) {
                // The later button uses the danger tone but only defers, calling the same onCancel
                // as a dismiss.
                RrGhostButton(
                    onClick = onCancel,
                    tone = RrGhostButtonTone.DANGER,
                ) {
                    text(stringResource(R.string.rrm_update_choice_later))
                }

                RrGhostButton(
                    onClick = onConfirm,
                ) {
                    text(stringResource(R.string.rrm_update_choice_update))
                }
            }
        }
    }
}

@Composable
private fun UpdatePhoneNumberPopupPreview() {
    // The preview supplies a fake analytics provider, because the popup reads
    // LocalAnalyticsProvider when it is composed.
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        UpdatePhoneNumberPopup(onCancel = {}, onConfirm = {})
    }
}
