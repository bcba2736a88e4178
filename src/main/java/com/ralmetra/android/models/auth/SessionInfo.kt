/*
 * Holds a token response from JSON; absent keys default to empty strings, zero seconds or a null
 * refresh token.
 */
package com.ralmetra.android.models.auth

import com.ralmetra.android.models.TokenResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionInfo(
    @Json(name = "token_type") val tokenType: String = "",
    @Json(name = "access_token") val accessToken: String = "",
    @Json(name = "expires_in") val expirationSecs: Int = 0,
    @Json(name = "refresh_token") val refreshToken: String? = null
) {
    /**
     * Widens the seconds to Long and reorders the fields for TokenResponse's constructor.
     */
    fun asToken() = TokenResponse(accessToken, expirationSecs.toLong(), tokenType, refreshToken)
}
