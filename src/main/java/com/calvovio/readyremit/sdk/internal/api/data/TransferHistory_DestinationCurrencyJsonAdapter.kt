/*
 * Reads and writes TransferHistory.DestinationCurrency as a JSON object with five required strings
 * and one required integer, decimalPlaces. Parsing gathers members into nullable locals in
 * whatever order they arrive and ignores unrecognised keys. It constructs the object only after
 * endObject, throwing if any member was absent. Writing emits all six members in a fixed order. A
 * String adapter and an Int adapter, both taken from Moshi at construction, handle the values.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransferHistory_DestinationCurrencyJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransferHistory.DestinationCurrency>() {
  /**
   * 57 is the exact label length: 21 for the prefix, 35 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("TransferHistory.DestinationCurrency").append(')') }

  /**
   * Positions 0 to 5 are what the when branches in fromJson match on; reordering these names
   * without the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "iso3Code", "symbol",
      "decimalPlaces", "roundDirection", "iso4217Code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * Only decimalPlaces uses this adapter. A value that is not a whole number within Int range
   * makes the read fail instead of being rounded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "decimalPlaces")

  public override fun fromJson(reader: JsonReader): TransferHistory.DestinationCurrency {
    reader.beginObject()
    var name: String? = null
    var iso3Code: String? = null
    var symbol: String? = null
    var decimalPlaces: Int? = null
    var roundDirection: String? = null
    var iso4217Code: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> iso3Code =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iso3Code", "iso3Code",
            reader)
        2 -> symbol =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol", reader)
        // A JSON null here fails immediately, which is distinct from the key being absent; absence
        // is reported by missingProperty below.
        3 -> decimalPlaces =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decimalPlaces",
            "decimalPlaces", reader)
        4 -> roundDirection =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roundDirection",
            "roundDirection", reader)
        5 -> iso4217Code =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iso4217Code",
            "iso4217Code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array as well as a scalar, so unknown
          // members of any shape are passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so if both symbol and iso4217Code are missing, the error names
    // symbol.
    return TransferHistory.DestinationCurrency(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        iso3Code = iso3Code ?: throw Util.missingProperty("iso3Code", "iso3Code", reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        decimalPlaces = decimalPlaces ?: throw Util.missingProperty("decimalPlaces",
            "decimalPlaces", reader),
        roundDirection = roundDirection ?: throw Util.missingProperty("roundDirection",
            "roundDirection", reader),
        iso4217Code = iso4217Code ?: throw Util.missingProperty("iso4217Code", "iso4217Code",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TransferHistory.DestinationCurrency?): Unit {
    // Writing a null value is refused here; callers needing JSON null must use the nullSafe
    // wrapper.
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
    writer.name("roundDirection")
    stringAdapter.toJson(writer, value_.roundDirection)
    writer.name("iso4217Code")
    stringAdapter.toJson(writer, value_.iso4217Code)
    writer.endObject()
  }
}
