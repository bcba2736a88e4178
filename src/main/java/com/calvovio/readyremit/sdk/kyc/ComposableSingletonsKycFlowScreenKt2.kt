/*
 * Supplies a button body whose label is the localized cancel string.
 */
package com.calvovio.readyremit.sdk.kyc

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

internal object ComposableSingletonsKycFlowScreenKt2 {
    val lambda: @Composable RrButtonScope.() -> Unit = {
        text(
            text = stringResource(R.string.rrm_cancel_button)
        )
    }

    @Composable
    inline operator fun invoke(scope: RrButtonScope) {
        // The scope becomes the lambda's receiver, so its text call sets that button's label.
        lambda(scope)
    }
}
