/*
 * Suspends while the given modal sheet animates to hidden, so callers need a coroutine.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideBottomSheet(sheetState: ModalBottomSheetState) {
  sheetState.hide()
}
