/*
 * Renders an RrPrimaryButton whose click does nothing, with content taken from lambda_9 and
 * isLoading left at its default.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$RrPrimaryButtonKt$2` : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RrPrimaryButton(
            onClick = {},
            content = `ComposableSingletons$RrPrimaryButtonKt`.lambda_9,
        )
    }
}
