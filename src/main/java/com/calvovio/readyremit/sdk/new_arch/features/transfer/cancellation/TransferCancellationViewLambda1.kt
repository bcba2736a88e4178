package com.calvovio.readyremit.sdk.new_arch.features.transfer.cancellation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

// Label of the tertiary "cancel transfer" button.
internal val TransferCancellationViewLambda1: @Composable RrButtonScope.() -> Unit = {
  text(stringResource(R.string.rrm_cancel_transfer))
}
