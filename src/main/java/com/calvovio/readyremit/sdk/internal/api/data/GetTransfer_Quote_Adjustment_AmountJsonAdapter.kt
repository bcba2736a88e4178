/*
 * Converts between a JSON object with the keys "value" and "currency" and a
 * GetTransfer.Quote.Adjustment.Amount. Reading takes the keys in any order, holds each recognised
 * value in a local and skips unknown keys. The Amount is built only after the closing brace.
 * Writing emits both keys in a fixed order. The nested currency object goes to whatever adapter
 * the Moshi instance supplies for the Currency type.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetTransfer_Quote_Adjustment_AmountJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTransfer.Quote.Adjustment.Amount>() {
    /**
     * selectName returns a key's position in this list, so 0 means "value" and 1 means "currency";
     * the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "value")
    private val currencyAdapter: JsonAdapter<GetTransfer.Quote.Adjustment.Amount.Currency> =
            moshi.adapter(GetTransfer.Quote.Adjustment.Amount.Currency::class.java, emptySet(),
            "currency")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetTransfer.Quote.Adjustment.Amount {
        // Null means the key has not been read yet; if a key appears twice, the later value
        // overwrites the earlier one.
        var value__: Int? = null
        var currency: GetTransfer.Quote.Adjustment.Amount.Currency? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value__ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                1 -> currency = currencyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currency", "currency", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required: {"value": 5} reads through to the closing brace and then fails
        // here because currency is still null.
        return GetTransfer.Quote.Adjustment.Amount(
            value__ ?: throw Util.missingProperty("value__", "value", reader),
            currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote.Adjustment.Amount?) {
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
     * 57 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 35 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("GetTransfer.Quote.Adjustment.Amount")
            append(')') }
}
