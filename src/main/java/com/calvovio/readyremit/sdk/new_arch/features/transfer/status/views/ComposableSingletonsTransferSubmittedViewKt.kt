/*
 * Holds one reusable composable lambda that shows TransferSubmittedView with an empty trailing
 * lambda.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status.views

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$TransferSubmittedViewKt` {

    internal val lambda_1: @Composable () -> Unit = {
        TransferSubmittedView {}
    }
}
