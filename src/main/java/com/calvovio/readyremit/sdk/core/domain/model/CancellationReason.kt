package com.calvovio.readyremit.sdk.core.domain.model

/**
 * A reason the sender can give for cancelling a transfer: id is sent to the server, name is shown.
 */
data class CancellationReason(
    val id: String,
    val name: String,
)
