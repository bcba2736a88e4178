/*
 * Holds four slot lambdas: two button bodies that take an RrButtonScope receiver and two plain
 * ones, each calling the invoke of its numbered holder object.
 */
package com.calvovio.readyremit.sdk.kyc

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

// Shared composable lambdas used by the KYC flow screen.
internal object ComposableSingletonsKycFlowScreenKt {
    /**
     * Passing this on as scope keeps the holder's text call bound to the caller's button.
     */
    internal val lambda_1: @Composable RrButtonScope.() -> Unit = { ComposableSingletonsKycFlowScreenKt1.invoke(scope = this) }
    internal val lambda_2: @Composable RrButtonScope.() -> Unit = { ComposableSingletonsKycFlowScreenKt2.invoke(scope = this) }
    internal val lambda_3: @Composable () -> Unit = { ComposableSingletonsKycFlowScreenKt3.invoke() }
    internal val lambda_4: @Composable () -> Unit = { ComposableSingletonsKycFlowScreenKt4.invoke() }
}
