/*
 * Converts Notification objects to and from JSON with Moshi, using one adapter per field type;
 * title and description share the nullable string adapter. fromJson reads known keys and skips
 * unknown ones. It records in mask0 which of the four defaulted parameters appeared. When all four
 * appeared it calls the primary constructor; otherwise a reflective constructor that also takes
 * the mask fills in the rest, and that constructor is cached in constructorRef.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {
    /**
     * Position in this list is the index selectName returns, so id is 0 through optIn at 3,
     * matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
        "optIn")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "optIn")

    @Volatile
    private var constructorRef: Constructor<Notification>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Notification").append(')')
    }

    override fun fromJson(reader: JsonReader): Notification {
        // Boxed so the values can go to the reflective call; 0L and false are placeholders that
        // the constructor ignores whenever the mask bit stays set.
        var id: Long? = 0L
        var title: String? = null
        var description: String? = null
        var optIn: Boolean? = false
        // A cleared bit marks a parameter read from JSON; set bits fall back to the default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    // Clears bit 0 for id; null was already rejected above, so a cleared bit here
                    // means a real number.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 for title; a JSON null still counts as supplied and overrides
                    // any default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 for description, with the same null handling as title.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    optIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optIn",
                            "optIn", reader)
                    // Clears bit 3 for optIn, the last defaulted parameter.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: all four keys clear bits 0 to 3, so -1 becomes 0xfffffff0. If only description
        // is missing, bits 0, 1 and 3 are cleared, giving 0xfffffff4, which takes the reflective
        // path.
        return if (mask0 == 0xfffffff0.toInt()) {
            // The !! calls hold because the mask proves id and optIn were read, and their adapters
            // reject null.
            Notification(
                id = id!!,
                title = title,
                description = description,
                optIn = optIn!!
            )
        } else {
            val localConstructor: Constructor<Notification> = constructorRef ?:
            Notification::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it }
            // Arguments follow the parameter order given to getDeclaredConstructor: the four
            // fields, the mask, then null for the marker parameter.
            localConstructor.newInstance(
                id,
                title,
                description,
                optIn,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all four keys in a fixed order; null title or description values pass through the
     * nullable string adapter.
     */
    override fun toJson(writer: JsonWriter, value_: Notification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("optIn")
        booleanAdapter.toJson(writer, value_.optIn)
        writer.endObject()
    }
}
