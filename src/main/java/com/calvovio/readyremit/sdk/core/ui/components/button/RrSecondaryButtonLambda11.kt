/*
 * Renders a small RrSecondaryButton with a click handler that does nothing, taking its content
 * from RrSecondaryButtonLambda10's "Cancel" text.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable

@Composable
internal fun RrSecondaryButtonLambda11() {
    RrSecondaryButton(
        onClick = {},
        size = RrSecondaryButtonSize.SMALL,
        content = {
            RrSecondaryButtonLambda10()
        }
    )
}
