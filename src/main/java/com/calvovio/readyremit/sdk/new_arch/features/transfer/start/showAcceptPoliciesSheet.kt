/*
 * Opens the modal sheet with the accept-policies content, unless a sheet is already showing, in
 * which case nothing changes.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun showAcceptPoliciesSheet(
    bottomSheetState: ModalBottomSheetState,
    sheetType: MutableState<StartTransferSheet>,
) {
    // Returning early keeps the visible sheet's current content.
    if (bottomSheetState.isVisible) {
        return
    } else {
        sheetType.value = StartTransferSheet.AcceptPolicies
        delay(120)
        bottomSheetState.show()
    }
}
