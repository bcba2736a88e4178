/*
 * Converts Recipient.CreationBody to and from a JSON object of two strings and two ints, all
 * required. fromJson fills nullable locals while scanning and skips unknown keys. Only after
 * endObject does it check that every key was seen. toJson writes the four keys in declaration
 * order. One String adapter and one Int adapter are resolved once from Moshi and shared across
 * fields.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for Recipient.CreationBody, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "name", "cardNumber", "expirationMonth", "expirationYear".
 */
class Recipient_CreationBodyJsonAdapter(moshi: Moshi) : JsonAdapter<Recipient.CreationBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "cardNumber", "expirationMonth", "expirationYear")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Looked up with Int::class.java, the primitive int type, and shared by both expiration
     * fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "expirationMonth")

    override fun toString(): String = "GeneratedJsonAdapter(Recipient.CreationBody)"

    override fun fromJson(reader: JsonReader): Recipient.CreationBody {
        var name: String? = null
        var cardNumber: String? = null
        var expirationMonth: Int? = null
        var expirationYear: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws at once, naming both the property and the
                // JSON key.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
                // Values go through unchanged: the adapter checks no range, so an expirationMonth
                // of 13 reaches the constructor as 13.
                2 -> expirationMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationMonth", "expirationMonth", reader)
                3 -> expirationYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationYear", "expirationYear", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"A","cardNumber":"4","expirationMonth":1} throws for expirationYear
        // here, after the whole object has been read.
        return Recipient.CreationBody(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
            expirationMonth = expirationMonth ?: throw Util.missingProperty("expirationMonth", "expirationMonth", reader),
            expirationYear = expirationYear ?: throw Util.missingProperty("expirationYear", "expirationYear", reader)
        )
    }

    /**
     * Writes every key unconditionally, since all four properties are non-null.
     */
    override fun toJson(writer: JsonWriter, value_: Recipient.CreationBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.name("expirationMonth")
        intAdapter.toJson(writer, value_.expirationMonth)
        writer.name("expirationYear")
        intAdapter.toJson(writer, value_.expirationYear)
        writer.endObject()
    }
}
