/*
 * Wraps a downstream collector and forwards only Hidden bottom-sheet values, so the wrapped
 * collector runs only when the sheet reports hidden.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.annotation.VisibleForTesting
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that filters hidden sheet state emissions.
 */
@OptIn(ExperimentalMaterialApi::class)
@VisibleForTesting
class HiddenSheetFilterCollector<T>(
    private val collector: FlowCollector<ModalBottomSheetValue>
) : FlowCollector<ModalBottomSheetValue> {

    override suspend fun emit(value: ModalBottomSheetValue) {
        // Other values are dropped without error, and the wrapped collector runs in the caller's
        // coroutine, so its work holds back the next upstream value.
        if (value == ModalBottomSheetValue.Hidden) {
            collector.emit(value)
        }
    }
}
