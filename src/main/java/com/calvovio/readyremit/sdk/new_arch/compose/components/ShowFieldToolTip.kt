/*
 * Shows the tooltip tied to the given Material 3 state from a coroutine, under the experimental
 * API opt-in.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun showFieldToolTip(toolTipState: TooltipState) {
    toolTipState.show()
}
