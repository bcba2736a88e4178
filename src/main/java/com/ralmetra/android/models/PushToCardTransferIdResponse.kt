/*
 * Response holding a single nullable string read from the "result" key.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushToCardTransferIdResponse(
    @Json(name = "result") val result: String?,
)
