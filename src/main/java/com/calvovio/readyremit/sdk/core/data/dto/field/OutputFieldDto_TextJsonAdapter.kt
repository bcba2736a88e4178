/*
 * Converts a text output field between a JSON object and OutputFieldDto.Text. fromJson collects
 * id, name, value and type and ignores other names. It requires a non-null id and rejects an
 * explicit null type. value and type are tracked in a mask, so when either is missing a cached
 * reflective constructor supplies its default. toJson emits the four names in a fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OutputFieldDto_TextJsonAdapter(moshi: Moshi) :
    JsonAdapter<OutputFieldDto.Text>() {
  /**
   * The when branches 0 to 3 rely on this order, which is what selectName reports.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "value", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val outputFieldTypeAdapter: JsonAdapter<OutputFieldType> =
      moshi.adapter(OutputFieldType::class.java, emptySet(), "type")

  /**
   * Set on the first reflective construction and reused; a concurrent first lookup only repeats
   * work.
   */
  @Volatile
  private var constructorRef: Constructor<OutputFieldDto.Text>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OutputFieldDto.Text").append(')') }

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): OutputFieldDto.Text {
    var id: String? = null
    var name: String? = null
    var value: String? = null
    var type: OutputFieldType? = null
    // Bit 2 marks value and bit 3 marks type, and a set bit means the default applies; name has no
    // bit, so an absent name stays null.
    var mask: Int = -1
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
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both value and type were read; for
    // example, a payload missing type leaves 0xfffffff7 and takes the reflective branch.
    if (mask == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OutputFieldDto.Text(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name,
          value = value,
          type = type!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OutputFieldDto.Text> =
          this.constructorRef ?: OutputFieldDto.Text::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, OutputFieldType::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the constructor which of value and type to replace with defaults, so the
      // nulls passed for them are not kept.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          value,
          type,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OutputFieldDto.Text?) {
    // Null input is refused; a JSON null requires wrapping this adapter with nullSafe().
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
    writer.endObject()
  }
}
