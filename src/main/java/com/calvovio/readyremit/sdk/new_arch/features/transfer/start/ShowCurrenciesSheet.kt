/*
 * Reopens the modal bottom sheet with currency content by hiding it, switching the sheet type, and
 * showing it again, with short pauses in between.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun showCurrenciesSheet(
    bottomSheetState: ModalBottomSheetState,
    sheetType: MutableState<StartTransferSheet>,
) {
    bottomSheetState.hide()
    delay(50)
    // The type changes while the sheet is hidden, so it reopens with the currencies content.
    setSheetType(sheetType, StartTransferSheet.CurrenciesSheet)
    delay(120)
    bottomSheetState.show()
}
