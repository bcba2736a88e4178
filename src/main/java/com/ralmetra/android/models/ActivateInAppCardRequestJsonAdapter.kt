/*
 * Reads and writes ActivateInAppCardRequest as a JSON object with "cardId" and "pin". Both are
 * required and non-null: a value that decodes as null throws as soon as it is read, and an absent
 * name throws after the object ends. Unknown names are skipped, and a repeated name keeps its last
 * value. toJson writes both fields in that order and rejects a null request.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivateInAppCardRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivateInAppCardRequest>() {
    /**
     * Index 0 is "cardId" and 1 is "pin", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId",
            "pin")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "cardId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "pin")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ActivateInAppCardRequest").append(')') }

    override fun fromJson(reader: JsonReader): ActivateInAppCardRequest {
        var cardId: Int? = null
        var pin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // unexpectedNull builds an error naming the property and the reader's current
                    // path.
                    cardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
                            "cardId", reader)
               }
                1 -> {
                    pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin",
                            reader)
               }
               -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object is consumed, so a missing "pin" is
        // reported even when "cardId" was read.
        return ActivateInAppCardRequest(
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            pin = pin ?: throw Util.missingProperty("pin", "pin", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivateInAppCardRequest?) {
        // A null request is rejected; wrap with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        intAdapter.toJson(writer, value_.cardId)
        writer.name("pin")
        stringAdapter.toJson(writer, value_.pin)
        writer.endObject()
    }
}
