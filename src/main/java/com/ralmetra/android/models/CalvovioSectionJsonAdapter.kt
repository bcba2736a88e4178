/*
 * Converts between a JSON object and CalvovioSection, reading names in any order into nullable
 * locals and building the section only after the object closes. Names go through a nullable String
 * adapter, and the fields array goes through a List<CalvovioField> adapter that Moshi resolves at
 * construction, so that adapter decides how each field is parsed. toJson writes name and then
 * fields.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for CalvovioSection; "fields" is required and non-null, while "name" may be null
 * or absent.
 */
class CalvovioSectionJsonAdapter(moshi: Moshi) : JsonAdapter<CalvovioSection>() {
    /**
     * Index 0 is name and index 1 is fields, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "fields")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "name")

    private val listOfCalvovioFieldAdapter: JsonAdapter<List<CalvovioField>> =
            moshi.adapter<List<CalvovioField>>(Types.newParameterizedType(List::class.java,
                    CalvovioField::class.java), emptySet(), "fields")

    /**
     * Capacity 39 holds the 37 characters of the string this builds.
     */
    override fun toString(): String = StringBuilder(39).append("GeneratedJsonAdapter(").append("CalvovioSection")
        .append(')').toString()

    override fun fromJson(reader: JsonReader): CalvovioSection {
        var name: String? = null
        var fields: List<CalvovioField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is accepted and leaves name null, the same as leaving the name out.
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> fields = listOfCalvovioFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields",
                        "fields", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CalvovioSection(
                name = name,
                fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CalvovioSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("fields")
        listOfCalvovioFieldAdapter.toJson(writer, value.fields)
        writer.endObject()
    }
}
