/*
 * Opens the sheet, then calls the currency-mismatch callback held in the State.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

private suspend fun showCurrencyMismatchModal(
    bottomSheetState: ModalBottomSheetState,
    onOpenCurrencyMismatchModalUpdated: State<() -> Unit>
) {
    bottomSheetState.show()
    // Reached only once show() completes, so the callback fires with the sheet already shown.
    onOpenCurrencyMismatchModalUpdated.value()
}
