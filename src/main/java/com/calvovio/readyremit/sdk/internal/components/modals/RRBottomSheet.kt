/*
 * Wraps Material's ModalBottomSheetLayout in the SDK's rounded shape and foreground colour, and
 * ties both ways of dismissing, back press and drag, to the single dismissible flag. The caller
 * owns the ModalBottomSheetState and opens the sheet through it.
 */
package com.calvovio.readyremit.sdk.internal.components.modals

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

import kotlinx.coroutines.launch

/**
 * Modal bottom sheet over [content]. When [dismissible], the sheet can be dragged away and back
 * closes it (through [onDismiss] when given, else by hiding it); otherwise only the code that
 * opened it can close it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun RRBottomSheet(
    state: ModalBottomSheetState,
    onDismiss: (() -> Unit)?,
    sheetContent: @Composable () -> Unit,
    dismissible: Boolean,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The handler is enabled only while the sheet is visible, so back presses while the sheet is
    // hidden reach the screen's own handlers.
    BackHandler(enabled = dismissible && state.isVisible) {
        // When onDismiss is given, the caller is responsible for closing the sheet. Otherwise
        // hide() is called; because it suspends while animating, it runs in this composition's
        // scope.
        onDismiss?.invoke() ?: scope.launch { state.hide() }
    }
    ModalBottomSheetLayout(
        sheetState = state,
        sheetContent = { sheetContent() },
        sheetGesturesEnabled = dismissible,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = RrTheme.colors.colorForeground,
        content = content,
    )
}
