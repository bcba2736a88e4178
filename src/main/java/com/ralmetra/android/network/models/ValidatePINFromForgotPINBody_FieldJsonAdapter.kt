/*
 * Reads and writes ValidatePINFromForgotPINBody.Field as a JSON object with two required strings,
 * "serviceProviderFieldId" and "value". One string adapter serves both keys in both directions.
 * Keys may come in any order and unknown keys are skipped. The Field is built only after the
 * object closes, and writing always puts serviceProviderFieldId first.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidatePINFromForgotPINBody_FieldJsonAdapter(moshi: Moshi) : JsonAdapter<ValidatePINFromForgotPINBody.Field>() {
    /**
     * Index 0 is "serviceProviderFieldId" and 1 is "value", and the branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceProviderFieldId",
            "value")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "serviceProviderFieldId")

    override fun toString(): String = "GeneratedJsonAdapter(ValidatePINFromForgotPINBody.Field)"

    override fun fromJson(reader: JsonReader): ValidatePINFromForgotPINBody.Field {
        var valueInline_serviceProviderFieldId0: String? = null
        var valueInline_value_1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> valueInline_serviceProviderFieldId0 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("serviceProviderFieldId", "serviceProviderFieldId", reader)
                // Moshi's built-in string adapter also accepts a JSON number and returns its
                // string form, so "value": 1234 reads as "1234". A boolean, array or object throws
                // instead.
                1 -> valueInline_value_1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValidatePINFromForgotPINBody.Field(
            serviceProviderFieldId = valueInline_serviceProviderFieldId0 ?: throw
            Util.missingProperty("serviceProviderFieldId", "serviceProviderFieldId", reader),
            value = valueInline_value_1 ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidatePINFromForgotPINBody.Field?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceProviderFieldId")
        stringAdapter.toJson(writer, value_.serviceProviderFieldId)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
