/*
 * Converts Terms to and from a JSON object with three keys, using one boolean adapter for both
 * flags. fromJson reads known keys into locals and records in mask0 which ones appeared. When
 * every key appeared it calls the ordinary constructor; otherwise it uses the defaults
 * constructor, which is cached after the first lookup. toJson writes all three properties in fixed
 * order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TermsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Terms>() {
  /**
   * selectName returns 0, 1 or 2 in this key order, and that index chooses the branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("termsAndConditions", "isOk",
      "isNotOk")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "termsAndConditions")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isOk")

  /**
   * Volatile so that a constructor cached by one thread is seen by other threads. Concurrent first
   * calls may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<Terms>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Terms)"

  override fun fromJson(reader: JsonReader): Terms {
    var termsAndConditions: String? = null
    // These false values are only placeholders. If a key is absent, its mask bit stays set and the
    // defaults constructor replaces the placeholder with the declared default.
    var isOk: Boolean? = false
    var isNotOk: Boolean? = false
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          termsAndConditions = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null for a flag throws here instead of falling back to the default. A
          // repeated key overwrites the earlier value.
          isOk = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOk", "isOk",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isNotOk = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNotOk",
              "isNotOk", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was read. For example, JSON with
    // only isOk leaves mask0 at 0xfffffffd, so the else branch runs with bits 0 and 2 still set.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Terms(
          termsAndConditions = termsAndConditions,
          isOk = isOk!!,
          isNotOk = isNotOk!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<Terms> = this.constructorRef ?:
          Terms::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in mask0 makes the constructor use that parameter's default. The trailing
      // null fills the marker parameter.
      localConstructor.newInstance(termsAndConditions, isOk, isNotOk, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Terms?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("termsAndConditions")
    this.nullableStringAdapter.toJson(writer, value_.termsAndConditions)
    writer.name("isOk")
    this.booleanAdapter.toJson(writer, value_.isOk)
    writer.name("isNotOk")
    this.booleanAdapter.toJson(writer, value_.isNotOk)
    writer.endObject()
  }
}
