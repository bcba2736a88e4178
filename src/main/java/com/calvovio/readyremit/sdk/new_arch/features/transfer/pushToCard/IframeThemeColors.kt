/*
 * Bundles nineteen Compose Color values into one immutable data class, so a whole palette is
 * passed and compared as a single value.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

import androidx.compose.ui.graphics.Color

/**
 * Fields fall into general palette, text, primary and secondary button, input and loading groups;
 * every one is required, with no defaults.
 */
internal data class IframeThemeColors(
    val colorPrimary: Color,
    val colorBackground: Color,
    val colorForeground: Color,
    val colorDanger: Color,
    val colorSuccess: Color,
    val colorWarning: Color,
    val colorDivider: Color,
    val colorTextPrimary: Color,
    val colorTextSecondary: Color,
    val colorTextLink: Color,
    val buttonPrimaryBackgroundColor: Color,
    val buttonPrimaryTextColor: Color,
    val buttonSecondaryBorderColor: Color,
    val buttonSecondaryTextColor: Color,
    val inputBorderColor: Color,
    val inputBackgroundColor: Color,
    val loadingBackgroundColor: Color,
    val loadingTextColor: Color,
    val loadingSpinnerColor: Color
)
