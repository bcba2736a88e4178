/*
 * Shows a design-time preview of the small ghost button in its disabled state, labelled "Skip".
 * The tone argument is left out, so its default value applies.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.calvovio.readyremit.sdk.core.ui.theming.ReadyRemitThemeContent

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun RrGhostButtonSmallPreview() {
    ReadyRemitThemeContent {
        // The empty onClick lets the preview render without wiring up any action.
        RrGhostButton(
            onClick = {},
            enabled = false,
            size = RrGhostButtonSize.SMALL,
        ) {
            text("Skip")
        }
    }
}
