package com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt

import com.calvovio.readyremit.sdk.core.domain.RrError

/**
 * State holder for the transfer receipt screen.
 */
data class ReceiptViewState(
    val isLoading: Boolean = true,
    val error: RrError? = null,
    val data: ByteArray? = null,
    val transferId: String? = null,
)
