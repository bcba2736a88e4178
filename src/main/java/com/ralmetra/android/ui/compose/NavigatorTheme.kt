/*
 * Wraps content in MaterialTheme with a fixed light color scheme and NavigatorTypography.
 * Composables inside read the app palette and text styles through MaterialTheme, and no dark
 * scheme is selected here.
 */
package com.ralmetra.android.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Color roles not listed here, such as background and onSurface, keep the lightColorScheme
 * defaults.
 */
private val LightColors = lightColorScheme(
    primary = NavigatorBlue,
    onPrimary = White,
    secondary = OceanBlue,
    onSecondary = White,
    tertiary = CalvoVioGreen,
    onTertiary = White,
    surface = White,
    error = ErrorRed,
    onError = White,
    errorContainer = ErrorLightRed,
    onErrorContainer = White
)

@Composable
fun NavigatorTheme(content: @Composable () -> Unit) {
    MaterialTheme (
        colorScheme = LightColors,
        typography = NavigatorTypography,
        content = content
    )
}
