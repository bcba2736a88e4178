/*
 * Waits 120 ms, then opens the given modal bottom sheet with its current content.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.delay

internal suspend fun showSheetAfter120Alt(bottomSheetState: ModalBottomSheetState) {
    delay(120)
    bottomSheetState.show()
}
