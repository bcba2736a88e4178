/*
 * Previews TransferCancellationView for a transfer whose quote targets CountryIso3Code.MEX with
 * the CASH_PICKUP transfer method, so the screen can be checked for that destination and method;
 * all callbacks are no-ops.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cancellation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.calvovio.readyremit.sdk.core.domain.model.CancellationReason
import com.calvovio.readyremit.sdk.core.ui.model.LocalCancellationReason
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.toBo

// Preview content for a mocked cash pickup transfer to Mexico.
internal val TransferCancellationViewLambda6: @Composable () -> Unit = {
  val state = run {
    val cancellationReasons = LocalCancellationReason.defaultList().map { localReason -> CancellationReason(
        id = localReason.id,
        name = stringResource(localReason.uiName),
    ) }
    // No reason is preselected.
    val selectedReason = null
    // copy keeps every other field of the mocked transfer and its quote; only the destination
    // country, transfer method and rsp are replaced.
    val transfer = GetTransfer.mock().toBo().let { bo -> bo.copy(
        quote = bo.quote.copy(
            destinationCountryISO3Code = com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code.MEX,
            transferMethod = com.calvovio.readyremit.sdk.core.domain.model.TransferMethod.CASH_PICKUP,
            rsp = "MONEYGRAM",
        ),
    ) }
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
