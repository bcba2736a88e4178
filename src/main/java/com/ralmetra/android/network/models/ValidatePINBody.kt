/*
 * Request body carrying a single PIN string under the JSON key "pin".
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ValidatePINBody(
    @Json(name = "pin") val pin: String
) : Serializable
