/*
 * Converts between JSON objects and DisplayField instances using Moshi. fromJson reads "id" with
 * an int adapter and the two strings with a shared nullable string adapter. Each property that is
 * read clears one bit of a mask. When all three are present, the data class constructor is called
 * directly. Otherwise a cached reflective constructor receives the mask so that absent properties
 * take their declared defaults. toJson writes all three properties in a fixed order.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @property nullableStringAdapter Nullable type reader/writer for String?
 */
class DisplayFieldJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DisplayField>() {

    /**
     * Index order 0 = "id", 1 = "formattedValue", 2 = "type" must match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "formattedValue", "type")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "formattedValue")

    @Volatile
    private var constructorRef: Constructor<DisplayField>? = null

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(")
            append("DisplayField")
            append(')')
        }

    override fun fromJson(reader: JsonReader): DisplayField {
        // Starts at the data class default of 0 and is only a placeholder until "id" is read.
        var id = 0
        var formattedValue: String? = null
        var type: String? = null
        // Bits 0, 1 and 2 stand for id, formattedValue and type. Each bit starts set and is
        // cleared once its name is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for "id" is rejected here instead of falling back to
                    // 0.
                    val nonNullId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                    id = nonNullId
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    formattedValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 has bits 0 to 2 cleared, so every property was read. For {"id":5} the mask is
        // 0xFFFFFFFE, so the reflective path runs and bits 1 and 2 leave formattedValue and type
        // at their default of null.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            DisplayField(
                id = id,
                formattedValue = formattedValue,
                type = type,
            )
        } else {
            // The signature is the three properties followed by the int mask and the
            // default-constructor marker. It is looked up once and stored in constructorRef for
            // later calls.
            val localConstructor: Constructor<DisplayField> = this.constructorRef ?: DisplayField::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                formattedValue,
                type,
                mask0,
                null,
            )
        }
    }

    /**
     * A null value throws. The int and both strings are always written, and nullable strings go
     * through nullableStringAdapter.
     */
    override fun toJson(writer: JsonWriter, `value_`: DisplayField?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("formattedValue")
        nullableStringAdapter.toJson(writer, value_.formattedValue)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
