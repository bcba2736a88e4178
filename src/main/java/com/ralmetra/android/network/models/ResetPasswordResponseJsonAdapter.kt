/*
 * Reads and writes ResetPasswordResponse JSON under the keys IsOk and Message, both booleans.
 * fromJson rejects a JSON null for either key and clears one mask bit for each key it reads. If
 * both keys appeared, it calls the normal constructor. Otherwise it uses reflection to call the
 * constructor that applies the false defaults, caching that constructor in a volatile field.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResetPasswordResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResetPasswordResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("IsOk", "Message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isOK")

  @Volatile
  private var constructorRef: Constructor<ResetPasswordResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"ResetPasswordResponse"})"

  override fun fromJson(reader: JsonReader): ResetPasswordResponse {
    // These starting values only stand in for absent keys. The mask, not these values, decides
    // whether a default applies.
    var isOK = false
    var message = false

    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is an error even though the property has a default. Only an absent key
          // falls back to false.
          isOK = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOK", "IsOk",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "Message", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading only IsOk leaves mask0 at -2, with bit 1 still set, so the reflective path applies
    // the default to message.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ResetPasswordResponse(
          isOK = isOK,
          message = message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ResetPasswordResponse> = this.constructorRef ?:
          ResetPasswordResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The boolean values are passed boxed and reflection unboxes them for the primitive
      // parameters. The final null fills the marker parameter.
      return localConstructor.newInstance(
          isOK,
          message,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written, so a response built with defaults serializes as false values
   * rather than leaving keys out.
   */
  override fun toJson(writer: JsonWriter, value_: ResetPasswordResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("IsOk")
    booleanAdapter.toJson(writer, value_.isOK)
    writer.name("Message")
    booleanAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
