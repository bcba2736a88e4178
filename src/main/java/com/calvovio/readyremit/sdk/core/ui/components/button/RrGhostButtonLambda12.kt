/*
 * Renders a ghost button with RrGhostButtonLambda1 as content, passing only the content and an
 * empty click handler.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable

internal val RrGhostButtonLambda12: @Composable () -> Unit = {
    RrGhostButton(
        content = RrGhostButtonLambda1,
        onClick = {},
    )
}
