/*
 * Holds one cancellation reason read from JSON; either field may be null or absent.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancellationReasonDTO(
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?
)
