/*
 * Converts a Dropdown output field between a JSON object and OutputFieldDto.Dropdown. fromJson
 * reads the five known names into locals and skips any other name. A bit mask records which
 * parameters with defaults were seen. The result comes from the plain constructor when all four
 * were present, and otherwise from a cached reflective constructor that fills in defaults. toJson
 * writes the same five names back in a fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OutputFieldDto_DropdownJsonAdapter(moshi: Moshi) :
    JsonAdapter<OutputFieldDto.Dropdown>() {
  /**
   * The position of each name here is what selectName returns, so the when branches 0 to 4 must
   * keep this same order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "value", "type", "displayValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val outputFieldTypeAdapter: JsonAdapter<OutputFieldType> =
      moshi.adapter(OutputFieldType::class.java, emptySet(), "type")

  /**
   * Looked up on the first reflective construction and reused after that; concurrent first calls
   * may each look it up, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<OutputFieldDto.Dropdown>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OutputFieldDto.Dropdown").append(')') }

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): OutputFieldDto.Dropdown {
    var id: String? = null
    var name: String? = null
    var value: String? = null
    var type: OutputFieldType? = null
    var displayValue: String? = null
    // Starts with every bit set, and a set bit means that parameter's default should apply; id has
    // no bit because it has no default and is checked for presence instead.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          type = outputFieldTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          displayValue = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1 to 4 (name, value, type, displayValue) from -1 leaves 0xffffffe1, so this
    // holds only when all four were read; for example, a payload without displayValue leaves
    // 0xfffffff1 and takes the reflective branch.
    if (mask == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OutputFieldDto.Dropdown(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name,
          value = value,
          type = type!!,
          displayValue = displayValue
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OutputFieldDto.Dropdown> =
          this.constructorRef ?: OutputFieldDto.Dropdown::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, OutputFieldType::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Every parameter whose bit is still set gets its default, so the null passed for a missing
      // name, value, type or displayValue is replaced; the final null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          value,
          type,
          displayValue,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OutputFieldDto.Dropdown?) {
    // A null is rejected rather than written, so callers that need a JSON null must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("type")
    outputFieldTypeAdapter.toJson(writer, value_.type)
    writer.name("displayValue")
    nullableStringAdapter.toJson(writer, value_.displayValue)
    writer.endObject()
  }
}
