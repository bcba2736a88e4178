/*
 * Converts Customization to and from a JSON object with Moshi, handing the nested texts, inputs
 * and hints values to adapters obtained from the same Moshi instance. fromJson gathers each
 * recognised key into a nullable local and ignores unknown keys. It constructs the object after
 * the closing brace, so any missing required key fails there. toJson writes all nine keys in
 * declaration order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CustomizationJsonAdapter(moshi: Moshi) : JsonAdapter<Customization>() {
  /**
   * selectName returns an index into this list, so its order must match the numbered branches in
   * fromJson; for example, "locale" is index 5 and lands in the locale branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("primaryColor", "submitButtonLabel",
      "submitBorderRadius", "title", "description", "locale", "texts", "inputs", "hints")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "primaryColor")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "submitBorderRadius")

  /**
   * texts and inputs share this adapter because both properties are CustomizationTexts.
   */
  private val customizationTextsAdapter: JsonAdapter<CustomizationTexts> =
      moshi.adapter(CustomizationTexts::class.java, emptySet(), "texts")

  /**
   * The type is built at runtime as List<CustomizationHint> because a class literal cannot carry
   * its element type; Moshi then supplies the adapter used for each element.
   */
  private val nullableListOfCustomizationHintAdapter:
      JsonAdapter<List<CustomizationHint>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, CustomizationHint::class.java),
      emptySet(), "hints")

  /**
   * Capacity 35 equals the length of the result: 21 for the prefix with its opening parenthesis,
   * 13 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Customization").append(')')
    }

  override fun fromJson(reader: JsonReader): Customization {
    var primaryColor: String? = null
    var submitButtonLabel: String? = null
    var submitBorderRadius: Int? = null
    var title: String? = null
    var description: String? = null
    var locale: String? = null
    var texts: CustomizationTexts? = null
    var inputs: CustomizationTexts? = null
    var hints: List<CustomizationHint>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key that is present with a JSON null value throws here and names the
        // property; an absent key is reported only when the object is built.
        0 -> primaryColor = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("primaryColor", "primaryColor", reader)
        1 -> submitButtonLabel = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("submitButtonLabel", "submitButtonLabel", reader)
        2 -> submitBorderRadius = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("submitBorderRadius", "submitBorderRadius", reader)
        3 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        4 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        5 -> locale = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("locale", "locale", reader)
        6 -> texts = customizationTextsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("texts", "texts", reader)
        7 -> inputs = customizationTextsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("inputs", "inputs", reader)
        // There is no null check: a JSON null and an absent key both leave hints null, and the
        // constructor accepts that.
        8 -> hints = nullableListOfCustomizationHintAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Customization(
        primaryColor = primaryColor ?: throw Util.missingProperty("primaryColor", "primaryColor",
            reader),
        submitButtonLabel = submitButtonLabel ?: throw Util.missingProperty("submitButtonLabel",
            "submitButtonLabel", reader),
        submitBorderRadius = submitBorderRadius ?: throw Util.missingProperty("submitBorderRadius",
            "submitBorderRadius", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
        texts = texts ?: throw Util.missingProperty("texts", "texts", reader),
        inputs = inputs ?: throw Util.missingProperty("inputs", "inputs", reader),
        hints = hints
    )
  }

  override fun toJson(writer: JsonWriter, value_: Customization?) {
    // A null Customization is refused, so nullable values need the null-safe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("primaryColor")
    stringAdapter.toJson(writer, value_.primaryColor)
    writer.name("submitButtonLabel")
    stringAdapter.toJson(writer, value_.submitButtonLabel)
    writer.name("submitBorderRadius")
    intAdapter.toJson(writer, value_.submitBorderRadius)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("texts")
    customizationTextsAdapter.toJson(writer, value_.texts)
    writer.name("inputs")
    customizationTextsAdapter.toJson(writer, value_.inputs)
    writer.name("hints")
    // hints may be null here; how that is written is left to the list adapter and the null
    // settings of the writer.
    nullableListOfCustomizationHintAdapter.toJson(writer, value_.hints)
    writer.endObject()
  }
}
