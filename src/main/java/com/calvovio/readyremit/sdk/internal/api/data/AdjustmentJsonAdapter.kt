/*
 * Reads and writes Adjustment JSON with Moshi. fromJson collects the three properties, in any
 * order, into nullable locals, then checks that each one was present and builds the object. toJson
 * writes them back in fixed id, label, amount order. Both directions share one String adapter for
 * id and label and one Money adapter for amount.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdjustmentJsonAdapter(moshi: Moshi) : JsonAdapter<Adjustment>() {
    /**
     * The order of these names fixes the indexes 0, 1 and 2 matched in fromJson. Reordering them
     * without changing the when branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "amount")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(), "amount")

    @Suppress("ThrowableNotThrown")
    override fun fromJson(reader: JsonReader): Adjustment? {
        var id: String? = null
        var label: String? = null
        var amount: Money? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once. A key that is simply absent is reported
                // after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                2 -> amount = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields don't fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in this order, so an object missing both id and label reports id.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (label == null) throw Util.missingProperty("label", "label", reader)
        if (amount == null) throw Util.missingProperty("amount", "amount", reader)

        return Adjustment(id, label, amount)
    }

    override fun toJson(writer: JsonWriter, value: Adjustment?) {
        if (value == null) {
            // A null value is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("amount")
        moneyAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(Adjustment)")
        }
    }
}
