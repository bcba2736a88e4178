/*
 * Holds the list of transfer status entries in a status response.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferStatusResponseDto(
    val statuses: List<TransferStatusDto>
)
