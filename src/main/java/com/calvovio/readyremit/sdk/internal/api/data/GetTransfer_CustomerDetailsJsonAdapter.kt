/*
 * Converts between JSON objects and GetTransfer.CustomerDetails values through Moshi. It uses one
 * String delegate for properties that reject JSON null and another for properties that accept it.
 * fromJson clears a mask bit for each of the first seven properties it reads. After the object
 * closes, it calls the constructor directly, or, when any of those seven was absent, it calls the
 * cached reflective defaults constructor. toJson writes all nine properties in declaration order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetTransfer_CustomerDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTransfer.CustomerDetails>() {
  /**
   * selectName returns a name's index in this list. The first seven entries correspond to mask
   * bits 0 to 6, while phoneNumber and website have no bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "addressLine1",
      "addressLine2", "addressCity", "addressState", "addressCountry", "addressZipCode",
      "phoneNumber", "website")

  /**
   * Serves name, addressLine1, addressCity, addressState and addressCountry, each of which throws
   * unexpectedNull on an explicit JSON null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "name")

  /**
   * Serves addressLine2, addressZipCode, phoneNumber and website, which store a JSON null as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "addressLine2")

  /**
   * Filled by the first fromJson call that needs the defaults constructor and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<GetTransfer.CustomerDetails>? = null

  /**
   * 49 is 21 for the prefix, 27 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetTransfer.CustomerDetails").append(')') }

  override fun fromJson(reader: JsonReader): GetTransfer.CustomerDetails {
    var name: String? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var addressCity: String? = null
    var addressState: String? = null
    var addressCountry: String? = null
    var addressZipCode: String? = null
    var phoneNumber: String? = null
    var website: String? = null
    // A cleared bit marks a defaulted parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          // Each required branch clears its bit only after a non-null read, so a cleared bit
          // guarantees the local holds a string.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          addressLine1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressLine1", "addressLine1", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          addressLine2 = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears bit 2, so the null is passed on and replaces the
          // default instead of falling back to it.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          addressCity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressCity", "addressCity", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          addressState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressState", "addressState", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          addressCountry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressCountry", "addressCountry", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          addressZipCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        // phoneNumber and website keep no bit; when they are absent, null is passed on either
        // path.
        7 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        8 -> website = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with bits 0 to 6 cleared, meaning all seven tracked names were read, which
    // also makes the casts below hold. Example: JSON missing only addressZipCode leaves bit 6 set,
    // giving mask0 = 0xffffffc0, so the reflective path runs.
    if (mask0 == 0xffffff80.toInt()) {
      // Every defaulted parameter was present, so the constructor is called directly.
      return GetTransfer.CustomerDetails(
          name = name as String,
          addressLine1 = addressLine1 as String,
          addressLine2 = addressLine2,
          addressCity = addressCity as String,
          addressState = addressState as String,
          addressCountry = addressCountry as String,
          addressZipCode = addressZipCode,
          phoneNumber = phoneNumber,
          website = website
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values.
    val localConstructor: Constructor<GetTransfer.CustomerDetails> = this.constructorRef
        ?: GetTransfer.CustomerDetails::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Looks up nine String parameters, then the Int mask and the marker type, and keeps the
        // constructor for later calls.
        this.constructorRef = it }
    // There are no missingProperty checks here. A required field that is still null has its bit
    // set, so the defaults constructor substitutes its default for that null. The trailing null
    // fills the marker slot.
    return localConstructor.newInstance(
        name,
        addressLine1,
        addressLine2,
        addressCity,
        addressState,
        addressCountry,
        addressZipCode,
        phoneNumber,
        website,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetTransfer.CustomerDetails?) {
    if (value_ == null) {
      // A null CustomerDetails is refused; wrap the adapter with nullSafe() to write one.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine names are written. If nulls are serialized, reading this output back clears all
    // seven bits and takes the direct path.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("addressLine1")
    stringAdapter.toJson(writer, value_.addressLine1)
    writer.name("addressLine2")
    nullableStringAdapter.toJson(writer, value_.addressLine2)
    writer.name("addressCity")
    stringAdapter.toJson(writer, value_.addressCity)
    writer.name("addressState")
    stringAdapter.toJson(writer, value_.addressState)
    writer.name("addressCountry")
    stringAdapter.toJson(writer, value_.addressCountry)
    writer.name("addressZipCode")
    nullableStringAdapter.toJson(writer, value_.addressZipCode)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("website")
    nullableStringAdapter.toJson(writer, value_.website)
    writer.endObject()
  }
}
