/*
 * Renders an RrTertiaryButton that is both disabled and SMALL, with a no-op onClick and lambda_9
 * of `ComposableSingletons$RrTertiaryButtonKt` as its content.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable

internal val `RrTertiaryButtonLambda2`: @Composable () -> Unit = { 
    RrTertiaryButton(
            onClick = {},
            enabled = false,
            size = RrTertiaryButtonSize.SMALL,
            content = `ComposableSingletons$RrTertiaryButtonKt`.lambda_9,
        )
}
