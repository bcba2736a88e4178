package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

/**
 * Object holding a composable singleton lambda for RrSecondaryButton.
 *
 * Composable lambdas are defined as singletons to achieve better performance
 * by avoiding recreation on every recomposition.
 */
object ComposableSingletonsRrSecondaryButtonKt1 {
  /**
   * RrSecondaryButton content with a "Cancel" label.
   *
   * This lambda is implemented as a singleton for performance optimization.
   */
  @JvmField
  val lambda1: @Composable RrButtonScope.() -> Unit = {
      text("Cancel")
  }
}
