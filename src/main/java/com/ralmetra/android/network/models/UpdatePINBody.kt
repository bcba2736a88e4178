/*
 * Serializable request body pairing a PIN with a token, each under a same-named JSON key.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UpdatePINBody(
  @Json(name = "pin") val pin: String,
  @Json(name = "token") val token: String
) : Serializable
