/*
 * Moshi-mapped auth step that carries a JWT with liveness session, device and license key strings;
 * the JSON "type" field fills preferredLoginMethod.
 */
package com.ralmetra.android.models.auth

import com.auth0.android.jwt.JWT
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaceCheckAuthStep(
    @Json(name = "token") override val token: JWT,
    @Json(name = "livenessSessionToken") val livenessSessionToken: String,
    @Json(name = "deviceKey") val deviceKey: String,
    @Json(name = "licenseKey") val licenseKey: String,
    @Json(name = "type") val preferredLoginMethod: String
) : AuthStep()
