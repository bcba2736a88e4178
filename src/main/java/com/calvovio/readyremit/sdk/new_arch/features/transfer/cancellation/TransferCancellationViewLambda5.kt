/*
 * Renders TransferCancellationView over a fixed state: a mocked transfer converted by toBo, the
 * default reasons, nothing selected, not loading, and callbacks that ignore every event.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cancellation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.calvovio.readyremit.sdk.core.domain.model.CancellationReason
import com.calvovio.readyremit.sdk.core.ui.model.LocalCancellationReason
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.toBo

// Preview content built on a mocked transfer and the default cancellation reasons.
internal val TransferCancellationViewLambda5: @Composable () -> Unit = {
  val state = run {
    // Reasons are rebuilt each time this lambda runs, with names resolved for the current locale.
    val cancellationReasons = LocalCancellationReason.defaultList().map { localReason -> CancellationReason(
        id = localReason.id,
        name = stringResource(localReason.uiName),
    ) }
    val selectedReason = null
    // toBo turns the mocked API transfer into the domain model the state expects.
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
