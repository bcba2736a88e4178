/*
 * Wraps the JSON "token" field, read as a JWT, as one kind of AuthStep.
 */
package com.ralmetra.android.models.auth

import com.auth0.android.jwt.JWT
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsernameAuthStep(
    @Json(name = "token") override val token: JWT
): AuthStep()
