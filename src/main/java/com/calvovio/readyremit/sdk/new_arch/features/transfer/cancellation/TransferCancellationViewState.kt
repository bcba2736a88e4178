/*
 * Holds one immutable snapshot of the cancellation screen, which the view model replaces through
 * copy on each change.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cancellation

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.CancellationReason
import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo

/**
 * isLoading tracks the reasons fetch and isCancelling the cancel request, so each can be shown
 * separately.
 */
internal data class TransferCancellationViewState(
    val isLoading: Boolean = false,
    val error: RrError? = null,
    val transfer: TransferDetailsBo? = null,
    val isConfigAlertPresented: Boolean = false,
    val reasons: List<CancellationReason> = emptyList(),
    val selectedReason: CancellationReason? = null,
    val isCancelling: Boolean = false,
)
