/*
 * Moshi's @JsonClass adapter writes this with the capitalised keys Token, Username, Email,
 * Password and ConfirmPassword; all five are non-null strings.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordRequestBody(
    @Json(name = "Token") val token: String,
    @Json(name = "Username") val username: String,
    @Json(name = "Email") val email: String,
    @Json(name = "Password") val password: String,
    @Json(name = "ConfirmPassword") val confirmPassword: String
)
