/*
 * Converts PushToCardConfirmSenderResponse to and from a JSON object with the keys result and
 * errors. Each value is handed to an adapter obtained from the Moshi instance when this adapter is
 * built. fromJson reads the keys in any order and records in a bit mask which defaulted parameters
 * it saw. It then builds the object through the normal constructor, or, when result was absent,
 * through the Kotlin defaults constructor, which it finds by reflection once and caches. toJson
 * writes both keys in a fixed order.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushToCardConfirmSenderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PushToCardConfirmSenderResponse>() {
  /**
   * selectName returns the index of a matched key in this list (0 for result, 1 for errors) or -1
   * for any other key, so this order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "errors")

  private val nullablePushToCardConfirmSenderAdapter: JsonAdapter<PushToCardConfirmSender?> =
      moshi.adapter(PushToCardConfirmSender::class.java, emptySet(), "result")

  private val listOfErrorAdapter: JsonAdapter<List<Error>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
          "errors")

  /**
   * Set on the first use of the reflective path; Volatile makes the stored reference visible to
   * other threads, and a race only means two lookups that store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PushToCardConfirmSenderResponse>? = null

  /**
   * Capacity 53 is exactly the length of the built text: 21 for the prefix, 31 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("PushToCardConfirmSenderResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): PushToCardConfirmSenderResponse {
    var result: PushToCardConfirmSender? = null
    var errors: List<Error>? = null
    // Starts with every bit set; bit 0 is cleared once result is read, even when its JSON value is
    // null, so a present null is told apart from an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // result
          result = nullablePushToCardConfirmSenderAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A JSON null for errors fails at once with unexpectedNull, while a missing errors key is
        // only caught after the loop, through missingProperty.
        1 -> {
          // errors
          errors = listOfErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
              "errors", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffffe only when result appeared. For example, {"result":null,"errors":[]} clears
    // bit 0 and takes the direct path; without result the bit stays set, and the defaults
    // constructor applies the class's own default for that parameter.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PushToCardConfirmSenderResponse(
          result = result,
          errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PushToCardConfirmSenderResponse> =
          this.constructorRef ?:
          PushToCardConfirmSenderResponse::class.java.getDeclaredConstructor(
          PushToCardConfirmSender::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the two values, then the mask telling which parameters to replace with
      // defaults, then null for the marker parameter.
      return localConstructor.newInstance(
          result,
          errors ?: throw Util.missingProperty("errors", "errors", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PushToCardConfirmSenderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullablePushToCardConfirmSenderAdapter.toJson(writer, value_.result)
    writer.name("errors")
    listOfErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
