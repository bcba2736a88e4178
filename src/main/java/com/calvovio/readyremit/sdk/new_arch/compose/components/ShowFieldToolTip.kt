package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.material3.TooltipState

/**
 * Suspends the caller, so this must be called from a coroutine scope.
 */
internal suspend fun showFieldToolTip(toolTipState: TooltipState) {
    toolTipState.show()
}
