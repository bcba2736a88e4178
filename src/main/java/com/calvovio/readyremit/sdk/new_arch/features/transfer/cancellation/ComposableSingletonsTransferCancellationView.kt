/*
 * Exposes six composable lambdas as fields of one object, each bound to a top-level value from its
 * own file, so every use shares one instance.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cancellation

import androidx.compose.runtime.Composable

import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

public object `ComposableSingletons$TransferCancellationViewKt` {
  /**
   * Only this entry runs with an RrButtonScope receiver, which lets its body set the button's
   * text.
   */
  internal val lambda_1: @Composable RrButtonScope.() -> Unit = TransferCancellationViewLambda1

  internal val lambda_2: @Composable () -> Unit = TransferCancellationViewLambda2

  internal val lambda_3: @Composable () -> Unit = TransferCancellationViewLambda3

  internal val lambda_4: @Composable () -> Unit = TransferCancellationViewLambda4

  internal val lambda_5: @Composable () -> Unit = TransferCancellationViewLambda5

  internal val lambda_6: @Composable () -> Unit = TransferCancellationViewLambda6
}
