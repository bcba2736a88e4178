/*
 * Reads and writes Corridor JSON objects field by field without reflection. Each JSON name is
 * matched against a fixed options table and decoded with a child adapter obtained from Moshi once
 * at construction. The decoded value is held in a local until the object closes, and only then is
 * Corridor built, so every property must have appeared with a non-null value.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CorridorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Corridor>() {
    /**
     * The indices returned by selectName follow this order, so branches 0 to 3 in fromJson depend
     * on it; reordering the names here requires changing those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("destinationCountry",
        "sourceCurrency", "destinationCurrency", "transferMethod")

    private val destinationCountryAdapter: JsonAdapter<DestinationCountry> = moshi.adapter(
        DestinationCountry::class.java, emptySet(), "destinationCountry")

    /**
     * One adapter serves both sourceCurrency and destinationCurrency, since both are lists of
     * Currency.
     */
    private val listOfCurrencyAdapter: JsonAdapter<List<Currency>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Currency::class.java),
            emptySet(), "sourceCurrency")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "transferMethod")

    override fun toString(): String = "GeneratedJsonAdapter(Corridor)"

    override fun fromJson(reader: JsonReader): Corridor {
        var destinationCountry: DestinationCountry? = null
        var sourceCurrency: List<Currency>? = null
        var destinationCurrency: List<Currency>? = null
        var transferMethod: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, and an explicit null throws
            // at once through unexpectedNull. An unknown name returns -1 and is skipped together
            // with its value.
            when (reader.selectName(options)) {
                0 -> destinationCountry =
                    destinationCountryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "destinationCountry", "destinationCountry", reader)
                1 -> sourceCurrency = listOfCurrencyAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("sourceCurrency", "sourceCurrency", reader)
                2 -> destinationCurrency = listOfCurrencyAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("destinationCurrency", "destinationCurrency", reader)
                3 -> transferMethod = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("transferMethod", "transferMethod", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null and throws missingProperty here; for
        // example, a payload without transferMethod fails even when the other three fields parsed.
        return Corridor(
            destinationCountry = destinationCountry ?: throw
            Util.missingProperty("destinationCountry", "destinationCountry", reader),
            sourceCurrency = sourceCurrency ?: throw
            Util.missingProperty("sourceCurrency", "sourceCurrency", reader),
            destinationCurrency = destinationCurrency ?: throw
            Util.missingProperty("destinationCurrency", "destinationCurrency", reader),
            transferMethod = transferMethod ?: throw
            Util.missingProperty("transferMethod", "transferMethod", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Corridor?) {
        if (value == null) {
            // Null corridors are rejected rather than written as JSON null; callers that need null
            // output must wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("destinationCountry")
        destinationCountryAdapter.toJson(writer, value.destinationCountry)
        writer.name("sourceCurrency")
        listOfCurrencyAdapter.toJson(writer, value.sourceCurrency)
        writer.name("destinationCurrency")
        listOfCurrencyAdapter.toJson(writer, value.destinationCurrency)
        writer.name("transferMethod")
        stringAdapter.toJson(writer, value.transferMethod)
        writer.endObject()
    }
}
