/*
 * Suspends until the given modal bottom sheet finishes animating into view.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient

import androidx.compose.material.ModalBottomSheetState

private suspend fun showBottomSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.show()
}
