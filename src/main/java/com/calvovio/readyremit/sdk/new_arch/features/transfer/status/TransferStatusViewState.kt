/*
 * Immutable screen state for the transfer status view. Its defaults describe a view that is not
 * loading, has no error and has no transfer data.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

/**
 * pickupDetails is nullable but defaults to an empty list, so readers must handle both null and
 * empty.
 */
data class TransferStatusViewState(
    val error: RrError? = null,
    val isLoading: Boolean = false,
    val transfer: TransferDetailsBo? = null,
    val isFromCancellationFlow: Boolean = false,
    val pickupDetails: List<OutputField>? = emptyList(),
    val transferId: String = "",
    val destinationCountrySubdivisionName: String? = null,
)
