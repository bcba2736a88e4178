/*
 * Exposes three slots: a close icon, a continue button body that takes an RrButtonScope receiver,
 * and a KycOnboardingScreen with an empty onNext, each delegating to a holder's invoke.
 */
package com.calvovio.readyremit.sdk.kyc

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

// Shared composable lambdas used by the KYC onboarding screen.
internal object ComposableSingletonsKycOnboardingScreenKt {
    internal val lambda_1: @Composable () -> Unit = { ComposableSingletonsKycOnboardingScreenKt1.invoke() }
    internal val lambda_2: @Composable RrButtonScope.() -> Unit = { ComposableSingletonsKycOnboardingScreenKt2.invoke(scope = this) }
    internal val lambda_3: @Composable () -> Unit = { ComposableSingletonsKycOnboardingScreenKt3.invoke() }
}
