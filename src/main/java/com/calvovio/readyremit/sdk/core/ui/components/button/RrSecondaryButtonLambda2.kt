/*
 * Renders an RrSecondaryButton with a no-op click and "Cancel" text, and passes no size argument.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable

@Composable
internal fun RrSecondaryButtonLambda2() {
    RrSecondaryButton(
        onClick = {},
        content = {
            text(text = "Cancel")
        }
    )
}
