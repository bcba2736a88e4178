/*
 * Supplies a button label block that, run inside an RrButtonScope, sets the label to the localized
 * try-again string.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

internal val lambda_1: @Composable RrButtonScope.() -> Unit = @Composable {
    text(stringResource(R.string.rrm_error_try_again))
}
