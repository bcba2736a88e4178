/*
 * Reads and writes PhoneCountry as a JSON object with the keys id, phoneCode and iso, using an Int
 * adapter and a nullable String adapter from Moshi. While reading, a bitmask records whether id
 * was present. If it was, the plain constructor is called; otherwise a cached reflective
 * constructor receives the mask.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneObject_PhoneCountryJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneCountry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "phoneCode", "iso")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "phoneCode")

  @Volatile
  private var constructorRef: Constructor<PhoneCountry>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PhoneCountry)"

  override fun fromJson(reader: JsonReader): PhoneCountry {
    var id: Int = 0
    var phoneCode: String? = null
    var iso: String? = null
    // Bit 0 is cleared once "id" has been read; otherwise its default value is used.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id throws instead of falling back to a default.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> phoneCode = nullableStringAdapter.fromJson(reader)
        2 -> iso = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing bit 0 gives -2, so this means id was read; an object lacking
    // id keeps -1 and goes on to the reflective path.
    if (mask0 == -2) {
      return PhoneCountry(id = id, phoneCode = phoneCode, iso = iso)
    }
    // Looked up once and stored; the field is volatile so other threads see it, and a race only
    // repeats the lookup.
    val localConstructor: Constructor<PhoneCountry> = this.constructorRef
        ?: PhoneCountry::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(id, phoneCode, iso, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: PhoneCountry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("phoneCode")
    nullableStringAdapter.toJson(writer, value_.phoneCode)
    writer.name("iso")
    nullableStringAdapter.toJson(writer, value_.iso)
    writer.endObject()
  }
}
