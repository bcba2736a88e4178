/*
 * Supplies the onboarding button body, labelled with the localized continue string, which is the
 * same text the flow screen's first button holder uses.
 */
package com.calvovio.readyremit.sdk.kyc

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

internal object ComposableSingletonsKycOnboardingScreenKt2 {
    val lambda: @Composable RrButtonScope.() -> Unit = {
        text(
            text = stringResource(R.string.rrm_continue_button)
        )
    }

    @Composable
    inline operator fun invoke(scope: RrButtonScope) {
        lambda(scope)
    }
}
