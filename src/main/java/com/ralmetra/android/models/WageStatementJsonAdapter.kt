/*
 * Converts a WageStatement to and from a JSON object with the keys "id", "title", "url" and
 * "date". Reading maps each key by its index in a prebuilt options table, decodes the number with
 * an Int adapter and the three strings with one shared String adapter, and skips unknown keys. Any
 * null value or missing key throws. Writing rejects a null statement and emits all four keys in
 * the same fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WageStatementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WageStatement>() {
    /**
     * The list order fixes the selectName indices 0 to 3 used by the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "url", "date")

    /**
     * The adapter is requested for the primitive int type, so a JSON string such as "7" fails
     * instead of being converted.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * A single String adapter serves title, url and date.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The capacity of 35 equals the length of "GeneratedJsonAdapter(WageStatement)": 21 + 13 + 1
     * characters.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("WageStatement").append(')')
        }

    override fun fromJson(reader: JsonReader): WageStatement {
        var id: Int? = null
        var title: String? = null
        var url: String? = null
        var date: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                3 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                -1 -> {
                    // The unmatched name is still pending, so it is skipped before its value to
                    // keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each property left unset after endObject throws a missing-property error. For example,
        // an object without "date" fails even when the other three keys are present.
        return WageStatement(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WageStatement?) {
        // A null statement throws here. Wrapping the adapter with nullSafe makes a null value
        // become JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
