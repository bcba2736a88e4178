/*
 * Shows an RrTertiaryButton with isLoading = true and a no-op onClick, with content taken from
 * lambda_5 of `ComposableSingletons$RrTertiaryButtonKt`.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable

internal val `RrTertiaryButtonLambda11`: @Composable () -> Unit = { 
    RrTertiaryButton(
            onClick = {},
            isLoading = true,
            content = `ComposableSingletons$RrTertiaryButtonKt`.lambda_5,
        )
}
