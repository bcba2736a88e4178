/*
 * Converts between JSON objects and InputFieldDto.Dropdown values with Moshi, passing each
 * property to an adapter for its type that is obtained from the Moshi instance at construction.
 * fromJson reads the object's names once and keeps each value in a local. It also records in a
 * bitmask which defaulted constructor parameters came from JSON. It then calls the primary
 * constructor when all of them were present, or otherwise the synthetic defaults constructor with
 * the mask, which is cached in a volatile field shared across calls. toJson writes all eleven keys
 * in a fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class InputFieldDto_DropdownJsonAdapter(moshi: Moshi) :
    JsonAdapter<InputFieldDto.Dropdown>() {
  /**
   * Each name's position here is the index selectName returns, so this order must stay in step
   * with the when branches in fromJson. The JSON key "fieldId" fills the id property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fieldId",
      "name",
      "isRequired",
      "visibility",
      "hintText",
      "placeholderText",
      "hasError",
      "sortOrder",
      "optionsSource",
      "options",
      "regex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isRequired")

  private val visibilityAdapter: JsonAdapter<InputField.Visibility> =
      moshi.adapter(InputField.Visibility::class.java, emptySet(), "visibility")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "sortOrder")

  /**
   * The JSON array is decoded element by element through the adapter Moshi supplies for
   * DropdownOptionsDto.
   */
  private val listOfDropdownOptionsDtoAdapter: JsonAdapter<List<DropdownOptionsDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DropdownOptionsDto::class.java),
      emptySet(), "options")

  /**
   * Used only for regex, the one property that may hold JSON null without an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "regex")

  @Volatile
  private var constructorRef: Constructor<InputFieldDto.Dropdown>? = null

  /**
   * Capacity 44 matches the text exactly: 21 characters of prefix, 22 for the type name and 1 for
   * the bracket.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("InputFieldDto.Dropdown").append(')') }

  @Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST"
  )
  override fun fromJson(reader: JsonReader): InputFieldDto.Dropdown {
    // Starts with every bit set. Clearing a bit marks the constructor parameter at that position
    // as read from JSON, so its default must not replace it.
    var mask0 = -1
    var id: String? = null
    var name: String? = null
    // The false and 0 starting values only fill argument slots; while their bit stays set, the
    // defaults constructor ignores them.
    var isRequired: Boolean? = false
    var visibility: InputField.Visibility? = null
    var hintText: String? = null
    var placeholderText: String? = null
    var hasError: Boolean? = false
    var sortOrder: Int? = 0
    var optionsSource: String? = null
    var options_: List<DropdownOptionsDto>? = null
    var regex: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Required properties without defaults leave the mask alone. An explicit null fails here,
        // while an absent key is caught after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "fieldId",
            reader)

        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        2 -> {
          isRequired = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isRequired", "isRequired", reader)
          // Clears bit 3, the position of isRequired among the constructor parameters, after id at
          // 0, the unread OutputFieldType at 1 and name at 2.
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
          optionsSource = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("optionsSource", "optionsSource", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        9 -> {
          options_ = listOfDropdownOptionsDtoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("options_", "options", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        10 -> {
          // Unlike the other optional fields, an explicit null is accepted and still clears bit
          // 11, so a JSON null overrides the declared default.
          regex = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0, 1, 2 and 4 always stay set, so 0xfffff017 means all eight optional fields were read.
    // Example: JSON without "regex" leaves bit 11 set, giving 0xfffff817, and the reflective
    // branch runs.
    if (mask0 == 0xfffff017.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InputFieldDto.Dropdown(
          id = id ?: throw Util.missingProperty("id", "fieldId", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          isRequired = isRequired!!,
          visibility = visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
          hintText = hintText!!,
          placeholderText = placeholderText!!,
          hasError = hasError!!,
          sortOrder = sortOrder!!,
          optionsSource = optionsSource!!,
          options = options_!!,
          regex = regex
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantExplicitType") // locals make this wildcard capture extremely hard
      val localConstructor: Constructor<InputFieldDto.Dropdown> = this.constructorRef ?:
          InputFieldDto.Dropdown::class.java.getDeclaredConstructor(String::class.java,
              OutputFieldType::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              InputField.Visibility::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              List::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the synthetic constructor's order. The OutputFieldType slot gets null
      // with its mask bit set, so its default applies; the mask follows, then null for the marker
      // parameter.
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
          optionsSource,
          options_,
          regex,
          mask0,
          null
      )
    }
  }

  /**
   * Emits every property, including regex when it is null; to write a null Dropdown, wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InputFieldDto.Dropdown?) {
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
    writer.name("optionsSource")
    stringAdapter.toJson(writer, value_.optionsSource)
    writer.name("options")
    listOfDropdownOptionsDtoAdapter.toJson(writer, value_.options)
    writer.name("regex")
    nullableStringAdapter.toJson(writer, value_.regex)
    writer.endObject()
  }
}
