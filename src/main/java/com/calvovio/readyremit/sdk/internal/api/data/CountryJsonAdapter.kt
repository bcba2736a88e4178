/*
 * Reads and writes Country as a JSON object of four string keys, all through one String adapter.
 * While reading, a bit mask records whether iso2Code and countryCode arrived. When both did, the
 * adapter calls the Country constructor directly. When either is missing, it calls a synthetic
 * constructor found by reflection, which fills the gaps with defaults. That constructor is looked
 * up once and kept in constructorRef.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CountryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Country>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "iso3Code", "iso2Code",
      "countryCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<Country>? = null

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Country").append(')') }

  public override fun fromJson(reader: JsonReader): Country {
    var name: String? = null
    var iso3Code: String? = null
    var iso2Code: String? = null
    var countryCode: String? = null
    // Starts with every bit set. Bit 2 stands for iso2Code and bit 3 for countryCode, and a bit
    // left set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> iso3Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iso3Code",
            "iso3Code", reader)
        2 -> {
          iso2Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iso2Code",
              "iso2Code", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, so it matches only when both optional keys were
    // read; for example, reading only name, iso3Code and iso2Code leaves mask0 at 0xfffffffb and
    // takes the reflective branch.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Country(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          iso3Code = iso3Code ?: throw Util.missingProperty("iso3Code", "iso3Code", reader),
          iso2Code = iso2Code!!,
          countryCode = countryCode!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Country> = this.constructorRef ?:
          Country::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the declared parameter order, then the mask and a null marker, and
      // name and iso3Code still throw missingProperty when absent.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          iso3Code ?: throw Util.missingProperty("iso3Code", "iso3Code", reader),
          iso2Code,
          countryCode,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value_`: Country?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("iso3Code")
    stringAdapter.toJson(writer, value_.iso3Code)
    writer.name("iso2Code")
    stringAdapter.toJson(writer, value_.iso2Code)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.endObject()
  }
}
