/*
 * Converts CashPickupDetails.DestinationCountry to and from a JSON object that holds a single
 * required name string. fromJson fills a local from the matching key and builds the object after
 * the closing brace, and toJson writes that one key back.
 */
package com.ralmetra.android.models

import com.ralmetra.android.models.Transaction.CashPickupDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Transaction_CashPickupDetails_DestinationCountryJsonAdapter(moshi: Moshi) : JsonAdapter<CashPickupDetails.DestinationCountry>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Unknown keys are skipped. A JSON null name throws unexpectedNull at once, a missing name
     * throws missingProperty after endObject, and a repeated name keeps the last value.
     */
    override fun fromJson(reader: JsonReader): CashPickupDetails.DestinationCountry {
        reader.beginObject()
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CashPickupDetails.DestinationCountry(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Always writes exactly one key, name, matching option 0 so the output reads back unchanged.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CashPickupDetails.DestinationCountry?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Transaction.CashPickupDetails.DestinationCountry)"
    }
}
