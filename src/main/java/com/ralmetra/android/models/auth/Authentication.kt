package com.ralmetra.android.models.auth

import com.ralmetra.android.models.Card
import com.ralmetra.android.models.UserProfile
import com.ralmetra.android.models.directive.Directive
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a successful authentication result.
 * Contains session information including the authentication [sessionInfo], the user's [userProfile],
 * the user's [cards], the user's [featureFlags], and the user's [directive].
 */
@JsonClass(generateAdapter = true)
data class Authentication(
    @Json(name = "sessionInfo") val sessionInfo: SessionInfo,
    @Json(name = "userProfile") val userProfile: UserProfile,
    @Json(name = "cards") val cards: List<Card>,
    @Json(name = "featureFlags") val featureFlags: List<String>,
    @Json(name = "directive") val directive: Directive?
) : AuthResult()
