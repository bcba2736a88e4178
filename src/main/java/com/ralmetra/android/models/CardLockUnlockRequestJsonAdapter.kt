/*
 * Converts CardLockUnlockRequest to and from a JSON object with a single "cardid" key, and hands
 * the string value to a String adapter from the supplied Moshi instance. fromJson reads keys in
 * any order, skips unknown ones, and fails if cardid is absent or null; toJson always writes
 * cardid.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardLockUnlockRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CardLockUnlockRequest>() {
    /**
     * selectName returns 0 for "cardid" because it is at that position in this list, and -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cardId")

    override fun toString(): String = "GeneratedJsonAdapter(CardLockUnlockRequest)"

    override fun fromJson(reader: JsonReader): CardLockUnlockRequest {
        var cardId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cardId", "cardid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built only after endObject, so a missing key is reported at the closing
        // brace; if cardid appears twice, the last value wins.
        return CardLockUnlockRequest(
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CardLockUnlockRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardid")
        stringAdapter.toJson(writer, value.cardId)
        writer.endObject()
    }
}
