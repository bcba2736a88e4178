/*
 * Button content lambda that sets the button label to the done text.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

/**
 * It runs as an extension on RrButtonScope, so text() is that scope's call.
 */
internal val receiptViewLambda3: (@Composable RrButtonScope.() -> Unit) = {
    text(stringResource(R.string.rrm_done_means_done))
}
