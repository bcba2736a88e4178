/*
 * Waits 100 ms, then opens the given modal bottom sheet with its current content.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.delay

internal suspend fun showSheetAfter100(bottomSheetState: ModalBottomSheetState) {
    delay(100)
    bottomSheetState.show()
}
