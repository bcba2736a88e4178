/*
 * Converts MoneyTransferCountry to and from JSON objects with Moshi, handing strings, booleans and
 * the currency list to adapters fetched once from the Moshi instance. Reading records which
 * boolean keys appeared in an int mask. When both booleans appeared it calls the constructor
 * directly; otherwise it uses a cached reflective constructor that fills in declared defaults.
 * Writing emits every property.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @suppress
 */
internal class MoneyTransferCountryJsonAdapter(moshi: Moshi) : JsonAdapter<MoneyTransferCountry>() {
  /**
   * @suppress
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "iso", "requiresProvince", "requiresCity", "currencies")

  /**
   * @suppress
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * @suppress
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "requiresProvince")

  /**
   * @suppress
   */
  private val listOfCurrencyAdapter: JsonAdapter<List<MoneyTransferCountry.Currency>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MoneyTransferCountry.Currency::class.java), emptySet(), "currencies")

  /**
   * @suppress
   */
  @Volatile
  private var constructorRef: Constructor<MoneyTransferCountry>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MoneyTransferCountry)"

  /**
   * A key present with JSON null throws through unexpectedNull. An absent name, iso or currencies
   * throws through missingProperty after the object closes. An absent boolean takes the class
   * default.
   */
  override fun fromJson(reader: JsonReader): MoneyTransferCountry {
    var requiresProvince: Boolean? = false
    var requiresCity: Boolean? = false
    var name: String? = null
    var iso: String? = null
    var currencies: List<MoneyTransferCountry.Currency>? = null
    // Starts with every bit set. Reading requiresProvince clears bit 2 (value 4), and reading
    // requiresCity clears bit 3 (value 8), matching their constructor parameter positions.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 name through 4 currencies), or -1 for any
      // unlisted key, whose name and value are then skipped.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> iso = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iso", "iso",
            reader)
        2 -> {
          requiresProvince = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("requiresProvince", "requiresProvince", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          requiresCity = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("requiresCity", "requiresCity", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> currencies = listOfCurrencyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currencies", "currencies", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, so this holds only when both booleans were read.
    // For example, JSON carrying only requiresProvince leaves 0xfffffffb and takes the else
    // branch.
    if (mask0 == 0xfffffff3.toInt()) {
      // Both `requiresProvince` and `requiresCity` were read, so no defaults are needed
      return MoneyTransferCountry(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        iso = iso ?: throw Util.missingProperty("iso", "iso", reader),
        requiresProvince = requiresProvince!!,
        requiresCity = requiresCity!!,
        currencies = currencies ?: throw Util.missingProperty("currencies", "currencies", reader)
      )
    } else {
      // Kotlin's default-argument constructor takes the five values plus the mask and a marker.
      // Each mask bit still set makes that parameter use its declared default. The lookup is
      // cached in constructorRef; concurrent first calls may each look it up before one write is
      // kept.
      val localConstructor = constructorRef ?: MoneyTransferCountry::class.java.getDeclaredConstructor(String::class.java , String::class.java , Boolean::class.java , Boolean::class.java , List::class.java , Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      return localConstructor.newInstance(name ?: throw Util.missingProperty("name", "name", reader), iso
          ?: throw Util.missingProperty("iso", "iso", reader), requiresProvince, requiresCity,
          currencies ?: throw Util.missingProperty("currencies", "currencies", reader),
          mask0, null)
    }
  }

  /**
   * Writes all five keys in a fixed order. A null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: MoneyTransferCountry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("iso")
    stringAdapter.toJson(writer, value_.iso)
    writer.name("requiresProvince")
    booleanAdapter.toJson(writer, value_.requiresProvince)
    writer.name("requiresCity")
    booleanAdapter.toJson(writer, value_.requiresCity)
    writer.name("currencies")
    listOfCurrencyAdapter.toJson(writer, value_.currencies)
    writer.endObject()
  }
}
