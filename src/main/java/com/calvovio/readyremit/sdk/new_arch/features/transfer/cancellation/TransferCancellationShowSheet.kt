/*
 * Suspends the calling coroutine until the given modal bottom sheet's show animation completes.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cancellation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun showTransferCancellationSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.show()
}
