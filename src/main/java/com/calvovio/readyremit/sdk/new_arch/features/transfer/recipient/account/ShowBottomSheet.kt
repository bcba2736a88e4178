/*
 * Suspends while opening the given modal bottom sheet, so it must be called from a coroutine.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
private suspend fun showSheet(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
