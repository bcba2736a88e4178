/*
 * Suspends until the given modal bottom sheet state has finished showing its sheet, by calling its
 * show function.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
private suspend fun showBottomSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.show()
}
