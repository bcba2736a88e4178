/*
 * Converts between JSON objects and Field. fromJson reads the four known keys into locals, skips
 * any others, and uses a bit mask to record whether disclaimerId appeared. It then calls the plain
 * constructor, or, when disclaimerId was missing, a reflective defaults constructor cached in
 * constructorRef.
 */
package com.ralmetra.android.models.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FieldJsonAdapter (
    moshi: Moshi
) : JsonAdapter<Field>() {
    /**
     * Indexes here match the branches in fromJson: 0 is id, 1 is label, 2 is formattedValue and 3
     * is disclaimerId.
     */
    private val options = JsonReader.Options.of("id", "label", "formattedValue",
        "disclaimerId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "label")

    /**
     * Nulls from this adapter are kept, so an explicit JSON null gives Field a null disclaimerId,
     * not the empty-string default.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java,
        emptySet(), "disclaimerId")

    @Volatile
    private var constructorRef: Constructor<Field>? = null

    override fun fromJson(reader: JsonReader): Field {
        var id: Int? = null
        var label: String? = null
        var formattedValue: String? = null
        var disclaimerId: String? = null
        // Starts with every bit set, which asks for every default; only bit 3, for disclaimerId,
        // is ever cleared.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a JSON null in any required
                // field throws at once.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                2 -> formattedValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formattedValue", "formattedValue", reader)
                3 -> {
                    disclaimerId = nullableStringAdapter.fromJson(reader)
                    // clear bit 3: disclaimerId was present, so its default is not needed
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: when disclaimerId is present, mask is -1 and 0xfffffff7, which is -9, so this
        // branch runs; when it is absent, mask stays -1 and the code below runs.
        if (mask == 0xfffffff7.toInt()) {
            return Field(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                formattedValue = formattedValue ?: throw Util.missingProperty("formattedValue", "formattedValue", reader),
                disclaimerId = disclaimerId
            )
        }

        // disclaimerId absent: the synthetic defaults constructor fills it in
        var constructor = constructorRef
        if (constructor == null) {
            // The parameter types are the four properties, then the Int mask and the marker type
            // that Kotlin adds to a constructor with defaults.
            constructor = Field::class.java.getDeclaredConstructor(
                Int::class.java, String::class.java, String::class.java,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }
        // The trailing null fills the marker slot; required fields are still checked, so a missing
        // id throws before any object exists.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            label ?: throw Util.missingProperty("label", "label", reader),
            formattedValue ?: throw Util.missingProperty("formattedValue", "formattedValue", reader),
            disclaimerId,
            mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Field?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("label")
        stringAdapter.toJson(writer, value.label)

        writer.name("formattedValue")
        stringAdapter.toJson(writer, value.formattedValue)

        writer.name("disclaimerId")
        nullableStringAdapter.toJson(writer, value.disclaimerId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Field)"
    }
}
