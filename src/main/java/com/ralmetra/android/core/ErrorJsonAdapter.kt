/*
 * Moshi adapter mapping Error to a JSON object with errorCode, errorMessage and errorDescription,
 * all read and written through one nullable String adapter. Reading clears a bit in a mask for
 * each key it sees. It builds Error directly when all three keys appeared, and otherwise through
 * the defaults constructor, which is found by reflection and cached.
 */
package com.ralmetra.android.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Error>() {
  /**
   * selectName returns index 0, 1 or 2 for these keys, matching the branches below, and -1 for any
   * unknown key.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("errorCode", "errorMessage", "errorDescription")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<Error>? = null

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Error").append(')') }

  public override fun fromJson(reader: JsonReader): Error {
    var code: String? = null
    var message: String? = null
    var description: String? = null
    // Bits 0, 1 and 2 stand for code, message and description; any bit still set when the defaults
    // constructor runs makes that property use its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // code
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // message
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // description
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys together clear bits 0–2 and leave 0xfffffff8. If only errorCode and
    // errorMessage appear, the mask is 0xfffffffc, so description takes its default of null.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters present - invoke the constructor directly.
      Error(
          code = code,
          message = message,
          description = description
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<Error> = this.constructorRef ?:
          Error::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          code,
          message,
          description,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Error?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key name is written, but whether a null value appears in the output follows the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("errorCode")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("errorDescription")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
