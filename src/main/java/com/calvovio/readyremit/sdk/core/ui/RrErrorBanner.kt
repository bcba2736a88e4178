/*
 * Shows an error banner with a danger-coloured border and tint, an info icon, a message and an
 * optional try-again pill. AnimatedReadyRemitErrorBanner wraps the banner in a vertical slide that
 * shows or hides it by a flag. It passes the message and click handler through unchanged. The
 * banner merges its children into one accessibility node that announces changes politely. A
 * preview renders it with the default network error text and a no-op click, so the pill appears.
 */
package com.calvovio.readyremit.sdk.core.ui

import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.new_arch.ui.RRPill
import com.calvovio.readyremit.sdk.new_arch.ui.RRPillConfig
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple

/**
 * Because visible defaults to false, a caller that omits it gets an empty AnimatedVisibility and
 * no banner at all.
 */
@Composable
fun AnimatedReadyRemitErrorBanner(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    errorMessage: String? = null,
    onClick: (() -> Unit)? = null,
) {
    AnimatedVisibility(
        modifier = modifier.fillMaxWidth(),
        visible = visible,
        enter = slideInVertically(),
        exit = slideOutVertically(),
    ) {
        // The inner check keeps the banner out of the tree once visible turns false, so the
        // slide-out exit animation has no content to animate and the banner disappears at once.
        // The caller's modifier is applied only on AnimatedVisibility, so any padding or size it
        // carries takes effect once.
        if (visible) ReadyRemitErrorBanner(
            modifier = Modifier.fillMaxWidth(),
            message = errorMessage,
            onClick = onClick
        )
    }
}

/**
 * Usable on its own without animation; a null message and a null onClick give the default error
 * text with no pill.
 */
@Composable
fun ReadyRemitErrorBanner(
    modifier: Modifier = Modifier,
    message: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // The padding comes after the background, so the 16dp inset sits inside the tinted area. The
    // Int passed to RoundedCornerShape is a percent of the size, not dp. The merged node with a
    // polite live region lets screen readers read the new text when it changes, without
    // interrupting current speech.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(2.dp, RrTheme.colors.colorDanger, RoundedCornerShape(4))
            .background(RrTheme.colors.colorDangerTint)
            .padding(16.dp)
            .semantics(mergeDescendants = true) { liveRegion = LiveRegionMode.Polite },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is purely decorative: it has a null description and is hidden from
        // accessibility, so the merged node announces only the text and pill.
        Image(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier
                .semantics { hideFromAccessibility() },
            colorFilter = ColorFilter.tint(RrTheme.colors.colorDanger)
        )

        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only null falls back to the string resource; an empty string is shown as given,
            // leaving a blank line.
            Text(
                text = message ?: stringResource(R.string.rrm_network_error),
                modifier = Modifier.align(Alignment.Start),
                style = RrTheme.typography.bodySmall,
                color = RrTheme.colors.colorTextPrimary
            )

            // The retry pill is only shown when a click handler is provided
            onClick?.let { onClick ->
                RRPill(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .semantics(mergeDescendants = false) { role = Role.Button }
                        .clickableWithoutRipple {
                            // The role marks the pill as a button for accessibility services, and
                            // a tap calls the caller's handler once per click.
                            onClick()
                        },
                    config = RRPillConfig(
                        pillType = RRPillConfig.PillType.NEUTRAL,
                        text = stringResource(R.string.rrm_error_try_again),
                    )
                )
            }
        }
    }
}

/**
 * Passes the same resource string the banner would use as its fallback, so the preview matches the
 * null-message case.
 */
@Preview
@Composable
private fun ReadyRemitErrorBannerPreview() {
    ReadyRemitErrorBanner(
        message = stringResource(R.string.rrm_network_error),
        onClick = {}
    )
}
