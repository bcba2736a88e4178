/*
 * Wraps a modal bottom sheet state behind one call that closes the sheet.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal class SenderAccountsSheetHiderA(private val sheetState: ModalBottomSheetState) {
    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun hide() {
        sheetState.hide()
    }
}
