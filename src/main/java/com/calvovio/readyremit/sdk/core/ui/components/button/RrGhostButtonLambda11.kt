/*
 * Renders a small, danger-tone ghost button labelled by RrGhostButtonLambda10, with a click
 * handler that does nothing.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable

internal val RrGhostButtonLambda11: @Composable () -> Unit = {
    RrGhostButton(
        content = RrGhostButtonLambda10,
        tone = RrGhostButtonTone.DANGER,
        size = RrGhostButtonSize.SMALL,
        onClick = {},
    )
}
