/*
 * Request body holding a single passcode, read and written by ToTPRequestJsonAdapter.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ToTPRequest(
    @Json(name = "passcode") val passcode: String
)
