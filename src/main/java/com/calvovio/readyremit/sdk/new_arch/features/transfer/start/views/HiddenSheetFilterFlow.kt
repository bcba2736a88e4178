/*
 * Cold flow that, on each collect, subscribes to the upstream sheet-state flow through a
 * HiddenSheetFilterCollector, so every collector gets its own upstream subscription and sees only
 * Hidden values.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.annotation.VisibleForTesting
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that filters ModalBottomSheetValue emissions to only include Hidden state.
 */
@OptIn(ExperimentalMaterialApi::class)
@VisibleForTesting
class HiddenSheetFilterFlow(
    private val upstream: Flow<ModalBottomSheetValue>
) : Flow<ModalBottomSheetValue> {

    override suspend fun collect(collector: FlowCollector<ModalBottomSheetValue>) {
        // Filtering and delivery run in the collecting coroutine with no buffering, and upstream
        // errors or cancellation reach the caller.
        upstream.collect(HiddenSheetFilterCollector<ModalBottomSheetValue>(collector))
    }
}
