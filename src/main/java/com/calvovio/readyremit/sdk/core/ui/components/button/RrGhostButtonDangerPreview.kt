package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.calvovio.readyremit.sdk.core.ui.theming.ReadyRemitThemeContent

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun RrGhostButtonDangerPreview() {
    // Wrapping in ReadyRemitThemeContent matters because the button's tone colours come from the
    // theme, not from this preview.
    ReadyRemitThemeContent {
        RrGhostButton(
            onClick = {},
            tone = RrGhostButtonTone.DANGER,
        ) {
            text("Delete")
        }
    }
}
