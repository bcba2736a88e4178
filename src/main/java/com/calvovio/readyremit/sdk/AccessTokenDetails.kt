/*
 * Bundles an access token with its expiry, scope and type into one immutable value.
 */
package com.calvovio.readyremit.sdk

data class AccessTokenDetails(
    val accessToken: String,
    val expiresIn: Int,
    val scope: String,
    val tokenType: String
)
