/*
 * Converts between a JSON object with name, iso3Code, symbol and decimalPlaces and a
 * GetTransfer.Quote.ReceiveAmount.Currency. Reading walks the keys in any order and routes each
 * through selectName to a String or Int adapter. It skips unknown keys and fails on null or
 * missing values. The Currency is built only once the object has closed. Writing reverses this,
 * emitting the four keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetTransfer_Quote_ReceiveAmount_CurrencyJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTransfer.Quote.ReceiveAmount.Currency>() {
    /**
     * The when branches use these positions: 0 name, 1 iso3Code, 2 symbol, 3 decimalPlaces.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("name", "iso3Code", "symbol", "decimalPlaces")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")
    /**
     * decimalPlaces uses the primitive int adapter, so it must be a whole number in Int range; a
     * JSON string or fraction there fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "decimalPlaces")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetTransfer.Quote.ReceiveAmount.Currency {
        // Each local stays null until its key is read; a repeated key keeps its last value.
        var name: String? = null
        var iso3Code: String? = null
        var symbol: String? = null
        var decimalPlaces: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key throws here at once instead of leaving the local
                // null.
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
        // Checked left to right after endObject, so the first missing key in this order is the one
        // reported, e.g. iso3Code before decimalPlaces.
        return GetTransfer.Quote.ReceiveAmount.Currency(
            name ?: throw Util.missingProperty("name", "name", reader),
            iso3Code ?: throw Util.missingProperty("iso3Code", "iso3Code", reader),
            symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            decimalPlaces ?: throw Util.missingProperty("decimalPlaces", "decimalPlaces", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote.ReceiveAmount.Currency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order is fixed here, and keys skipped while reading are not written back.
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
     * 62 = 21 characters of prefix + 40 of type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("GetTransfer.Quote.ReceiveAmount.Currency")
            append(')') }
}
