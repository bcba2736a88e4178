/*
 * Turns a JSON string element into a JWT and rethrows decode failures as JsonParseException, so
 * Gson reports them as parse errors.
 */
package com.ralmetra.android.gson

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

class JWTDeserializer : JsonDeserializer<JWT> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement, typeOfT: Type, context: JsonDeserializationContext
    ): JWT {
        return try {
            // Only DecodeException from the JWT constructor is translated. Other exceptions
            // propagate unchanged.
            JWT(json.asString)
        } catch (e: DecodeException) {
            throw JsonParseException(
                "Unable to decode JWT during deserialization", e)
        }
    }
}
