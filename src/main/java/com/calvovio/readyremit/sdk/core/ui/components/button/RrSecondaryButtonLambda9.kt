/*
 * Renders an RrSecondaryButton with a no-op click whose content comes from
 * RrSecondaryButtonLambda8's described arrow icon.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable

@Composable
internal fun RrSecondaryButtonLambda9() {
    RrSecondaryButton(
        onClick = {},
        content = {
            RrSecondaryButtonLambda8()
        },
    )
}
