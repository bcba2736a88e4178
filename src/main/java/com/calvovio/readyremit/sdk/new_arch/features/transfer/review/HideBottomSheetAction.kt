/*
 * Lets callers hide a modal bottom sheet by invoking this action from a coroutine, which suspends
 * while the sheet hides.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import androidx.compose.material.ModalBottomSheetState

internal class HideBottomSheetAction internal constructor(
    private val bottomSheetState: ModalBottomSheetState,
) {
  suspend operator fun invoke() {
    bottomSheetState.hide()
  }
}
