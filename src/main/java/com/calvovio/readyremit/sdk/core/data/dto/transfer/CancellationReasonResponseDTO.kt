/*
 * Wraps the list of reasons, read from the JSON key "cancelationReasons"; the list itself may be
 * null.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancellationReasonResponseDTO(
    @Json(name = "cancelationReasons")
    val reasons: List<CancellationReasonDTO>?,
)
