/*
 * Renders an RrSecondaryButton with loading set to true, a no-op click and "Cancel" text.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable

@Composable
internal fun RrSecondaryButtonLambda6() {
    RrSecondaryButton(
        onClick = {},
        loading = true,
        content = {
            text(text = "Cancel")
        }
    )
}
