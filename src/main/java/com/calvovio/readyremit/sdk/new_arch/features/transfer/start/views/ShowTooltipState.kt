package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.material3.TooltipState

// Shows the given tooltip from a coroutine.
private suspend fun showTooltipState(tooltipState: TooltipState) = tooltipState.show()
