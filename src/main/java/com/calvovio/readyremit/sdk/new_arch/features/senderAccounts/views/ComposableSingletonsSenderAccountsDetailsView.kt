/*
 * Groups four composable lambdas as fields that point at top-level values, so every read returns
 * the same shared instance.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts.views

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

// Shared composable lambdas of the sender account details view
internal object ComposableSingletonsSenderAccountsDetailsView {
  internal val lambda_1: @Composable () -> Unit = SenderAccountsDetailsLambda1

  internal val lambda_2: @Composable () -> Unit = SenderAccountsDetailsLambda2

  /**
   * Typed with RrButtonScope as receiver so its body can call that scope's icon function.
   */
  internal val lambda_3: @Composable RrButtonScope.() -> Unit = SenderAccountsDetailsLambda3

  internal val lambda_4: @Composable () -> Unit = SenderAccountsDetailsLambda4
}
