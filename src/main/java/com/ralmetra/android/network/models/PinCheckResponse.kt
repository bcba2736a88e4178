/*
 * Result of a PIN check: validity, lockout state and remaining attempts, which default to 0 when
 * absent.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinCheckResponse(
    @Json(name = "isValid")
    var isValid: Boolean,
    @Json(name = "isLockedOut")
    var isLockedOut: Boolean,
    @Json(name = "attemptsRemaining")
    var attemptsRemaining: Int = 0
)
