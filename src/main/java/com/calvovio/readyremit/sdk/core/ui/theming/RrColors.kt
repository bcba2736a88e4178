package com.calvovio.readyremit.sdk.core.ui.theming

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The SDK's colour tokens, one per colour of the host's ColorPalette (same names), plus the few
 * fixed tones the components read.
 */
@Immutable
data class RrColors(
    val colorPrimary: Color,
    val colorPrimaryTint: Color,
    val colorTextPrimary: Color,
    val colorTextSecondary: Color,
    val colorTextLink: Color,
    val colorForeground: Color,
    val colorBackground: Color,
    val inputBackgroundColor: Color,
    val inputBorderColor: Color,
    val colorDivider: Color,
    val colorDanger: Color,
    val colorDangerTint: Color,
    val colorSuccess: Color,
    val loadingBackgroundColor: Color,
    val loadingSpinnerColor: Color,
    val loadingTextColor: Color,
    val colorWarning: Color,
    val buttonPrimaryTextColor: Color,
    val buttonPrimaryBackgroundColor: Color,
    val buttonSecondaryTextColor: Color,
    val buttonSecondaryBorderColor: Color,
    val colorBlack: Color = Color.Black,
    val colorIconsPrimary: Color = colorTextPrimary,
    val colorIndicatorSecondary: Color = colorTextSecondary,
    val colorTextDanger: Color = colorDanger,
)
