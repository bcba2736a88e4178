/*
 * Draws the filled forward-arrow icon tinted with the theme's buttonSecondaryTextColor. Its
 * contentDescription is null here, and RrSecondaryButtonLambda13 passes the description "Continue"
 * alongside it.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

@Composable
internal fun RrSecondaryButtonLambda12() {
    Icon(imageVector = Icons.Default.ArrowForward, contentDescription = null, tint = RrTheme.colors.buttonSecondaryTextColor)
}
