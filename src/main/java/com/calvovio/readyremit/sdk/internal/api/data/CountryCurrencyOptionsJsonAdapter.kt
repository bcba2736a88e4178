/*
 * Converts CountryCurrencyOptions to and from a JSON object with the keys "country" and
 * "currencies", handing each value to a nested Moshi adapter for Country or for a list of
 * Currency. Both keys are required when reading, and any other key is skipped.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CountryCurrencyOptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryCurrencyOptions>() {
  /**
   * selectName returns the index of a matching key in this order, 0 for "country" and 1 for
   * "currencies", or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "currencies")

  private val countryAdapter: JsonAdapter<Country> = moshi.adapter(Country::class.java, emptySet(),
      "country")

  private val listOfCurrencyAdapter: JsonAdapter<List<Currency>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Currency::class.java), emptySet(),
      "currencies")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CountryCurrencyOptions").append(')') }

  public override fun fromJson(reader: JsonReader): CountryCurrencyOptions {
    var country: Country? = null
    var currencies: List<Currency>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, while an absent key is only caught once the
        // object has ended.
        0 -> country = countryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        1 -> currencies = listOfCurrencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "currencies", "currencies", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after the whole object is consumed, so missingProperty reports a key that
    // never appeared at all.
    return CountryCurrencyOptions(
        country = country ?: throw Util.missingProperty("country", "country", reader),
        currencies = currencies ?: throw Util.missingProperty("currencies", "currencies", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: CountryCurrencyOptions?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    countryAdapter.toJson(writer, value_.country)
    writer.name("currencies")
    listOfCurrencyAdapter.toJson(writer, value_.currencies)
    writer.endObject()
  }
}
