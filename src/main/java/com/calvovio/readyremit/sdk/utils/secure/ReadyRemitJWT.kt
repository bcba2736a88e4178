/*
 * Holds the subject and sender-id claims from a token payload. from falls back to two empty
 * strings when decoding fails.
 */
package com.calvovio.readyremit.sdk.utils.secure

import com.google.gson.annotations.SerializedName

data class ReadyRemitJWT(
    @SerializedName("sub") var clientId: String,
    @SerializedName("https://api.readyremit.com/sender_id") val senderId: String
) {
    companion object {
        fun from(jwt: String): ReadyRemitJWT {
            return JWTDecoder.decode(jwt, ReadyRemitJWT::class.java) ?: ReadyRemitJWT("", "")
        }
    }
}
