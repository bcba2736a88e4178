package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun showLearnMoreSheet(
    bottomSheetState: ModalBottomSheetState,
    sheetType: MutableState<StartTransferSheet>
) {
    // The sheet type is set before showing, so the sheet opens with the learn-more content and not
    // the previous one.
    sheetType.value = StartTransferSheet.LearnMoreDeliveryMethodsSheet
    delay(120)
    bottomSheetState.show()
}
