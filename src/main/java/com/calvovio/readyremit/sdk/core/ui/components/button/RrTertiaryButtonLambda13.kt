/*
 * Renders a small RrTertiaryButton whose click does nothing, with lambda_7 of
 * `ComposableSingletons$RrTertiaryButtonKt` as its content and enabled and isLoading left unset.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable

internal val `RrTertiaryButtonLambda13`: @Composable () -> Unit = { 
    RrTertiaryButton(
            onClick = {},
            size = RrTertiaryButtonSize.SMALL,
            content = `ComposableSingletons$RrTertiaryButtonKt`.lambda_7,
        )
}
