package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.material3.TooltipState
import androidx.compose.material3.ExperimentalMaterial3Api

// Shows the given tooltip from a coroutine.
@OptIn(ExperimentalMaterial3Api::class)
private suspend fun showTooltipState(tooltipState: TooltipState) = tooltipState.show()
