/*
 * Converts AppliedPromoState to and from a JSON object with two optional string keys, using one
 * nullable String adapter for both. Nothing is checked after endObject: a missing key and an
 * explicit JSON null both leave the field null, and unknown keys are skipped.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AppliedPromoStateJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppliedPromoState>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appliedPromoCode", "subText")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "appliedPromoCode")

    /**
     * Capacity 39 matches the output: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AppliedPromoState").append(')')
    }

    override fun fromJson(reader: JsonReader): AppliedPromoState {
        var appliedPromoCode: String? = null
        var subText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the last value read is kept.
                0 -> appliedPromoCode = nullableStringAdapter.fromJson(reader)
                1 -> subText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppliedPromoState(
            appliedPromoCode = appliedPromoCode,
            subText = subText
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppliedPromoState?) {
        // Serializing a null state throws, so callers must wrap the adapter with nullSafe() to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appliedPromoCode")
        nullableStringAdapter.toJson(writer, value_.appliedPromoCode)
        writer.name("subText")
        nullableStringAdapter.toJson(writer, value_.subText)
        writer.endObject()
    }
}
