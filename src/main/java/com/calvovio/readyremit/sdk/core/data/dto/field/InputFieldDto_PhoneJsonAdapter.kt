/*
 * Maps JSON objects to and from InputFieldDto.Phone through Moshi, handing each property to a
 * shared adapter for its type. Reading collects values into locals and clears one mask bit for
 * each optional field it sees; writing emits the same eleven keys in order. When any optional
 * field is absent, the object is built through the defaults constructor, which is found by
 * reflection once and kept in a volatile field.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class InputFieldDto_PhoneJsonAdapter(moshi: Moshi) : JsonAdapter<InputFieldDto.Phone>() {
  /**
   * Indices 0 to 10 returned by selectName map to the when branches below, so this order and
   * theirs must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fieldId", "name", "isRequired",
      "visibility", "hintText", "placeholderText", "hasError", "sortOrder", "minLength",
      "maxLength", "regex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by isRequired and hasError; intAdapter likewise serves sortOrder, minLength and
   * maxLength.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isRequired")

  private val visibilityAdapter: JsonAdapter<InputField.Visibility> =
      moshi.adapter(InputField.Visibility::class.java, emptySet(), "visibility")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "sortOrder")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "regex")

  /**
   * Null until the first object with a missing optional field is read; after that, every fromJson
   * call reuses it.
   */
  @Volatile
  private var constructorRef: Constructor<InputFieldDto.Phone>? = null

  /**
   * 41 = 21 characters of prefix + 19 for "InputFieldDto.Phone" + 1 for the bracket.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InputFieldDto.Phone").append(')') }

  @Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST"
  )
  /**
   * Throws from Util.missingProperty if fieldId, name or visibility is absent, and from
   * Util.unexpectedNull if any key other than regex holds JSON null.
   */
  override fun fromJson(reader: JsonReader): InputFieldDto.Phone {
    var mask0 = -1
    var id: String? = null
    var name: String? = null
    var isRequired: Boolean? = false
    var visibility: InputField.Visibility? = null
    var hintText: String? = null
    var placeholderText: String? = null
    var hasError: Boolean? = false
    var sortOrder: Int? = 0
    // Placeholders only: when minLength or maxLength is absent, its mask bit stays set and the
    // class default is used instead of this 0.
    var minLength: Int? = 0
    var maxLength: Int? = 0
    var regex: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "fieldId",
            reader)

        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        2 -> {
          isRequired = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isRequired", "isRequired", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        3 -> visibility = visibilityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("visibility", "visibility", reader)

        4 -> {
          hintText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hintText",
              "hintText", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        5 -> {
          placeholderText = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("placeholderText", "placeholderText", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        6 -> {
          hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
              "hasError", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        7 -> {
          sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
              "sortOrder", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        8 -> {
          // Bits 9 and 10 match the constructor positions of minLength and maxLength, which follow
          // sortOrder at 8.
          minLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minLength",
              "minLength", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        9 -> {
          maxLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLength",
              "maxLength", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        10 -> {
          regex = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming an unmatched name, so both the name and its
          // value are skipped to reach the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff017 leaves only bits 0, 1, 2 and 4 set: the required fields and the never-read
    // OutputFieldType slot. Example: an object with every key except "minLength" ends at
    // 0xfffff217 and takes the reflective branch.
    if (mask0 == 0xfffff017.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InputFieldDto.Phone(
          id = id ?: throw Util.missingProperty("id", "fieldId", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          isRequired = isRequired!!,
          visibility = visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
          hintText = hintText!!,
          placeholderText = placeholderText!!,
          hasError = hasError!!,
          sortOrder = sortOrder!!,
          minLength = minLength!!,
          maxLength = maxLength!!,
          regex = regex
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantExplicitType") // locals make this wildcard capture extremely hard
      val localConstructor: Constructor<InputFieldDto.Phone> = this.constructorRef ?:
          InputFieldDto.Phone::class.java.getDeclaredConstructor(String::class.java,
              OutputFieldType::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              InputField.Visibility::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask tells the synthetic constructor which of the passed values to discard in favour
      // of defaults; the trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "fieldId", reader),
          null,
          name ?: throw Util.missingProperty("name", "name", reader),
          isRequired,
          visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
          hintText,
          placeholderText,
          hasError,
          sortOrder,
          minLength,
          maxLength,
          regex,
          mask0,
          null
      )
    }
  }

  /**
   * The id property is written under "fieldId", the key fromJson reads it from. Nothing is written
   * for the OutputFieldType constructor parameter.
   */
  override fun toJson(writer: JsonWriter, value_: InputFieldDto.Phone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fieldId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isRequired")
    booleanAdapter.toJson(writer, value_.isRequired)
    writer.name("visibility")
    visibilityAdapter.toJson(writer, value_.visibility)
    writer.name("hintText")
    stringAdapter.toJson(writer, value_.hintText)
    writer.name("placeholderText")
    stringAdapter.toJson(writer, value_.placeholderText)
    writer.name("hasError")
    booleanAdapter.toJson(writer, value_.hasError)
    writer.name("sortOrder")
    intAdapter.toJson(writer, value_.sortOrder)
    writer.name("minLength")
    intAdapter.toJson(writer, value_.minLength)
    writer.name("maxLength")
    intAdapter.toJson(writer, value_.maxLength)
    // nullableStringAdapter lets a null regex be written instead of failing.
    writer.name("regex")
    nullableStringAdapter.toJson(writer, value_.regex)
    writer.endObject()
  }
}
