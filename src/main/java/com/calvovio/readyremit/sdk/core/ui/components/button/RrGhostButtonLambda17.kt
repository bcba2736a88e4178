/*
 * Renders a ghost button labelled by RrGhostButtonLambda16, with enabled set to false and an empty
 * click handler.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable

internal val RrGhostButtonLambda17: @Composable () -> Unit = {
    RrGhostButton(
        content = RrGhostButtonLambda16,
        enabled = false,
        onClick = {},
    )
}
