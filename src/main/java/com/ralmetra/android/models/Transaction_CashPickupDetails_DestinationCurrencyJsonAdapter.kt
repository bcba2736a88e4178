/*
 * Converts CashPickupDetails.DestinationCurrency to and from a JSON object that holds a single
 * required code string. fromJson fills a local from the matching key and builds the object after
 * the closing brace, and toJson writes that one key back.
 */
package com.ralmetra.android.models

import com.ralmetra.android.models.Transaction.CashPickupDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Transaction_CashPickupDetails_DestinationCurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<CashPickupDetails.DestinationCurrency>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Unknown keys are skipped. A JSON null code throws unexpectedNull at once, a missing code
     * throws missingProperty after endObject, and a repeated code keeps the last value.
     */
    override fun fromJson(reader: JsonReader): CashPickupDetails.DestinationCurrency {
        reader.beginObject()
        var code: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CashPickupDetails.DestinationCurrency(
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    /**
     * Always writes exactly one key, code, matching option 0 so the output reads back unchanged.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CashPickupDetails.DestinationCurrency?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Transaction.CashPickupDetails.DestinationCurrency)"
    }
}
