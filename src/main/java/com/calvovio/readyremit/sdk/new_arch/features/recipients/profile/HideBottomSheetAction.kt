/*
 * Lets callers dismiss a Material modal bottom sheet, suspending until its hide animation
 * finishes.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.material.ModalBottomSheetState

internal class HideBottomSheetAction(
    private val sheetState: ModalBottomSheetState,
) {
    suspend fun hide() = sheetState.hide()
}
