/*
 * Reads a JWT's payload into a Gson-mapped class. dismember splits the token on dots,
 * convertBase64 turns the middle part from URL-safe Base64 into UTF-8 JSON, and decode passes that
 * JSON to Gson. A failure at any step yields null.
 */
package com.calvovio.readyremit.sdk.utils.secure

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.nio.charset.StandardCharsets

object JWTDecoder {
    fun <T> decode(jwt: String, clazz: Class<T>): T? {
        val components = dismember(jwt)?: return null
        val base64 = convertBase64(components.second)?: return null
        return try {
            Gson().fromJson(base64, clazz)
        } catch(e: JsonSyntaxException) {
            null
        }
    }

    private fun convertBase64(base64: String): String? {
        return try {
            val data = Base64.decode(base64, Base64.URL_SAFE)
            String(data, StandardCharsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun dismember(jwt: String): Triple<String, String, String>? {
        val components = jwt.split(".")
        // A token with any number of parts other than three, such as 'a.b' or 'a.b.c.d', gives
        // null.
        return if (components.size == 3) Triple(components[0], components[1], components[2]) else null
    }
}
