/*
 * Holds optional transferMethod and rsp values, each null when omitted, with JSON keys that match
 * the property names.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmSenderRequest(
    @Json(name = "transferMethod") val transferMethod: String? = null,
    @Json(name = "rsp") val rsp: String? = null
)
