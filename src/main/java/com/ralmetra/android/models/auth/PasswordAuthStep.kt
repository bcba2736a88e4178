/*
 * Auth step subtype that holds the JWT and, from the JSON "type" field, the preferred login
 * method.
 */
package com.ralmetra.android.models.auth

import com.auth0.android.jwt.JWT
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordAuthStep(
    @Json(name = "token") override val token: JWT,
    @Json(name = "type") val preferredLoginMethod: String,
) : AuthStep()
