/*
 * Renders an RrPrimaryButton with a no-op click handler and lambda_7 as its content, leaving
 * isLoading at its default value.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$RrPrimaryButtonKt$12` : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RrPrimaryButton(
            onClick = {},
            content = `ComposableSingletons$RrPrimaryButtonKt`.lambda_7,
        )
    }
}
