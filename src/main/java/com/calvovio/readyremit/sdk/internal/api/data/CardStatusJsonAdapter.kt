/*
 * Converts CardStatus to and from a JSON object with the string keys id, status and message, all
 * required and non-null. fromJson accepts the keys in any order, ignores unknown ones and lets a
 * repeated key overwrite the earlier value. toJson writes the three keys in that order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [CardStatus].
 */
internal class CardStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardStatus>() {
    private val options = JsonReader.Options.of("id", "status", "message")
    /**
     * One adapter serves all three properties; its nullable type means null results are checked at
     * each call site.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CardStatus {
        reader.beginObject()

        var id: String? = null
        var status: String? = null
        var message: String? = null

        // Each branch fails at once on an explicit JSON null, so a null never reaches the
        // absent-property checks below.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key leaves its local null, and the error reports the first absent key in id,
        // status, message order.
        return CardStatus(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardStatus?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardStatus)"
}
