/*
 * Holds a modal bottom sheet state and closes that sheet on request, like the other hider.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/**
 * The opt-in is needed because this Material bottom sheet state API is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class SenderAccountsSheetHiderB(private val sheetState: ModalBottomSheetState) {
    suspend fun hide() {
        sheetState.hide()
    }
}
