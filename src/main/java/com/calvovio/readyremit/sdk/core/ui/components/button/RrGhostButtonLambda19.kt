/*
 * Renders a ghost button in the SMALL size, labelled by RrGhostButtonLambda18, with a click
 * handler that does nothing.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable

internal val RrGhostButtonLambda19: @Composable () -> Unit = {
    RrGhostButton(
        content = RrGhostButtonLambda18,
        size = RrGhostButtonSize.SMALL,
        onClick = {},
    )
}
