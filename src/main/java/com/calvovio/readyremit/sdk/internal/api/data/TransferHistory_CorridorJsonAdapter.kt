/*
 * Converts a TransferHistory.Corridor to and from a JSON object whose four string members are all
 * required. fromJson collects each known member into a nullable local and skips unknown keys. It
 * builds the Corridor only after the object closes, so an absent member is reported once reading
 * ends. toJson writes the members back in a fixed order, and both directions share one String
 * adapter taken from Moshi at construction.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransferHistory_CorridorJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransferHistory.Corridor>() {
  /**
   * Capacity 46 is the exact label length: 21 characters for the prefix, 24 for the type name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TransferHistory.Corridor").append(')') }

  /**
   * The order of these names fixes the indexes selectName returns, so it must match branches 0 to
   * 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("corridorId",
      "destinationCountryISO3Code", "destinationCurrencyISO3Code", "transferMethod")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "corridorId")

  public override fun fromJson(reader: JsonReader): TransferHistory.Corridor {
    reader.beginObject()
    var corridorId: String? = null
    var destinationCountryISO3Code: String? = null
    var destinationCurrencyISO3Code: String? = null
    var transferMethod: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key is caught later by
        // missingProperty; a repeated key overwrites the earlier value.
        0 -> corridorId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corridorId", "corridorId",
            reader)
        1 -> destinationCountryISO3Code =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destinationCountryISO3Code",
            "destinationCountryISO3Code", reader)
        2 -> destinationCurrencyISO3Code =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destinationCurrencyISO3Code",
            "destinationCurrencyISO3Code", reader)
        3 -> transferMethod =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferMethod",
            "transferMethod", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in the order written, so {"corridorId":"x"} fails on
    // destinationCountryISO3Code, the first absent key checked.
    return TransferHistory.Corridor(
        corridorId = corridorId ?: throw Util.missingProperty("corridorId", "corridorId", reader),
        destinationCountryISO3Code = destinationCountryISO3Code ?: throw
            Util.missingProperty("destinationCountryISO3Code", "destinationCountryISO3Code", reader),
        destinationCurrencyISO3Code = destinationCurrencyISO3Code ?: throw
            Util.missingProperty("destinationCurrencyISO3Code", "destinationCurrencyISO3Code", reader),
        transferMethod = transferMethod ?: throw Util.missingProperty("transferMethod",
            "transferMethod", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TransferHistory.Corridor?): Unit {
    // Null is refused rather than written as JSON null; wrapping the adapter with nullSafe handles
    // null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("corridorId")
    stringAdapter.toJson(writer, value_.corridorId)
    writer.name("destinationCountryISO3Code")
    stringAdapter.toJson(writer, value_.destinationCountryISO3Code)
    writer.name("destinationCurrencyISO3Code")
    stringAdapter.toJson(writer, value_.destinationCurrencyISO3Code)
    writer.name("transferMethod")
    stringAdapter.toJson(writer, value_.transferMethod)
    writer.endObject()
  }
}
