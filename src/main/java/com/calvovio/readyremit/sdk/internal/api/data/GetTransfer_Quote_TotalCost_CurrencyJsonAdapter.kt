/*
 * Converts a currency description between JSON and GetTransfer.Quote.TotalCost.Currency, which
 * requires "name", "iso3Code", "symbol" and "decimalPlaces". fromJson reads the keys in any order
 * into local nullables, skips unknown keys, and constructs the object once the JSON object closes.
 * toJson writes all four keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTransfer_Quote_TotalCost_CurrencyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTransfer.Quote.TotalCost.Currency>() {
  /**
   * The position in this list is the index that selectName returns and the when below matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "iso3Code", "symbol",
      "decimalPlaces")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "decimalPlaces")

  /**
   * 58 is the exact length of the result: 21 + 36 + 1.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GetTransfer.Quote.TotalCost.Currency").append(')') }

  override fun fromJson(reader: JsonReader): GetTransfer.Quote.TotalCost.Currency {
    var name: String? = null
    var iso3Code: String? = null
    var symbol: String? = null
    var decimalPlaces: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> iso3Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iso3Code",
            "iso3Code", reader)
        2 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
            reader)
        // A null for decimalPlaces is reported with the JSON path of the offending key.
        3 -> decimalPlaces = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "decimalPlaces", "decimalPlaces", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its value leaves the reader at the next key, ready for
          // hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an object lacking both "name" and "symbol" reports
    // "name".
    return GetTransfer.Quote.TotalCost.Currency(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        iso3Code = iso3Code ?: throw Util.missingProperty("iso3Code", "iso3Code", reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        decimalPlaces = decimalPlaces ?: throw Util.missingProperty("decimalPlaces",
            "decimalPlaces", reader)
    )
  }

  /**
   * A null argument throws; callers that need null output wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote.TotalCost.Currency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
}
