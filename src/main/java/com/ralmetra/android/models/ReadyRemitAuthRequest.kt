/*
 * Carries the transfer method and rsp as required non-null strings for an auth request.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadyRemitAuthRequest(
    @Json(name = "transferMethod") val transferMethod: String,
    @Json(name = "rsp") val rsp: String,
)
