/*
 * Reads and writes CardStatement JSON with Moshi; both fields are required strings. `fromJson`
 * scans the keys in any order and only checks that each one was seen after the object closes. The
 * error therefore names the first missing field in constructor order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for CardStatement, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "statementId", "statementDate".
 */
class CardStatementJsonAdapter(moshi: Moshi) : JsonAdapter<CardStatement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("statementId", "statementDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "statementId")

    override fun toString(): String = "GeneratedJsonAdapter(CardStatement)"

    override fun fromJson(reader: JsonReader): CardStatement {
        var statementId: String? = null
        var statementDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field fails at once with unexpectedNull, which names both
                // the Kotlin property and the JSON key.
                0 -> statementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statementId", "statementId", reader)
                1 -> statementDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statementDate", "statementDate", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key fails here with missingProperty. For example, {"statementId":"a"} passes
        // the loop but throws for statementDate.
        return CardStatement(
            statementId = statementId ?: throw Util.missingProperty("statementId", "statementId", reader),
            statementDate = statementDate ?: throw Util.missingProperty("statementDate", "statementDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardStatement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always carries both keys, so it reads back through `fromJson` without a
        // missing-property error.
        writer.beginObject()
        writer.name("statementId")
        stringAdapter.toJson(writer, value_.statementId)
        writer.name("statementDate")
        stringAdapter.toJson(writer, value_.statementDate)
        writer.endObject()
    }
}
