/*
 * Reads and writes ExchangeRateItem.ExchangeRate as a JSON object with two required keys, rate and
 * significantDecimals, using Double and Int adapters resolved once from Moshi at construction.
 * Reading accepts extra keys and any key order, but both fields must be present and non-null;
 * writing always emits both keys in the same order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ExchangeRateItem_ExchangeRateJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeRateItem.ExchangeRate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rate", "significantDecimals")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "rate")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "significantDecimals")

    override fun toString(): String = "GeneratedJsonAdapter(ExchangeRateItem.ExchangeRate)"

    override fun fromJson(reader: JsonReader): ExchangeRateItem.ExchangeRate {
        var rate: Double? = null
        var significantDecimals: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is rate and 1 is significantDecimals, matching options; any other name gives
            // -1 and is skipped with its value, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> rate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate", reader)
                1 -> significantDecimals = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("significantDecimals", "significantDecimals", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values are checked only after the whole object is read, so an absent key fails here
        // with missingProperty naming it, while an explicit null has already failed inside the
        // loop.
        return ExchangeRateItem.ExchangeRate(
            rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
            significantDecimals = significantDecimals ?: throw Util.missingProperty("significantDecimals", "significantDecimals", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExchangeRateItem.ExchangeRate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rate")
        doubleAdapter.toJson(writer, value_.rate)
        writer.name("significantDecimals")
        intAdapter.toJson(writer, value_.significantDecimals)
        writer.endObject()
    }

}
