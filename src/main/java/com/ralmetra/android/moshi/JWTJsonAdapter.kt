/*
 * Lets Moshi read and write JWT values, so any model property of that type parses from, and prints
 * to, the raw token string.
 */
package com.ralmetra.android.moshi

import com.auth0.android.jwt.JWT
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Reads a JWT from its string form (decoded only, no signature check) and writes it back as that
 * string.
 */
@Suppress("unused")
class JWTJsonAdapter {

    @FromJson
    fun jwtFromJson(json: String): JWT = JWT(json)

    @ToJson
    fun jsonFromJwt(jwt: JWT): String = jwt.toString()
}
