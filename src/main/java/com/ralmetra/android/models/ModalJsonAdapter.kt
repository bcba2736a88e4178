/*
 * Converts Modal to and from JSON objects keyed title, body, primaryAction and secondaryAction.
 * One string adapter serves both text fields and one Action adapter serves both actions. Reading
 * clears a bit in a mask for each known key. The object is built directly when all four keys
 * appeared, or through the cached Kotlin defaults constructor otherwise. Writing emits all four
 * keys in a fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ModalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Modal>() {
    /**
     * The position of each key is the index selectName returns, matched by branches 0 to 3 in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "body",
            "primaryAction",
            "secondaryAction",
        )

    /**
     * Reads and writes both title and body; the name argument is only a label and does not limit
     * it to title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * Serves primaryAction and secondaryAction alike.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> =
        moshi.adapter(
            Action::class.java,
            emptySet(),
            "primaryAction",
        )

    /**
     * The defaults constructor is looked up on the first partial read and reused afterwards;
     * volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Modal>? = null

    override fun toString(): String {
        // Capacity 27 fits exactly: 21 for the prefix, 5 for Modal and 1 for the bracket.
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Modal").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Modal {
        reader.beginObject()
        var title: String? = null
        var body: String? = null
        var primaryAction: Action? = null
        var secondaryAction: Action? = null
        // Starts with every bit set; bits 0 to 3 are cleared as title, body, primaryAction and
        // secondaryAction are read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 ->
                    {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Unknown keys and their values are dropped so that parsing continues.
                        reader.skipValue()
                    }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    primaryAction = nullableActionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    secondaryAction = nullableActionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()

        // 0xfffffff0 means all four low bits are cleared. Example: a JSON object holding only
        // title and body leaves mask0 at 0xfffffffc, so both actions fall back to null through the
        // defaults constructor, which takes the mask and a null marker as its last two arguments.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Modal(
                title,
                body,
                primaryAction,
                secondaryAction,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            (this.constructorRef ?: Modal::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Action::class.java,
                Action::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }).newInstance(
                title,
                body,
                primaryAction,
                secondaryAction,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Modal?,
    ) {
        // A null Modal is rejected; writing null needs the adapter wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written for null properties too; whether they appear in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("primaryAction")
        nullableActionAdapter.toJson(writer, value.primaryAction)
        writer.name("secondaryAction")
        nullableActionAdapter.toJson(writer, value.secondaryAction)
        writer.endObject()
    }
}
