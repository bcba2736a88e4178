/*
 * Converts a Section to and from a JSON object with the keys name, info and fields, using nullable
 * delegate adapters from Moshi. Reading records in a bit mask which keys appeared, then builds the
 * result with the plain constructor when all three did, or otherwise with a reflectively found
 * constructor that also takes the mask.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Section>() {
    /**
     * selectName returns the index of a matched name in this list, so the branch numbers in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "info", "fields")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableListOfFieldItemAdapter: JsonAdapter<List<FieldItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FieldItem::class.java),
        emptySet(), "fields")

    @Volatile
    private var constructorRef: Constructor<Section>? = null

    /**
     * 29 is the length of GeneratedJsonAdapter(Section).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Section").append(')')
    }

    override fun fromJson(reader: JsonReader): Section {
        var name: String? = null
        var info: String? = null
        var fields: List<FieldItem>? = null
        // Starts with every bit set. Reading a key clears its bit (1 for name, 2 for info, 4 for
        // fields) even when the value is null, and a repeated key only overwrites the variable.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    info = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    fields = nullableListOfFieldItemAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means the three low bits are all clear, so every key was read; with only name and
        // info present the mask is -4, and the else branch runs.
        if (mask == -8) {
            return Section(
                name = name,
                info = info,
                fields = fields
            )
        } else {
            // This default-argument constructor fills each parameter whose bit is still set in the
            // mask with its default.
            val localConstructor: Constructor<Section> = this.constructorRef ?:
            Section::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return localConstructor.newInstance(
                name,
                info,
                fields,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Section?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.name("fields")
        nullableListOfFieldItemAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
