/*
 * Suspends the caller until the given modal bottom sheet is hidden.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideSheet16(
    bottomSheetState: ModalBottomSheetState
) = bottomSheetState.hide()
