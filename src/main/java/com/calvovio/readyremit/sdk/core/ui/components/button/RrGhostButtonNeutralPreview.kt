/*
 * Shows a design-time preview of the ghost button in its neutral tone, labelled "Skip", drawn
 * inside the app theme.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.calvovio.readyremit.sdk.core.ui.theming.ReadyRemitThemeContent

/**
 * 0xFFFFFFFF is opaque white in ARGB, a plain surface behind the button.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun RrGhostButtonNeutralPreview() {
    ReadyRemitThemeContent {
        RrGhostButton(
            onClick = {},
            tone = RrGhostButtonTone.NEUTRAL,
        ) {
            text("Skip")
        }
    }
}
