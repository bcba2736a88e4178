/*
 * Builds a fixed TransferCancellationViewState from a mocked transfer and the default reasons,
 * then renders TransferCancellationView with no-op callbacks, so taps change nothing.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cancellation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.calvovio.readyremit.sdk.core.domain.model.CancellationReason
import com.calvovio.readyremit.sdk.core.ui.model.LocalCancellationReason
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.toBo

// Preview content built on a mocked transfer and the default cancellation reasons.
internal val TransferCancellationViewLambda4: @Composable () -> Unit = {
  val state = run {
    // stringResource needs a composition, so each default reason's uiName is resolved here into a
    // display name, keeping its id.
    val cancellationReasons = LocalCancellationReason.defaultList().map { localReason -> CancellationReason(
        id = localReason.id,
        name = stringResource(localReason.uiName),
    ) }
    // Null means no reason is chosen in this state.
    val selectedReason = null
    val transfer = GetTransfer.mock().toBo()
    TransferCancellationViewState(
        isLoading = false,
        selectedReason = selectedReason,
        transfer = transfer,
        reasons = cancellationReasons,
    )
  }
  TransferCancellationView(
      state = state,
      onBack = {},
      onSelectReason = {},
      onConfirmCancel = {},
  )
}
