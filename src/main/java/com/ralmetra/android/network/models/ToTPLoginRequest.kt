/*
 * Request body with two required strings, passcode and token, each written under the JSON key of
 * the same name.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ToTPLoginRequest(
    @Json(name = "passcode")
    val passcode: String,
    @Json(name = "token")
    val token: String,
)
