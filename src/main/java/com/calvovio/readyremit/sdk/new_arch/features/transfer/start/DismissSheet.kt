/*
 * Hides the bottom sheet, then resets the shared sheet type to None only after hiding completes.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

internal suspend fun dismissSheet(
    bottomSheetState: ModalBottomSheetState,
    sheetType: MutableState<StartTransferSheet>
) {
    bottomSheetState.hide()
    sheetType.value = StartTransferSheet.None
}
