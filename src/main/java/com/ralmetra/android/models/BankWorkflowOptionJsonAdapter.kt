/*
 * Converts BankWorkflowOption to and from a JSON object with the keys label, value and disabled.
 * fromJson accepts the keys in any order and skips unknown ones. It records in a bitmask which
 * defaulted parameters appeared, then builds the object through either the plain constructor or
 * the cached synthetic defaults constructor. toJson always writes all three keys.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BankWorkflowOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BankWorkflowOption>() {
  /**
   * The order here gives the index that selectName returns, which the when branches in fromJson
   * match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "disabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "label"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "value"
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.javaPrimitiveType,
    emptySet(),
    "disabled"
  )

  @Volatile
  private var constructorRef: Constructor<BankWorkflowOption>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BankWorkflowOption").append(')')
    }

  override fun fromJson(reader: JsonReader): BankWorkflowOption {
    var label: String? = null
    var value: String? = null
    var disabled: Boolean? = false
    // Bit n stays set while parameter n is absent. Only bit 1 (value) and bit 2 (disabled) are
    // ever cleared, because label has no default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null label throws here, but a missing label is only caught after the whole object
        // is read.
        0 -> label = stringAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("label", "label", reader)
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask = mask and ((1 shl 1).inv())
        }
        2 -> {
          disabled = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("disabled", "disabled", reader)
          mask = mask and ((1 shl 2).inv())
        }
      }
    }
    reader.endObject()
    // This is -1 with bits 1 and 2 cleared, meaning both defaulted keys were read. An object with
    // only label keeps both bits set and takes the reflective branch.
    if (mask == (0b11111111_11111111_11111111_11111001.toInt())) {
      // All parameters with defaults are set, invoke the constructor directly

      return BankWorkflowOption(
label = label ?: throw Util.missingProperty("label", "label", reader),
      value = value,
      disabled = disabled!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BankWorkflowOption> = constructorRef ?:
      BankWorkflowOption::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Set mask bits tell the constructor to use the declared default, so the placeholder false
      // in disabled is ignored when that key was absent.
      return localConstructor.newInstance(label ?:
          throw Util.missingProperty("label", "label", reader),
          value,
          disabled,
          mask,
          /*DefaultConstructorMarker*/null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BankWorkflowOption?) {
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
}
