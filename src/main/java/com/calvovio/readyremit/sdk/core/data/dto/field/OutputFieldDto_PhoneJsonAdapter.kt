/*
 * Converts a phone output field between a JSON object and OutputFieldDto.Phone, with the nested
 * phone data handled by a delegate adapter. fromJson reads the four known names and skips all
 * others. id and value must be present and non-null, and only type is tracked in the mask. A
 * missing type sends construction through a cached reflective constructor so that its default
 * applies. toJson writes the four names back in order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OutputFieldDto_PhoneJsonAdapter(moshi: Moshi) :
    JsonAdapter<OutputFieldDto.Phone>() {
  /**
   * selectName returns a name's position in this list, which the when branches 0 to 3 depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "value", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val phoneDataDtoAdapter: JsonAdapter<OutputFieldDto.Phone.PhoneDataDto> =
      moshi.adapter(OutputFieldDto.Phone.PhoneDataDto::class.java, emptySet(), "value")

  private val outputFieldTypeAdapter: JsonAdapter<OutputFieldType> =
      moshi.adapter(OutputFieldType::class.java, emptySet(), "type")

  /**
   * Cached after the first reflective construction; a race on first use only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OutputFieldDto.Phone>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OutputFieldDto.Phone").append(')') }

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): OutputFieldDto.Phone {
    var id: String? = null
    var name: String? = null
    var value: OutputFieldDto.Phone.PhoneDataDto? = null
    var type: OutputFieldType? = null
    // Only type has a default here, so bit 3 is the only bit ever cleared; a missing name simply
    // stays null and never reaches the mask.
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
          // A JSON null for value fails here, and a missing value fails later with
          // missingProperty, so both constructor paths receive a non-null value.
          value = phoneDataDtoAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("value__", "value", reader)
        }
        3 -> {
          type = outputFieldTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing bit 3 from -1 gives 0xfffffff7, so this is true exactly when type was read; without
    // type the mask stays -1 and the reflective branch supplies the default type.
    if (mask == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OutputFieldDto.Phone(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name,
          value = value ?: throw Util.missingProperty("value__", "value", reader),
          type = type!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OutputFieldDto.Phone> =
          this.constructorRef ?: OutputFieldDto.Phone::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, OutputFieldDto.Phone.PhoneDataDto::class.java,
          OutputFieldType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The still-set bit 3 makes the constructor ignore the null type and use its default; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          value ?: throw Util.missingProperty("value__", "value", reader),
          type,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OutputFieldDto.Phone?) {
    if (value_ == null) {
      // Null input is refused instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    // Written as a nested object through the phone data adapter.
    phoneDataDtoAdapter.toJson(writer, value_.value)
    writer.name("type")
    outputFieldTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
