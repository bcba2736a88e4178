/*
 * Converts between a JSON object with "value" and "currency" and a
 * GetTransfer.Quote.ReceiveAmount. The object has the same shape as the adjustment amount but is
 * bound to its own ReceiveAmount.Currency type, and Moshi supplies the adapter for that type.
 * fromJson gathers both keys in any order, skips unknown ones and requires both before building
 * the result. toJson writes value then currency.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetTransfer_Quote_ReceiveAmountJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTransfer.Quote.ReceiveAmount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")
    /**
     * value is read through Moshi's primitive int adapter, so it must be a whole JSON number that
     * fits in an Int; something like 12.5 fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "value")
    private val currencyAdapter: JsonAdapter<GetTransfer.Quote.ReceiveAmount.Currency> =
            moshi.adapter(GetTransfer.Quote.ReceiveAmount.Currency::class.java, emptySet(),
            "currency")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetTransfer.Quote.ReceiveAmount {
        var value__: Int? = null
        var currency: GetTransfer.Quote.ReceiveAmount.Currency? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "value": null is rejected here; the error names the JSON key
                // "value".
                0 -> value__ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                1 -> currency = currencyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currency", "currency", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skip calls are needed to step over an unknown key and its whole value,
                    // including a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys must have appeared: {"currency": {...}} without "value" throws here after the
        // object has been read.
        return GetTransfer.Quote.ReceiveAmount(
            value__ ?: throw Util.missingProperty("value__", "value", reader),
            currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote.ReceiveAmount?) {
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

    /**
     * 53 = 21 characters of prefix + 31 of type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("GetTransfer.Quote.ReceiveAmount")
            append(')') }
}
