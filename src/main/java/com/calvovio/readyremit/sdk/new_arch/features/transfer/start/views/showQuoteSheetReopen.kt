package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.material.ModalBottomSheetState

/**
 * Reopens the quote selection modal bottom sheet. Thin wrapper over
 * [ModalBottomSheetState.show].
 */
internal suspend fun showQuoteSheetReopen(sheetState: ModalBottomSheetState) {
    // Same call as the open path; kept separate so reopening can diverge without touching the
    // first open.
    sheetState.show()
}
