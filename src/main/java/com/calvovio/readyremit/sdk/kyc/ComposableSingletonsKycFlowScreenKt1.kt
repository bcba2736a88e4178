/*
 * Supplies a button body whose label is the localized continue string.
 */
package com.calvovio.readyremit.sdk.kyc

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

internal object ComposableSingletonsKycFlowScreenKt1 {
    val lambda: @Composable RrButtonScope.() -> Unit = {
        text(
            text = stringResource(R.string.rrm_continue_button)
        )
    }

    @Composable
    inline operator fun invoke(scope: RrButtonScope) {
        // Calling lambda(scope) makes the scope the lambda's receiver, so text(...) is called on
        // it.
        lambda(scope)
    }
}
