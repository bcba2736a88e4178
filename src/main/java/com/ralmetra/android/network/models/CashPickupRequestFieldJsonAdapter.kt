/*
 * Converts CashPickupRequestField to and from JSON with Moshi. It reads serviceProviderFieldId as
 * a string and value as whatever JSON type appears. Both keys are required and neither may be
 * null, so the constructor is only reached with both set.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CashPickupRequestFieldJsonAdapter(moshi: Moshi) : JsonAdapter<CashPickupRequestField>() {
    private val options: JsonReader.Options = JsonReader.Options.of("serviceProviderFieldId",
        "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "serviceProviderFieldId")

    /**
     * Moshi's adapter for Any yields maps, lists, strings, booleans or Doubles. A numeric value
     * therefore comes back as a Double.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(CashPickupRequestField)"

    override fun fromJson(reader: JsonReader): CashPickupRequestField {
        var serviceProviderFieldId: String? = null
        var value1: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later occurrence overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null throws immediately, before the rest of the object
                // is read.
                0 -> serviceProviderFieldId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("serviceProviderFieldId", "serviceProviderFieldId",
                            reader)
                1 -> value1 = anyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        // A key never seen leaves its local null. That throws missingProperty, which differs from
        // the explicit-null error above.
        return CashPickupRequestField(
            serviceProviderFieldId = serviceProviderFieldId ?: throw
                    Util.missingProperty("serviceProviderFieldId", "serviceProviderFieldId",
                        reader),
            value = value1 ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CashPickupRequestField?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("serviceProviderFieldId")
        stringAdapter.toJson(writer, value_.serviceProviderFieldId)
        writer.name("value")
        // On write, the runtime class of value is resolved through the Any adapter.
        anyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
