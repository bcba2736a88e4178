/*
 * Renders a ghost button whose content is the icon from RrGhostButtonLambda14, with a click
 * handler that does nothing.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable

internal val RrGhostButtonLambda15: @Composable () -> Unit = {
    RrGhostButton(
        content = RrGhostButtonLambda14,
        onClick = {},
    )
}
