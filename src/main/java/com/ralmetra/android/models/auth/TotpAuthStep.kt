/*
 * Models a TotpAuthStep: the JWT token and the string under JSON key "type", stored as
 * preferredLoginMethod.
 */
package com.ralmetra.android.models.auth

import com.auth0.android.jwt.JWT
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotpAuthStep(
    @Json(name = "token") override val token: JWT,
    @Json(name = "type") val preferredLoginMethod: String,
) : AuthStep()
