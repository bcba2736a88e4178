/*
 * Reads and writes CountryCurrency JSON with Moshi, with a list of Currency objects nested under
 * currencies. `fromJson` reads the five keys in any order into nullable locals and hands the
 * currencies array to the list adapter, which decodes each element as a Currency. It then builds
 * the object with id and name required and the rest optional. `toJson` writes all five keys in a
 * fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for CountryCurrency, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "id", "name", "iso", "isoCode", "currencies".
 */
class CountryCurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<CountryCurrency>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "iso", "isoCode", "currencies")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * `Types.newParameterizedType` gives Moshi the full List<CountryCurrency.Currency> type rather
     * than a raw List, so it can resolve an adapter for each element.
     */
    private val listOfCountryCurrency_CurrencyAdapter: JsonAdapter<List<CountryCurrency.Currency>> = moshi.adapter(Types.newParameterizedType(List::class.java, CountryCurrency.Currency::class.java), emptySet(), "currencies")

    override fun toString(): String = "GeneratedJsonAdapter(CountryCurrency)"

    override fun fromJson(reader: JsonReader): CountryCurrency {
        var id: Int? = null
        var name: String? = null
        var iso: String? = null
        var isoCode: String? = null
        var currencies: List<CountryCurrency.Currency>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // `id` and `name` reject JSON null here, while iso and isoCode accept it and stay
                // null.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> iso = stringAdapter.fromJson(reader)
                3 -> isoCode = stringAdapter.fromJson(reader)
                // An explicit null list fails, but an absent one becomes empty below. For example,
                // {"id":1,"name":"X"} yields currencies = emptyList().
                4 -> currencies = listOfCountryCurrency_CurrencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencies", "currencies", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so a missing id is reported before a missing name.
        return CountryCurrency(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            iso = iso,
            isoCode = isoCode,
            currencies = currencies ?: emptyList()
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryCurrency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("iso")
        stringAdapter.toJson(writer, value_.iso)
        writer.name("isoCode")
        stringAdapter.toJson(writer, value_.isoCode)
        writer.name("currencies")
        listOfCountryCurrency_CurrencyAdapter.toJson(writer, value_.currencies)
        writer.endObject()
    }
}
