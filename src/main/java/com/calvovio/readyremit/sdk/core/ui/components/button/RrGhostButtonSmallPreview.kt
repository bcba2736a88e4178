package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * The small size is previewed only in the disabled state, so the enabled small look is not shown
 * here.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun RrGhostButtonSmallPreview() {
    RrTheme {
        RrGhostButton(
            onClick = {},
            enabled = false,
            size = RrGhostButtonSize.SMALL,
        ) {
            text("Skip")
        }
    }
}
