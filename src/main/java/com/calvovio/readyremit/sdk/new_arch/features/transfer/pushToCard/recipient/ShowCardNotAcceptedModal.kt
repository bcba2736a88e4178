/*
 * Opens the sheet first, then invokes the current card-not-accepted callback.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

private suspend fun showCardNotAcceptedModal(
    bottomSheetState: ModalBottomSheetState,
    onOpenCardNotAcceptedModalUpdated: State<() -> Unit>
) {
    bottomSheetState.show()
    // Runs only after show() returns; reading value gets the newest lambda held by the State.
    onOpenCardNotAcceptedModalUpdated.value()
}
