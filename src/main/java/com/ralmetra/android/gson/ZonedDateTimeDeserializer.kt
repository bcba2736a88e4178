/*
 * Parses ISO-8601 date-time strings into ThreeTenBP ZonedDateTime values for Gson. Format errors
 * are wrapped as JsonParseException, and a request for any other type is rejected.
 */
package com.ralmetra.android.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

class ZonedDateTimeDeserializer : JsonDeserializer<ZonedDateTime> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement, typeOfT: Type, context: JsonDeserializationContext
    ): ZonedDateTime {
        try {
            // Only the exact ZonedDateTime class is accepted. Any other requested type skips the
            // parse and reaches the IllegalArgumentException below.
            if (typeOfT === ZonedDateTime::class.java) {
                // ISO_DATE_TIME requires an offset and accepts an optional bracketed zone ID after
                // it.
                return ZonedDateTime.parse(
                    json.asJsonPrimitive.asString, DateTimeFormatter.ISO_DATE_TIME
                )
            }
        } catch (e: DateTimeParseException) {
            throw JsonParseException(e)
        }
        throw IllegalArgumentException("unknown type: $typeOfT")
    }
}
