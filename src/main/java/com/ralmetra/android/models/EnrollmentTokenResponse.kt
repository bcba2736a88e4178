package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response from the enrollment token endpoint.
 * Uses OAuth 2.0 field names (access_token, expires_in, etc.) and includes
 * participantId.
 */
@JsonClass(generateAdapter = true)
data class EnrollmentTokenResponse(
    @Json(name = "access_token")
    val accessToken: String,

    @Json(name = "expires_in")
    val expiresIn: Long = 0,

    @Json(name = "token_type")
    val tokenType: String,

    @Json(name = "participantId")
    val participantId: String,

    @Json(name = "refresh_token")
    val refreshToken: String
) {
    /**
     * Converts this response to a TokenResponse.
     */
    fun asTokenResponse() = TokenResponse(
        accessToken = accessToken,
        expiresIn = expiresIn,
        tokenType = tokenType,
        refreshToken = refreshToken
    )
}
