/*
 * Reads and writes CountryCurrency.Currency JSON with Moshi; each object is one entry of a
 * country's currency list. `fromJson` gathers the five keys in any order, skips others, and builds
 * the currency with id and name required and code, numericCode and symbol optional. `toJson`
 * writes all five keys back in the order of `options`.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for CountryCurrency.Currency, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "id", "name", "code", "numericCode", "symbol".
 */
class CountryCurrency_CurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<CountryCurrency.Currency>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code", "numericCode", "symbol")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * One String adapter serves name and the three optional text fields. The field name passed
     * only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(CountryCurrency.Currency)"

    override fun fromJson(reader: JsonReader): CountryCurrency.Currency {
        var id: Int? = null
        var name: String? = null
        var code: String? = null
        var numericCode: String? = null
        var symbol: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only `id` and `name` carry null checks; a null for any of the other three is
                // kept as null.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> code = stringAdapter.fromJson(reader)
                3 -> numericCode = stringAdapter.fromJson(reader)
                4 -> symbol = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":5,"name":"X"} the result has id 5, name X, and null code, numericCode and
        // symbol.
        return CountryCurrency.Currency(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            code = code,
            numericCode = numericCode,
            symbol = symbol
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryCurrency.Currency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order. A null optional field still has its name written, and
        // the writer's serializeNulls setting decides whether it appears.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("numericCode")
        stringAdapter.toJson(writer, value_.numericCode)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.endObject()
    }
}
