/*
 * Converts AllocationRow to and from JSON, using one Int adapter for id and a single nullable
 * String adapter shared by the three text keys. fromJson tracks which optional keys are present as
 * cleared mask bits and requires id. It chooses the plain constructor only when every optional key
 * appeared, otherwise a cached reflective constructor that fills in defaults. toJson writes all
 * four names in a fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AllocationRowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AllocationRow>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "formattedValue", "disclaimerId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "label"
    )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AllocationRow").append(')')
    }

    override fun fromJson(reader: JsonReader): AllocationRow {
        var id: Int? = null
        var label: String? = null
        var formattedValue: String? = null
        var disclaimerId: String? = null
        // Bit 0 belongs to id, which has no default, so it is never cleared; bits 1 to 3 are
        // cleared when label, formattedValue and disclaimerId are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws here, while a missing id key is reported later as
                    // a missing property.
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    formattedValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    disclaimerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 has bits 1 to 3 cleared and bit 0 set. Example: with only the keys id and
        // label, mask0 = 0xfffffffd, so the reflective path runs and formattedValue and
        // disclaimerId take their defaults.
        @Suppress("DEPRECATION")
        return if (mask0 == 0xfffffff1.toInt()) {
            AllocationRow(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                label = label,
                formattedValue = formattedValue,
                disclaimerId = disclaimerId
            )
        } else {
            @Suppress("unchecked_cast")
            constructor ?: kotlin.run {
                constructor = AllocationRow::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            }
            constructor!!.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                label,
                formattedValue,
                disclaimerId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AllocationRow?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("formattedValue")
        nullableStringAdapter.toJson(writer, value.formattedValue)
        writer.name("disclaimerId")
        nullableStringAdapter.toJson(writer, value.disclaimerId)
        writer.endObject()
    }

    @Volatile
    private var constructor: Constructor<AllocationRow>? = null
}
