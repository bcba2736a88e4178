/*
 * Converts Currency to and from a JSON object with Moshi while keeping the data class's default
 * values for absent fields. fromJson reads each known name into a nullable local, clears that
 * field's bit in an int mask, and skips unknown names. It then picks a constructor: the primary
 * one when all seven fields were seen, otherwise a reflective synthetic one that receives the mask
 * and applies defaults where bits remain set. toJson writes all seven fields in declaration order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<Currency>() {
  /**
   * Caches the synthetic constructor after the first call that needs defaults. It is volatile so
   * other threads see the stored reference; concurrent first calls may each look it up and store
   * an equal value.
   */
  @Volatile
  private var constructorRef: Constructor<Currency>? = null

  /**
   * Option indexes 0 to 6 follow the constructor parameter order, so index n maps to mask bit 1
   * shl n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "iso3Code", "symbol",
      "decimalPlaces", "roundDirection", "iso4217Code", "currencyConfigurations")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "decimalPlaces")

  private val listOfCurrencyConfigurationDtoAdapter:
      JsonAdapter<List<CurrencyConfigurationDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CurrencyConfigurationDto::class.java), emptySet(), "currencyConfigurations")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Currency").append(')') }

  public override fun fromJson(reader: JsonReader): Currency {
    var name: String? = null
    var iso3Code: String? = null
    var symbol: String? = null
    var decimalPlaces: Int? = 0
    var roundDirection: String? = null
    var iso4217Code: String? = null
    var currencyConfigurations: List<CurrencyConfigurationDto>? = null
    // Each bit still set marks a parameter that was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          // Clearing bit 0 marks name as present; an explicit null throws before the bit is
          // cleared, so the mask never reports a null field as read.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          iso3Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iso3Code",
              "iso3Code", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
              reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          decimalPlaces = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("decimalPlaces", "decimalPlaces", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          roundDirection = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("roundDirection", "roundDirection", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          iso4217Code = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("iso4217Code", "iso4217Code", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          // Each list element is read by the CurrencyConfigurationDto adapter, so one element
          // missing a required field makes the whole Currency fail.
          currencyConfigurations = listOfCurrencyConfigurationDtoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("currencyConfigurations", "currencyConfigurations", reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with its low seven bits cleared is -128, so this equality holds only when all seven
    // fields were read. The casts succeed because each branch that cleared a bit also assigned a
    // non-null value.
    if (mask0 == -128) {
      // Every parameter was present, so the primary constructor can be called directly.
      return Currency(
          name = name as String,
          iso3Code = iso3Code as String,
          symbol = symbol as String,
          decimalPlaces = decimalPlaces as Int,
          roundDirection = roundDirection as String,
          iso4217Code = iso4217Code as String,
          currencyConfigurations = currencyConfigurations as List<CurrencyConfigurationDto>
      )
    }
    // Some parameters are missing: use the synthetic constructor that fills in defaults.
    val localConstructor: Constructor<Currency> = this.constructorRef
        ?: Currency::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.java, String::class.java, String::class.java,
            List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The constructor takes the seven values, the mask and a null marker, and uses the declared
    // default for every parameter whose bit is still set. For example, if only name and iso3Code
    // were absent, mask0 is -128 or 3, which is -125. The other five values then come from the
    // JSON, and name and iso3Code take their declared defaults.
    return localConstructor.newInstance(name, iso3Code, symbol, decimalPlaces, roundDirection,
        iso4217Code, currencyConfigurations, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: Currency?) {
    // Null is rejected instead of being written as JSON null; wrap this adapter with nullSafe()
    // for nullable values.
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
    writer.name("currencyConfigurations")
    listOfCurrencyConfigurationDtoAdapter.toJson(writer, value_.currencyConfigurations)
    writer.endObject()
  }
}
