/*
 * Converts MoneyTransferFieldsForDisplay to and from a JSON object with six keys using Moshi.
 * Reading matches each key by its index in options and decodes it with one of two shared nullable
 * adapters. It also records in a bitmask which keys appeared. That mask picks between the primary
 * constructor and a cached reflective constructor that fills in defaults. Writing emits the same
 * six names in the same order through the same adapters.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoneyTransferFieldsForDisplayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MoneyTransferFieldsForDisplay>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on it,
     * so reordering these names remaps every field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "label",
        "type",
        "formattedValue",
        "originalFormattedValue",
        "disclaimerId",
    )

    /**
     * Asking for the boxed Int type lets a JSON null decode to a null id instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id",
    )

    /**
     * This single adapter decodes and encodes all five String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label",
    )

    /**
     * The constructor is looked up lazily and cached here. Volatile makes a reference stored by
     * one thread visible to others. Threads that race only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MoneyTransferFieldsForDisplay>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("MoneyTransferFieldsForDisplay").append(')')
    }

    override fun fromJson(reader: JsonReader): MoneyTransferFieldsForDisplay? {
        var id: Int? = null
        var label: String? = null
        var type: String? = null
        var formattedValue: String? = null
        var originalFormattedValue: String? = null
        var disclaimerId: String? = null
        // Each bit stays set while its field is absent from the JSON, so defaults apply to it
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1, and each listed key yields its position in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // The value is skipped together with the name so the reader is positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the field's default.
                    mask = mask and 0x0000_0001.inv()
                }

                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0002.inv()
                }

                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0004.inv()
                }

                3 -> {
                    formattedValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0008.inv()
                }

                4 -> {
                    originalFormattedValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0010.inv()
                }

                5 -> {
                    disclaimerId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0020.inv()
                }
            }
        }
        reader.endObject()
        // All six fields present: call the primary constructor directly
        return if (mask == 0xffffffc0.toInt()) {
            MoneyTransferFieldsForDisplay(
                id = id,
                label = label,
                type = type,
                formattedValue = formattedValue,
                originalFormattedValue = originalFormattedValue,
                disclaimerId = disclaimerId,
            )
        } else {
            // Synthetic defaults constructor: the mask tells which parameters take their default values
            val localConstructor = constructorRef ?: MoneyTransferFieldsForDisplay::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )!!.also { constructorRef = it }
            // Absent fields arrive here as null. For each parameter whose mask bit is set, the
            // constructor uses the declared default instead. The final null fills the marker slot.
            localConstructor.newInstance(
                id,
                label,
                type,
                formattedValue,
                originalFormattedValue,
                disclaimerId,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MoneyTransferFieldsForDisplay?) {
        // This adapter has no encoding for a null object itself, so null must be handled by a
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys written here match the names in options, so fromJson maps each of them back to
        // the same property.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("formattedValue")
        nullableStringAdapter.toJson(writer, value_.formattedValue)
        writer.name("originalFormattedValue")
        nullableStringAdapter.toJson(writer, value_.originalFormattedValue)
        writer.name("disclaimerId")
        nullableStringAdapter.toJson(writer, value_.disclaimerId)
        writer.endObject()
    }
}
