/*
 * Keeps one composable lambda for the phone field in an object, so it is built once and reused; it
 * is typed as a RowScope function taking a DefaultOption, the Composer and an Int.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption

/** Composable lambdas of the phone field, created once and shared. */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$RRPhoneKt` {
  /**
   * The cast to Function4 is unchecked, so a mismatched lambda would fail only when called; false
   * passes the lambda instance as untracked.
   */
  internal val lambda_1: Function4<RowScope, DefaultOption, Composer, Int, Unit> =
    composableLambdaInstance(586533319, false, `ComposableSingletons$RRPhoneKt$1`.INSTANCE)
      as Function4<RowScope, DefaultOption, Composer, Int, Unit>
}
