package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

/**
 * Holds one shared "Cancel" content lambda for RrSecondaryButton, exposed as a field so it is
 * never rebuilt on recomposition.
 */
object ComposableSingletonsRrSecondaryButtonKt10 {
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
