/*
 * Draws the filled forward-arrow icon with no content description, tinted by the theme's
 * buttonSecondaryTextColor. RrSecondaryButtonLambda8 wraps it and supplies the description
 * "Continue".
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

@Composable
internal fun RrSecondaryButtonLambda7() {
    Icon(imageVector = Icons.Default.ArrowForward, contentDescription = null, tint = RrTheme.colors.buttonSecondaryTextColor)
}
