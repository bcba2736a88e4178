/*
 * Converts CurrencyConfigurationDto to and from a JSON object with Moshi. fromJson matches names
 * against a prebuilt option table, stores each value in a nullable local and skips unknown names.
 * It builds the object only after the whole object is read, so a null or missing field raises an
 * error first. toJson writes the three fields in a fixed order through the same delegate adapters.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CurrencyConfigurationDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurrencyConfigurationDto>() {
  /**
   * Names are matched by index: selectName returns 0, 1 or 2 in this order, or -1 for any other
   * name, and the when branches in fromJson rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rspName", "decimalPlaces",
      "roundDirection")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rspName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "decimalPlaces")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CurrencyConfigurationDto").append(')') }

  public override fun fromJson(reader: JsonReader): CurrencyConfigurationDto {
    var rspName: String? = null
    var decimalPlaces: Int? = null
    var roundDirection: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here, which is distinct from an absent
        // field: that case throws missingProperty below.
        0 -> rspName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("rspName", "rspName", reader)
        1 -> decimalPlaces = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("decimalPlaces", "decimalPlaces", reader)
        2 -> roundDirection = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("roundDirection", "roundDirection", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that appears twice keeps its last value, and a field never seen throws
    // missingProperty; for example {"rspName":"a","decimalPlaces":2} fails on roundDirection.
    return CurrencyConfigurationDto(
        rspName = rspName ?: throw Util.missingProperty("rspName", "rspName", reader),
        decimalPlaces = decimalPlaces ?: throw Util.missingProperty("decimalPlaces",
            "decimalPlaces", reader),
        roundDirection = roundDirection ?: throw Util.missingProperty("roundDirection",
            "roundDirection", reader)
    )
  }

  /**
   * Rejects null instead of writing JSON null; callers that need null values must wrap this
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: CurrencyConfigurationDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rspName")
    stringAdapter.toJson(writer, value_.rspName)
    writer.name("decimalPlaces")
    intAdapter.toJson(writer, value_.decimalPlaces)
    writer.name("roundDirection")
    stringAdapter.toJson(writer, value_.roundDirection)
    writer.endObject()
  }
}
