package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import com.calvovio.readyremit.sdk.internal.components.modals.RRBottomSheet

import kotlinx.coroutines.launch


class BottomSheetWrapper {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    internal fun handler(
        spec: AnimationSpec<Float> = ModalBottomSheetDefaults.AnimationSpec,
        confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true }
    ): IBottomSheetHandler {
        val scope = rememberCoroutineScope()
        // skipHalfExpanded keeps the sheet to two resting states, so show() opens it fully and
        // hide() closes it; with the flag off, show() could stop at half height on tall content.
        val sheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            animationSpec = spec,
            confirmValueChange = confirmValueChange,
            skipHalfExpanded = true
        )
        // Composable drawn inside the sheet, set by the caller
        val content: MutableState<@Composable (() -> Unit)?> = remember { mutableStateOf(null) }

        // hide() and show() are suspend calls that run the sheet animation, so they are launched
        // in the composition-scoped coroutine; that scope is cancelled when this composable
        // leaves, which stops any running animation.
        // A new handler object is built on every recomposition; the sheet state and content holder
        // it exposes are remembered, so callers still reach the same sheet.
        val bottomSheet = object : IBottomSheetHandler {
            override val dismiss: () -> Unit = { scope.launch { sheetState.hide() } }
            override val show: () -> Unit = { scope.launch { sheetState.show() } }
            override val state: ModalBottomSheetState = sheetState
            override var content: MutableState<@Composable (() -> Unit)?> = content
        }

        return bottomSheet
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    internal fun Wrapper(
        state: ModalBottomSheetState,
        sheetContent: @Composable (() -> Unit)? = null,
        dismissible: Boolean = true,
        content: @Composable () -> Unit
    ) {
        RRBottomSheet(
            state,
            null,
            { sheetContent?.invoke() },
            dismissible,
            { content() }
        )
    }
}
