/*
 * Renders an RrPrimaryButton in its loading state, with a click handler that does nothing and
 * lambda_5 of the primary-button singletons as its content.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$RrPrimaryButtonKt$10` : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RrPrimaryButton(
            onClick = {},
            isLoading = true,
            content = `ComposableSingletons$RrPrimaryButtonKt`.lambda_5,
        )
    }
}
