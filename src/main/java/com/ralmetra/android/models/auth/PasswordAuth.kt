/*
 * Moshi model pairing a plain string token with a password; both are non-null.
 */
package com.ralmetra.android.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordAuth(
    @Json(name = "token") val token: String,
    @Json(name = "password") val password: String,
)
