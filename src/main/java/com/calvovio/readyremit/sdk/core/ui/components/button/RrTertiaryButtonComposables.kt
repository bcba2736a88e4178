/*
 * Registers five Android Studio previews of RrTertiaryButton, each drawn in PreviewTokenCanvas
 * with the LIGHT variant, a no-op click handler and a short text label. Each preview changes one
 * setting from the plain one: disabled state, DANGER tone, SUCCESS tone or SMALL size.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Leaves enabled, tone and size at RrTertiaryButton's own defaults, so this is the baseline the
 * other previews differ from.
 */
@Preview(name = "Tertiary Button/Default", showBackground = true)
@Composable
fun RrTertiaryButtonPreview() =
    PreviewTokenCanvas(variant = RrPreviewVariant.LIGHT) {
        RrTertiaryButton(
            onClick = {},
            content = { text("Learn More") },
        )
    }

@Preview(name = "Tertiary Button/Disabled", showBackground = true)
@Composable
fun RrTertiaryButtonDisabledPreview() =
    PreviewTokenCanvas(variant = RrPreviewVariant.LIGHT) {
        // Only enabled changes here, so any difference from the baseline comes from the disabled
        // state.
        RrTertiaryButton(
            onClick = {},
            enabled = false,
            content = { text("Learn More") },
        )
    }

@Preview(name = "Tertiary Button/Danger", showBackground = true)
@Composable
fun RrTertiaryButtonDangerPreview() =
    PreviewTokenCanvas(variant = RrPreviewVariant.LIGHT) {
        RrTertiaryButton(
            onClick = {},
            tone = com.calvovio.readyremit.sdk.core.ui.components.button.RrTertiaryButtonTone.DANGER,
            content = { text("Delete") },
        )
    }

@Preview(name = "Tertiary Button/Success", showBackground = true)
@Composable
fun RrTertiaryButtonSuccessPreview() =
    PreviewTokenCanvas(variant = RrPreviewVariant.LIGHT) {
        RrTertiaryButton(
            onClick = {},
            tone = com.calvovio.readyremit.sdk.core.ui.components.button.RrTertiaryButtonTone.SUCCESS,
            content = { text("Confirm") },
        )
    }

@Preview(name = "Tertiary Button/Small", showBackground = true)
@Composable
fun RrTertiaryButtonSmallPreview() =
    PreviewTokenCanvas(variant = RrPreviewVariant.LIGHT) {
        // Tone stays at its default, so only the size differs from the baseline.
        RrTertiaryButton(
            onClick = {},
            size = com.calvovio.readyremit.sdk.core.ui.components.button.RrTertiaryButtonSize.SMALL,
            content = { text("Skip") },
        )
    }
