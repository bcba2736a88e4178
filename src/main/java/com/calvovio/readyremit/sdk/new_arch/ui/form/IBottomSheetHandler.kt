/*
 * Describes a modal bottom sheet holder: callers put a composable in the mutable content slot and
 * use the show and dismiss lambdas next to the Material sheet state.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

interface IBottomSheetHandler {
    @OptIn(ExperimentalMaterialApi::class)
    val state: ModalBottomSheetState
    var content: MutableState<(@Composable () -> Unit)?>
    val show: () -> Unit
    val dismiss: () -> Unit
}
