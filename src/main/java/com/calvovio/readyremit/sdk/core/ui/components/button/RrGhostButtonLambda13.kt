/*
 * Draws the filled Call icon at 14 dp, tinted with the theme's link text color.
 * RrGhostButtonLambda14 hands this lambda to the button scope's icon call.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

/**
 * The content description is null, so the Icon is treated as decorative. The "Skip" string that
 * goes with it is supplied separately by RrGhostButtonLambda14.
 */
internal val RrGhostButtonLambda13: @Composable () -> Unit = {
    val modifier: Modifier = Modifier.size(14.dp)
    val vector: ImageVector = Icons.Default.Call
    val contentDescription: String? = null
    val tint: Color = RrTheme.colors.colorTextLink
    Icon(
        vector,
        contentDescription,
        modifier,
        tint,
    )
}
