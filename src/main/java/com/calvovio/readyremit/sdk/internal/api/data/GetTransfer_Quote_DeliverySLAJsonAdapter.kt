/*
 * Converts between a JSON object with string keys "id" and "name" and a
 * GetTransfer.Quote.DeliverySLA. Reading accepts the keys in any order and skips unknown ones. It
 * builds the value only after the object closes, and both keys must be present and non-null.
 * Writing always emits "id" before "name".
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetTransfer_Quote_DeliverySLAJsonAdapter(moshi: Moshi) : JsonAdapter<GetTransfer.Quote.DeliverySLA>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    /**
     * The same String adapter is used for both id and name; the "id" argument only labels the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetTransfer.Quote.DeliverySLA {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id or name is rejected here, so the DeliverySLA never holds a
                // null string.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only found after endObject, once every other key has been consumed;
        // {"id": "x"} fails on name.
        return GetTransfer.Quote.DeliverySLA(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote.DeliverySLA?) {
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

    /**
     * 51 = 21 characters of prefix + 29 of type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("GetTransfer.Quote.DeliverySLA")
            append(')') }
}
