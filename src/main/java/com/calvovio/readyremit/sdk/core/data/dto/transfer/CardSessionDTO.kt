/*
 * Carries a card session id and whether CVV2 is required; both fields must be present and
 * non-null.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardSessionDTO(
        @Json(name = "id")
        val id: String,
        @Json(name = "cvv2Required")
        val cvv2Required: Boolean
)
