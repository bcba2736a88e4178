/*
 * Converts UserProfile.Address to and from JSON objects with Moshi. All six properties are
 * nullable and have defaults, so fromJson never throws for a missing or null key. It tracks the
 * keys it saw in mask0, then calls the constructor directly if all six were present. Otherwise it
 * reflectively calls the synthetic defaults constructor, cached in constructorRef, so absent keys
 * take their defaults. toJson writes the six properties back in options order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [com.squareup.moshi.JsonAdapter] for [UserProfile.Address].
 */
public class UserProfile_AddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserProfile.Address>() {
  /**
   * Each name's index is both its when branch in fromJson and the bit it clears in mask0, from bit
   * 0 for line1 to bit 5 for country.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("line1", "line2", "postalCode",
      "city", "province", "country")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "line1")

  private val nullableProvinceAdapter: JsonAdapter<Province?> =
      moshi.adapter(Province::class.java, emptySet(), "province")

  private val nullableCountryAdapter: JsonAdapter<Country?> =
      moshi.adapter(Country::class.java, emptySet(), "country")

  /**
   * Looked up on the first fromJson with a missing key and reused afterwards; Volatile lets other
   * threads see it.
   */
  @Volatile
  private var constructorRef: Constructor<UserProfile.Address>? = null

  /**
   * 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for "UserProfile.Address" and 1 for
   * ")".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UserProfile.Address").append(')') }

  @Suppress("ComplexMethod", "LongMethod", "ReturnCount")
  override fun fromJson(reader: JsonReader): UserProfile.Address {
    // All bits start set; a set bit among bits 0 to 5 means that key was absent and its default
    // applies.
    var mask0 = -1
    var line1: String? = null
    var line2: String? = null
    var postalCode: String? = null
    var city: String? = null
    var province: Province? = null
    var country: Country? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          line1 = this.nullableStringAdapter.fromJson(reader)
          // An explicit JSON null clears the bit too, so the property becomes null instead of its
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          line2 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          postalCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          city = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          province = this.nullableProvinceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          country = this.nullableCountryAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is all bits set except 0 to 5. Example: a payload with only "city" clears just
    // bit 3, giving 0xfffffff7, so the reflective branch runs and the other five properties take
    // their defaults. An empty object {} keeps all six bits set and yields an all-default Address.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserProfile.Address(
          line1 = line1,
          line2 = line2,
          postalCode = postalCode,
          city = city,
          province = province,
          country = country
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserProfile.Address> = this.constructorRef ?:
          UserProfile.Address::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Province::class.java,
              Country::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The lookup runs at most once per adapter unless threads race on the first use;
          // javaPrimitiveType makes the mask parameter a primitive int.
          this.constructorRef = it
      }
      // Arguments whose bit is still set are replaced by their defaults inside the constructor, so
      // the nulls passed for them do not reach the object.
      return localConstructor.newInstance(
          line1,
          line2,
          postalCode,
          city,
          province,
          country,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: UserProfile.Address?) {
    // A null Address is rejected here; a nullable field must be written through nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("line1")
    this.nullableStringAdapter.toJson(writer, value.line1)

    writer.name("line2")
    this.nullableStringAdapter.toJson(writer, value.line2)

    writer.name("postalCode")
    this.nullableStringAdapter.toJson(writer, value.postalCode)

    writer.name("city")
    this.nullableStringAdapter.toJson(writer, value.city)

    writer.name("province")
    this.nullableProvinceAdapter.toJson(writer, value.province)

    writer.name("country")
    this.nullableCountryAdapter.toJson(writer, value.country)

    writer.endObject()
  }
}
