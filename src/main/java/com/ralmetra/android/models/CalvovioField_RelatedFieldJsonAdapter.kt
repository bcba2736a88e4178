/*
 * Converts CalvovioField.RelatedField to and from a JSON object with the keys "id" and "type".
 * "id" must be present and non-null on every path, while "type" may be null or absent. Only "type"
 * is tracked in the mask. When it appeared, the constructor is called directly; otherwise a
 * reflective default-argument constructor, cached in constructorRef after its first lookup,
 * receives the mask so the default for "type" applies.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CalvovioField_RelatedFieldJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CalvovioField.RelatedField>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CalvovioField.RelatedField")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): CalvovioField.RelatedField {
        var id: String? = null
        reader.beginObject()
        // Only bit 1 is ever cleared, so -3 means "type" was read (even as null) and -1 means it
        // was absent. For example, {"id":"x"} keeps -1 and takes the reflective path.
        var _mask = -1
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    // A JSON null is stored as null here and still clears the bit, so an explicit
                    // null overrides the default, whereas a missing key does not.
                    type = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (_mask == -3) {
            CalvovioField.RelatedField(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type
            )
        } else {
            val localConstructor: Constructor<CalvovioField.RelatedField> =
                this.constructorRef ?: CalvovioField.RelatedField::class.java
                    .getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type,
                _mask, /* DefaultConstructorMarker */
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CalvovioField.RelatedField?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * Volatile so that a constructor cached by one thread is seen by others. Concurrent first
     * reads may each look it up, and the last write is the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<CalvovioField.RelatedField>? =
        null
}
