/*
 * Converts PinCheckResponse to and from a JSON object with the keys isValid, isLockedOut and
 * attemptsRemaining. fromJson collects the values into locals while it scans the keys, and records
 * in mask0 whether attemptsRemaining arrived. It then builds the object either with a direct
 * constructor call or through the Kotlin defaults constructor, which it looks up once and caches
 * in constructorRef. toJson writes the three keys in a fixed order.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PinCheckResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PinCheckResponse>() {
  /**
   * The order matters: selectName returns a key's position in this list, so positions 0, 1 and 2
   * pick the matching when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isValid", "isLockedOut",
      "attemptsRemaining")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isValid")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "attemptsRemaining")

  /**
   * Set the first time fromJson meets an object without attemptsRemaining. Two first calls at the
   * same time may both do the lookup, and each stores an equal Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PinCheckResponse>? = null

  /**
   * The capacity of 38 is 21 characters for the prefix, 16 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PinCheckResponse").append(')') }

  override fun fromJson(reader: JsonReader): PinCheckResponse? {
    var isValid: Boolean? = null
    var isLockedOut: Boolean? = null
    // Starts at 0 only so there is a value to pass when the key is absent. In that case the set
    // mask bit makes the constructor use its declared default instead.
    var attemptsRemaining: Int? = 0
    // Bit 2 (value 4) stands for attemptsRemaining, the third constructor parameter, and a set bit
    // means "use the default". The value -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is rejected here, while a key that never appears is reported later by
          // missingProperty.
          isValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValid",
              "isValid", reader)
        }
        1 -> {
          isLockedOut = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLockedOut",
              "isLockedOut", reader)
        }
        2 -> {
          attemptsRemaining = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "attemptsRemaining", "attemptsRemaining", reader)
          // Clears bit 2. For example, -1 and 0xfffffffb gives 0xfffffffb, the value checked after
          // the loop.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // True only when attemptsRemaining was read. For example, {"isValid":true,"isLockedOut":false}
    // leaves mask0 at -1, so the reflective branch runs.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PinCheckResponse(
        isValid = isValid ?: throw Util.missingProperty("isValid", "isValid", reader),
        isLockedOut = isLockedOut ?: throw Util.missingProperty("isLockedOut", "isLockedOut",
            reader),
        attemptsRemaining = attemptsRemaining!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PinCheckResponse> = this.constructorRef ?:
          PinCheckResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the looked-up signature: the three values, then the mask, then null
      // for the marker parameter.
      return localConstructor.newInstance(
          isValid ?: throw Util.missingProperty("isValid", "isValid", reader),
          isLockedOut ?: throw Util.missingProperty("isLockedOut",
          "isLockedOut", reader),
          attemptsRemaining,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PinCheckResponse?) {
    // A null input throws, so callers that must write null need to wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isValid")
    booleanAdapter.toJson(writer, value_.isValid)
    writer.name("isLockedOut")
    booleanAdapter.toJson(writer, value_.isLockedOut)
    writer.name("attemptsRemaining")
    intAdapter.toJson(writer, value_.attemptsRemaining)
    writer.endObject()
  }
}
