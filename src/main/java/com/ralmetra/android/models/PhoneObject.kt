/*
 * Defines a phone entry and converts loosely typed values into it.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@JsonClass(generateAdapter = true)
data class PhoneObject(
  @Json(name = "type") val type: Int,
  @Json(name = "number") val number: String?,
  @Json(name = "country") val phoneCountry: Country?
)

/**
 * Strings come back unchanged, maps are converted to PhoneObject, and anything else, null
 * included, gives null.
 */
fun parseValue(value: Any?): Any? {
    return when(value) {
        is String -> value
        is Map<*, *> -> {
            try {
            // A new Moshi instance is built on every call.
            Moshi.Builder()
                .add(ValueObjectJsonAdapter())
                .build()
                .adapter(PhoneObject::class.java)
                .fromJsonValue(value)
        } catch (e: Exception) {
            // A failed conversion is printed and reported as null, the same result as unsupported
            // input.
            e.printStackTrace()
            null
        }
        }
        else -> null
    }
}
