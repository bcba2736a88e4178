/*
 * Closes the modal bottom sheet and then clears its content by setting the sheet type to None.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hideSheetToNone(
    bottomSheetState: ModalBottomSheetState,
    sheetType: MutableState<StartTransferSheet>
) {
    // hide() suspends until the sheet is hidden, so the content is cleared only once it is off
    // screen.
    bottomSheetState.hide()
    setSheetType(sheetType, StartTransferSheet.None)
}
