/*
 * Suspending block that pauses, then opens the modal bottom sheet via its state.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class RrBottomSheetDropdownAutoShow(
  private val bottomSheetState: ModalBottomSheetState,
) : suspend CoroutineScope.() -> Unit {

  override suspend operator fun invoke(scope: CoroutineScope) {
    // Cancellation during this delay means show is never called.
    delay(100)
    bottomSheetState.show()
  }
}
