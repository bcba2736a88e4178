package com.calvovio.readyremit.sdk.new_arch.features.transfer.payAnywhereNotice

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

// Content of the primary "continue" button on the pay-anywhere notice screen.
internal val lambda1: @Composable RrButtonScope.() -> Unit = {
    text(stringResource(R.string.rrm_continue_button))
}
