/*
 * Converts a total cost between JSON and GetTransfer.Quote.TotalCost using the keys "value" and
 * "currency"; the currency key is handed to Moshi's adapter for the nested TotalCost.Currency. It
 * matches the send amount adapter field for field, and only the target types differ.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTransfer_Quote_TotalCostJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTransfer.Quote.TotalCost>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "value")

  private val currencyAdapter: JsonAdapter<GetTransfer.Quote.TotalCost.Currency?> =
      moshi.adapter(GetTransfer.Quote.TotalCost.Currency::class.java, emptySet(), "currency")

  /**
   * 49 is the exact length of the returned string: 21 prefix characters, 27 for the type name and
   * 1 for the parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetTransfer.Quote.TotalCost").append(')') }

  override fun fromJson(reader: JsonReader): GetTransfer.Quote.TotalCost {
    var value: Int? = null
    var currency: GetTransfer.Quote.TotalCost.Currency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        // A JSON null for "currency" is rejected here instead of being stored.
        1 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, for instance in an empty object {}, the read fails, and
    // "value" is checked first.
    return GetTransfer.Quote.TotalCost(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote.TotalCost?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    // Keys are always written with value before currency, whatever order the input used.
    intAdapter.toJson(writer, value_.value)
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
