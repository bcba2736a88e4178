/*
 * Colour helpers that mix a colour toward black or white by a ratio, choosing lightening for dark
 * themes.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils

/**
 * Ratios 0 and 1 return an input unchanged; otherwise ARGB channels interpolate, so darken(0.2)
 * moves each channel 20% toward black.
 */
fun Color.blend(topColor: Color, ratio: Float) = when (ratio) {
    0f -> this
    1f -> topColor
    else -> Color(ColorUtils.blendARGB(toArgb(), topColor.toArgb(), ratio))
}

fun Color.darken(percentage: Float = 0.2f) = blend(Color.Black, percentage)

fun Color.lighten(percentage: Float = 0.2f) = blend(Color.White, percentage)

fun Color.adaptiveMix(percentage: Float, isDarkTheme: Boolean) =
    if (isDarkTheme) lighten(percentage) else darken(percentage)
