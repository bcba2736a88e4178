/*
 * Suspends while hiding the given modal bottom sheet, returning when hide completes.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideBottomSheetThree(bottomSheetState: ModalBottomSheetState) =
    bottomSheetState.hide()
