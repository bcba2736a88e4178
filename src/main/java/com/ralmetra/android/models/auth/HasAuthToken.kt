/*
 * Contract for types that expose a JWT mapped from "token".
 */
package com.ralmetra.android.models.auth

import com.auth0.android.jwt.JWT
import com.squareup.moshi.Json

interface HasAuthToken {
    @Json(name = "token")
    val token: JWT
}
