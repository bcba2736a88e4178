/*
 * Reads and writes Money as a JSON object with an integer "value" and a "currency", passing each
 * field to the adapter Moshi supplies for its type. Reading accepts the keys in any order and
 * builds Money only after the object is closed. Writing always emits both keys, in a fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for Money; unknown keys are skipped and both keys must be present and non-null.
 */
class MoneyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Money>() {
    /**
     * selectName returns the index of the key in this list (0 for "value", 1 for "currency") or -1
     * for any other key, so this order must match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "value",
            "currency",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "value")

    private val currencyAdapter: JsonAdapter<Currency> =
        moshi.adapter(Currency::class.java, emptySet(), "currency")

    /**
     * The fields are held in nullable locals so that an absent key can be told apart from a
     * present one. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Money {
        var value: Int? = null
        var currency: Currency? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key fails at once, before the rest of the
                // object is read.
                0 -> value = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value_", "value", reader)
                1 -> currency = currencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                -1 -> {
                    // For an unknown key, both the name and its value must be skipped to leave the
                    // reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared is reported here, after endObject, as a missing property.
        return Money(
            value ?: throw Util.missingProperty("value_", "value", reader),
            currency ?: throw Util.missingProperty("currency", "currency", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Money?,
    ) {
        // A null Money is refused rather than written as JSON null; wrapping this adapter with
        // nullSafe() handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value_.value)

        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(27) {
            append("GeneratedJsonAdapter(").append("Money").append(')')
        }
}
