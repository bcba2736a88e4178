/*
 * Converts DeliverySLA to and from a JSON object with the keys id and name. fromJson walks the
 * object key by key, matching names against the options table and decoding both values with a
 * single String adapter. Unknown keys are skipped, an explicit null fails at once, and a missing
 * key fails after the object ends. toJson writes id then name and rejects null.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliverySLAJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeliverySLA>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
        )

    /**
     * Both id and name decode through this one String adapter; the "id" label only names the field
     * in lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    override fun fromJson(reader: JsonReader): DeliverySLA {
        var idValue: String? = null
        var nameValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val selectedName = reader.selectName(options)
            when (selectedName) {
                0 -> idValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> nameValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"id":"a"} the loop finishes normally and this throws missingProperty for name.
        return DeliverySLA(
            idValue ?: throw Util.missingProperty("id", "id", reader),
            nameValue ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DeliverySLA?,
    ) {
        // A null value must be wrapped with nullSafe() before it gets here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("DeliverySLA").append(')')
        }
}
