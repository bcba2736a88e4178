/*
 * Maps snake_case token JSON keys to properties. expiresIn defaults to zero and refreshToken
 * accepts null.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(
  @Json(name = "access_token") val accessToken: String,
  @Json(name = "expires_in") val expiresIn: Long = 0,
  @Json(name = "token_type") val tokenType: String,
  @Json(name = "refresh_token") val refreshToken: String?,
)
