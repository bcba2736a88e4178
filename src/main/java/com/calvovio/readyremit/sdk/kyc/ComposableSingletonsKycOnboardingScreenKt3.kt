/*
 * Composes KycOnboardingScreen with a plain Modifier and an onNext that does nothing, so any
 * onNext callback is ignored.
 */
package com.calvovio.readyremit.sdk.kyc

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsKycOnboardingScreenKt3 {
    val lambda: @Composable () -> Unit = {
        KycOnboardingScreen(
            modifier = Modifier,
            onNext = {
            }
        )
    }

    @Composable
    inline operator fun invoke() {
        lambda()
    }
}
