/*
 * Converts between a JSON object with name, iso3Code, symbol and decimalPlaces and a
 * GetTransfer.Quote.Adjustment.Amount.Currency. fromJson reads keys in any order into nullable
 * locals and drops keys it does not know. It throws at once on an explicit JSON null, and after
 * the object closes if any of the four keys never appeared. toJson writes the four keys in a fixed
 * order, so output key order does not depend on input order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetTransfer_Quote_Adjustment_Amount_CurrencyJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTransfer.Quote.Adjustment.Amount.Currency>() {
    /**
     * Index 0 is "name", 1 "iso3Code", 2 "symbol" and 3 "decimalPlaces"; reordering this list
     * without changing the when branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("name", "iso3Code", "symbol", "decimalPlaces")
    /**
     * One String adapter serves name, iso3Code and symbol, because all three have the same type
     * and no qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "decimalPlaces")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetTransfer.Quote.Adjustment.Amount.Currency {
        var name: String? = null
        var iso3Code: String? = null
        var symbol: String? = null
        var decimalPlaces: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a known key fails here, naming the JSON key, rather than
                // being treated as absent and caught later by the missing-property check.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> iso3Code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("iso3Code", "iso3Code", reader)
                2 -> symbol = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("symbol", "symbol", reader)
                3 -> decimalPlaces = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("decimalPlaces", "decimalPlaces", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object lacking both symbol and decimalPlaces
        // reports symbol first.
        return GetTransfer.Quote.Adjustment.Amount.Currency(
            name ?: throw Util.missingProperty("name", "name", reader),
            iso3Code ?: throw Util.missingProperty("iso3Code", "iso3Code", reader),
            symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            decimalPlaces ?: throw Util.missingProperty("decimalPlaces", "decimalPlaces", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote.Adjustment.Amount.Currency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys skipped during reading are not kept on the Currency, so reading and then writing an
        // object drops them.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("iso3Code")
        stringAdapter.toJson(writer, value_.iso3Code)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("decimalPlaces")
        intAdapter.toJson(writer, value_.decimalPlaces)
        writer.endObject()
    }

    /**
     * 66 = 21 characters of prefix + 44 of type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(66) {
            append("GeneratedJsonAdapter(").append("GetTransfer.Quote.Adjustment.Amount.Currency")
            append(')') }
}
