/*
 * Converts GenericAddress to and from a JSON object with ten optional members: eight strings, a
 * Province and a Country, each handled by a Moshi adapter built once per adapter instance.
 * fromJson records in a bit mask which names appeared. If all ten were read it calls the
 * constructor directly; otherwise a cached, reflectively found constructor lets the absent members
 * take their defaults. toJson writes every member in one fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GenericAddress>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep this order, and a new property needs a name, a branch and a mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("line1",
      "line2", "city", "postalCode", "countryCode", "countryName", "countrySubdivisionCode",
      "formattedAddress", "province", "country")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "line1")

  private val nullableProvinceAdapter: JsonAdapter<Province?> =
      moshi.adapter(Province::class.java, emptySet(), "province")

  private val nullableCountryAdapter: JsonAdapter<Country?> =
      moshi.adapter(Country::class.java, emptySet(), "country")

  @Volatile
  private var constructorRef: Constructor<GenericAddress>? = null

  /**
   * Capacity 36 is the exact result length: 21 for the prefix, 14 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GenericAddress").append(')')
  }

  override fun fromJson(reader: JsonReader): GenericAddress {
    var line1: String? = null
    var line2: String? = null
    var city: String? = null
    var postalCode: String? = null
    var countryCode: String? = null
    var countryName: String? = null
    var countrySubdivisionCode: String? = null
    var formattedAddress: String? = null
    var province: Province? = null
    var country: Country? = null
    // Every bit starts set, and reading member n clears bit n, so set bits mark members absent
    // from the JSON; an explicit JSON null still clears its bit, so that member ends up null
    // rather than its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name is not in options, so its name and value are skipped and unknown members
      // are ignored.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          line1 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          line2 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          city = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          postalCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          countryCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          countryName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          countrySubdivisionCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          formattedAddress = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          province = this.nullableProvinceAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          country = this.nullableCountryAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
      }
    }
    reader.endObject()
    // -1024 has only bits 10 and up set, so all ten names were read; with only line1 and city
    // present, mask0 = -1 & ~1 & ~4 = -6 and the else branch runs.
    if (mask0 == -1024) {
      return GenericAddress(
        line1 = line1 as String?,
        line2 = line2 as String?,
        city = city as String?,
        postalCode = postalCode as String?,
        countryCode = countryCode as String?,
        countryName = countryName as String?,
        countrySubdivisionCode = countrySubdivisionCode as String?,
        formattedAddress = formattedAddress as String?,
        province = province,
        country = country
      )
    } else {
      // Finds the constructor taking the ten values plus an Int mask and Moshi's constructor
      // marker, the form Kotlin generates for defaulted parameters, in which set bits select
      // defaults; the lookup runs only while nothing is cached.
      val localConstructorRef = this.constructorRef
      val constructorRef =
          localConstructorRef ?:
          GenericAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Province::class.java, Country::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }

      // The trailing null fills the marker parameter, and nulls passed for absent members are
      // replaced by their defaults.
      return constructorRef.newInstance(line1, line2, city, postalCode, countryCode, countryName,
           countrySubdivisionCode, formattedAddress, province, country, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GenericAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten names are written even when a value is null; whether those nulls reach the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("line1")
    this.nullableStringAdapter.toJson(writer, value_.line1)

    writer.name("line2")
    this.nullableStringAdapter.toJson(writer, value_.line2)

    writer.name("city")
    this.nullableStringAdapter.toJson(writer, value_.city)

    writer.name("postalCode")
    this.nullableStringAdapter.toJson(writer, value_.postalCode)

    writer.name("countryCode")
    this.nullableStringAdapter.toJson(writer, value_.countryCode)

    writer.name("countryName")
    this.nullableStringAdapter.toJson(writer, value_.countryName)

    writer.name("countrySubdivisionCode")
    this.nullableStringAdapter.toJson(writer, value_.countrySubdivisionCode)

    writer.name("formattedAddress")
    this.nullableStringAdapter.toJson(writer, value_.formattedAddress)

    writer.name("province")
    this.nullableProvinceAdapter.toJson(writer, value_.province)

    writer.name("country")
    this.nullableCountryAdapter.toJson(writer, value_.country)

    writer.endObject()
  }
}
