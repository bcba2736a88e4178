/*
 * Deserializes polymorphic JSON objects from a type discriminator. It reads the element stored
 * under typeKeyName and decodes it through the Gson context as the enum typeSpecifier. The Mapper
 * then turns that constant into a concrete class, and the whole object is deserialized as that
 * class.
 */
package com.ralmetra.android.gson

import com.ralmetra.android.core.EnumCoding
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

import java.lang.reflect.Type

class EnumeratedTypeDeserializer<E, T>(
    private val typeKeyName: String,
    private val typeSpecifier: Class<E>,
    private val typeMapper: Mapper<E, T>
) :
    JsonDeserializer<T> where E : Enum<E>, E : EnumCoding {

    interface Mapper<E, T> where E : Enum<E>, E : EnumCoding {
        /**
         * Returning null for a constant makes deserialize throw JsonParseException instead of
         * guessing a class.
         */
        fun map(type: E): Class<out T>?
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement, typeOfT: Type, context: JsonDeserializationContext
    ): T {
        val jsonObj: JsonObject = json.asJsonObject
            ?: throw JsonParseException("Root JsonElement is not a JsonObject.")
        val typeJson: JsonElement = jsonObj
            .get(typeKeyName)
            ?: throw JsonParseException(
                "No type specifier found at key \"" + typeKeyName + ".\"")
        val type: E = context.deserialize(typeJson, typeSpecifier)
        val mappedClass: Class<out T> = typeMapper.map(type)
            ?: throw JsonParseException("Type mapper did not resolve a type for the type specifier \"$typeJson\".")
        // The full object, type key included, is passed on. The mapped class therefore needs its
        // own deserialization, or decoding it as T again would come back here.
        return context.deserialize(json, mappedClass)
    }
}
