/*
 * Reads and writes a polymorphic value as a single JSON object that holds the enum specifier under
 * typeKeyName next to the subtype's own fields. Reading scans ahead for the specifier without
 * consuming input, maps it to a subclass, and then lets Moshi's adapter for that subclass read the
 * whole object. Writing opens an object, writes the specifier, and then flattens the subclass
 * adapter's output into that same object.
 */
package com.ralmetra.android.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class EnumeratedTypeJsonAdapter<T, E : Enum<E>>(
    private val moshi: Moshi,
    private val typeKeyName: String,
    private val typeSpecifier: Class<out E>,
    private val typeMapper: EnumeratedType.TypeMapper<T, E>
) : JsonAdapter<T>() {

    @Throws(IOException::class)
    override fun fromJson(jsonReader: JsonReader): T? {
        // peekJson scans a separate reader, so jsonReader stays at the start of the object and the
        // subtype adapter sees every field, the type key included.
        val specifier = jsonReader.peekJson().use { reader -> readSpecifier(reader) }
            ?: throw JsonDataException("Type specifier at \"$typeKeyName\" cannot be null.")
        val t = typeMapper.typeFor(specifier)
            ?: throw JsonDataException("Type mapper did not resolve a type for the type specifier \"$specifier\".")
        val adapter = checkNotNull(moshi.adapter<T>(t)) { "No known json adapter for type \"${t.simpleName}\"." }
        return adapter.fromJson(jsonReader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val specifierAdapter =
            checkNotNull(moshi.adapter<E>(typeSpecifier)) { "No known json adapter for type specifier \"${typeSpecifier.simpleName}\"." }
        val t = value::class.java
        val adapter = checkNotNull(moshi.adapter<T>(t)) { "No known json adapter for type \"${t.simpleName}\"." }
        writer.beginObject()
        // write the type specifier
        writer.name(typeKeyName)
        // The specifier is looked up by the value's exact runtime class.
        specifierAdapter.toJson(writer, typeMapper.specifierFor(t))
        // write the rest of the type
        val flatten = writer.beginFlatten()
        adapter.toJson(writer, value)
        writer.endFlatten(flatten)
        writer.endObject()
    }

    @Throws(IOException::class)
    private fun readSpecifier(jsonReader: JsonReader): E? {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            // selectName returns -1 for any other key. For {"a":1,"type":"X"} it skips "a" and its
            // value, then reads "X".
            if (-1 == jsonReader.selectName(JsonReader.Options.of(typeKeyName))) {
                jsonReader.skipName()
                jsonReader.skipValue()
            } else {
                val adapter = checkNotNull(moshi.adapter<E>(typeSpecifier)) { "No known json adapter for type specifier \"${typeSpecifier.simpleName}\"." }
                return adapter.fromJson(jsonReader)
            }
        }
        // Reached only when the object closes without the key.
        throw JsonDataException("No type specifier found at key \"$typeKeyName.\"")
    }
}
