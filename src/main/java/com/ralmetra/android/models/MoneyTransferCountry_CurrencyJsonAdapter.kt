/*
 * Converts MoneyTransferCountry.Currency to and from a JSON object with two string keys, name and
 * iso, through one string adapter taken from Moshi. There are no defaults, so both keys are
 * required.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @suppress
 */
internal class MoneyTransferCountry_CurrencyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoneyTransferCountry.Currency>() {
  /**
   * @suppress
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "iso")

  /**
   * @suppress
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(MoneyTransferCountry.Currency)"

  override
      /**
       * Both keys must be present and non-null. A JSON null throws while reading, and an absent
       * key throws after endObject.
       */
      fun fromJson(reader: JsonReader): MoneyTransferCountry.Currency {
    var name: String? = null
    var iso: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is name and 1 is iso. An unknown key returns -1 and has its name and value
      // skipped.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> iso = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iso", "iso",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MoneyTransferCountry.Currency(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        iso = iso ?: throw Util.missingProperty("iso", "iso", reader)
    )
  }

  override
      /**
       * Writes both keys in a fixed order. Wrap this adapter with nullSafe to permit null.
       */
      fun toJson(writer: JsonWriter, value_: MoneyTransferCountry.Currency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("iso")
    stringAdapter.toJson(writer, value_.iso)
    writer.endObject()
  }
}
