/*
 * Request body with a required cancellation reason and an optional sender id, serialized by the
 * generated Moshi adapter.
 */
package com.calvovio.readyremit.sdk.core.data.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferCancellationRequest(
    val cancellationReason: String,
    val senderId: String?,
)
