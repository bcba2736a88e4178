package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.material.ModalBottomSheetState

/**
 * Opens the quote selection modal bottom sheet.
 *
 * Must be called from a coroutine, e.g. one launched from a
 * [androidx.compose.runtime.rememberCoroutineScope] scope.
 */
internal suspend fun showQuoteSheetOpen(sheetState: ModalBottomSheetState) {
    // Suspends until the show animation finishes, or throws CancellationException if the scope is
    // cancelled first.
    sheetState.show()
}
