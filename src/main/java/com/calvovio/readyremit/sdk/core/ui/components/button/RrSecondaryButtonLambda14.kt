/*
 * Builds a small RrSecondaryButton with a click handler that does nothing. Its only content is an
 * icon: the forward arrow tinted with buttonSecondaryTextColor and described as "Continue". The
 * body does inline what RrSecondaryButtonLambda13 and RrSecondaryButtonLambda12 do together.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

@Composable
internal fun RrSecondaryButtonLambda14() {
    RrSecondaryButton(
        onClick = {},
        size = RrSecondaryButtonSize.SMALL,
        content = {
            icon(content = {
                Icon(imageVector = Icons.Default.ArrowForward, contentDescription = null, tint = RrTheme.colors.buttonSecondaryTextColor)
            }, description = "Continue")
        }
    )
}
