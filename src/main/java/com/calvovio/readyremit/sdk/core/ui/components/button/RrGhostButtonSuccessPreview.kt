package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.calvovio.readyremit.sdk.core.ui.theming.ReadyRemitThemeContent

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun RrGhostButtonSuccessPreview() {
    // The button is drawn inside ReadyRemitThemeContent so the success tone takes its colour from
    // the theme.
    ReadyRemitThemeContent {
        RrGhostButton(
            onClick = {},
            tone = RrGhostButtonTone.SUCCESS,
        ) {
            text("Confirm")
        }
    }
}
