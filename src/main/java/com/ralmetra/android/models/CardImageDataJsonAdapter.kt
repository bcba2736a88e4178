/*
 * Reads and writes CardImageData as a JSON object with the keys "creditCardTypeId", "isLocked" and
 * "cardImageUrl", each handled by a Moshi adapter fetched once at construction. fromJson collects
 * values into nullable locals and skips unknown keys, then builds the object. All three fields are
 * required, so absent keys and JSON nulls both throw, and toJson emits the keys in that same
 * order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardImageDataJsonAdapter(moshi: Moshi) : JsonAdapter<CardImageData>() {
    /**
     * Positions 0 to 2 map to the when branches in fromJson, and any other name yields -1.
     */
    private val options = JsonReader.Options.of("creditCardTypeId", "isLocked", "cardImageUrl")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "creditCardTypeId")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isLocked")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "cardImageUrl")

    /**
     * The capacity of 35 is the exact length of "GeneratedJsonAdapter(CardImageData)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CardImageData").append(')')
    }

    override fun fromJson(reader: JsonReader): CardImageData {
        // A null local marks a key not yet seen, and a later duplicate key overwrites the earlier
        // value.
        var creditCardTypeId: Int? = null
        var isLocked: Boolean? = null
        var cardImageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull, which is separate from the
                // missingProperty error raised for an absent key.
                0 -> creditCardTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditCardTypeId",
                    "creditCardTypeId", reader)
                1 -> isLocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocked", "isLocked",
                    reader)
                2 -> cardImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardImageUrl",
                    "cardImageUrl", reader)
            }
        }
        reader.endObject()
        // No parameter has a default here, so construction fails on the first absent key, checked
        // in declaration order.
        return CardImageData(
            creditCardTypeId = creditCardTypeId ?: throw Util.missingProperty("creditCardTypeId", "creditCardTypeId",
                reader),
            isLocked = isLocked ?: throw Util.missingProperty("isLocked", "isLocked", reader),
            cardImageUrl = cardImageUrl ?: throw Util.missingProperty("cardImageUrl", "cardImageUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardImageData?) {
        // Null is rejected here, so nullable values must be written through nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("creditCardTypeId")
        intAdapter.toJson(writer, value_.creditCardTypeId)
        writer.name("isLocked")
        booleanAdapter.toJson(writer, value_.isLocked)
        writer.name("cardImageUrl")
        stringAdapter.toJson(writer, value_.cardImageUrl)
        writer.endObject()
    }
}
