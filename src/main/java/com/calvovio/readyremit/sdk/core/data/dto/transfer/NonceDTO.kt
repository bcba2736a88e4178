/*
 * Wire shape of a nonce response; the nonce value may be null.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NonceDTO(
    @Json(name = "nonce") val nonce: String?
)
