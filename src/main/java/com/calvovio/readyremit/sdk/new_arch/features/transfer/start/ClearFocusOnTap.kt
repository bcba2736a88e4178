/*
 * Clears keyboard focus from the focused composable whenever the area using this pointer input
 * handler is tapped once.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.clearFocusOnTap(focusManager: FocusManager) {
    detectTapGestures(onTap = { focusManager.clearFocus() })
}
