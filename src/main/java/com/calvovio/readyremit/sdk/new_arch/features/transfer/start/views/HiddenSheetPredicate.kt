/*
 * Suspend predicate that is true only for the Hidden bottom-sheet value, shaped to fit suspending
 * flow operators such as filter or first.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.annotation.VisibleForTesting
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
@VisibleForTesting
internal class HiddenSheetPredicate : suspend (ModalBottomSheetValue) -> Boolean {
    override suspend fun invoke(value: ModalBottomSheetValue): Boolean {
        return value == ModalBottomSheetValue.Hidden
    }
}
