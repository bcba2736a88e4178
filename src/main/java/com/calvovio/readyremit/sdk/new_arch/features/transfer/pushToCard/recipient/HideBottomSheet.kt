/*
 * Suspends until the given modal bottom sheet finishes animating closed.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient

import androidx.compose.material.ModalBottomSheetState

private suspend fun hideBottomSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.hide()
}
