/*
 * Switches the modal sheet to the delivery-method explanation content, waits 120 ms, then opens
 * it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun showLearnMoreSheet(
    bottomSheetState: ModalBottomSheetState,
    sheetType: MutableState<StartTransferSheet>,
) {
    // There is no visibility check here, so an open sheet's content is swapped.
    sheetType.value = StartTransferSheet.LearnMoreDeliveryMethodsSheet
    delay(120)
    bottomSheetState.show()
}
