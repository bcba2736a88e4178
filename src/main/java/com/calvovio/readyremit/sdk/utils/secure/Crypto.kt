/*
 * Hashes the string's UTF-8 bytes with SHA-256 and returns the digest as 64 lowercase hex
 * characters.
 */
package com.calvovio.readyremit.sdk.utils.secure

import java.security.MessageDigest

internal object Crypto {
    fun hash(input: String): String {
        val bytes = MessageDigest
            .getInstance("SHA-256")
            .digest(input.toByteArray())
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
