/*
 * Shows snackbars queued on the given SnackbarHostState. Each one uses the caller's container
 * color, or the theme's danger color when none is passed.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

@Composable
fun RRSnackBar(
    snackBarHostState: SnackbarHostState,
    color: Color? = null
){
    SnackbarHost(
        hostState = snackBarHostState,
        snackbar = { snackbarData: SnackbarData ->
            Snackbar(
                snackbarData = snackbarData,
                containerColor = color ?: RrTheme.colors.colorDanger,
            )
        }
    )
}
