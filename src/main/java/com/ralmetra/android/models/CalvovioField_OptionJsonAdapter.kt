/*
 * Converts CalvovioField.Option to and from a JSON object with the keys "label", "value" and
 * "disabled". While reading, a bit mask records which keys appeared. If all three did, the model's
 * constructor is called directly. Otherwise Kotlin's synthetic default-argument constructor is
 * found by reflection, cached in constructorRef, and given the mask, so parameters whose bits are
 * still set take their declared defaults. "value" may be null; the other two may not.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CalvovioField_OptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CalvovioField.Option>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "disabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "disabled")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CalvovioField.Option").append(')') }

  override fun fromJson(reader: JsonReader): CalvovioField.Option {
    // This starts as false rather than null because it is passed to a primitive boolean parameter
    // in the reflective call. When the key is absent, its bit stays set, so the declared default
    // replaces this argument.
    var disabled: Boolean? = false
    reader.beginObject()
    // The mask starts with every bit set, and reading key n clears bit n, so -8 (all bits except
    // the low three) means every key was present. For example, {"label":"A"} leaves -2, which
    // takes the reflective path with "value" and "disabled" defaulted.
    var _mask = -1
    var label: String? = null
    var value: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          _mask = _mask and 1.inv()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          _mask = _mask and 2.inv()
        }
        2 -> {
          disabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabled",
              "disabled", reader)
          _mask = _mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (_mask == -8) {
      return CalvovioField.Option(
          label = label as String,
          value = value,
          disabled = disabled as Boolean
      )
    } else {
      val localConstructor: Constructor<CalvovioField.Option> = this.constructorRef
          ?: CalvovioField.Option::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          label,
          value,
          disabled,
          _mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CalvovioField.Option?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value_.disabled)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<CalvovioField.Option>? = null
}
