/*
 * Draws the Material filled Add icon, tinted with the theme's primary-button text color so that it
 * matches the label drawn on that button.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

internal object `ComposableSingletons$RrPrimaryButtonKt$3` : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
            tint = RrTheme.colors.buttonPrimaryTextColor
        )
    }
}
