/*
 * Converts CalvovioField to and from JSON, mapping its sixteen properties to JSON keys, several of
 * which differ from the property names (isRequired, isValid, validationError, isSensitive,
 * moreInfo). fromJson reads the keys in any order into nullable locals and skips unknown keys.
 * Once the object closes it checks that the required values were seen. It calls the public
 * constructor when both optionsSource and moreInfo were present; otherwise it calls a reflectively
 * found default-arguments constructor, so the absent ones take their declared defaults. toJson
 * writes every key, nulls included, in one fixed order, and the cached constructor is the only
 * state kept between calls.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.ralmetra.android.models.CalvovioField.MoreInfoModal
import com.ralmetra.android.models.CalvovioField.Option
import com.ralmetra.android.models.CalvovioField.RelatedField
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CalvovioFieldJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CalvovioField>() {
  /**
   * The key order here fixes the indices selectName returns in fromJson. Reordering it means
   * renumbering the when branches and the mask bits tied to indices 12 and 15.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "placeholderText",
      "datatype", "min", "max", "isRequired", "isValid", "validationError", "regex", "options",
      "serviceProviderFieldId", "value", "optionsSource", "relatedFields", "isSensitive", "moreInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "placeholderText")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "datatype")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "required")

  private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
      "validationErrors")

  private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java), emptySet(),
      "options")

  /**
   * Decoding into Any yields Moshi's generic shapes (maps, lists, strings, booleans or null), and
   * JSON numbers come back as Double.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "value")

  private val nullableListOfRelatedFieldAdapter: JsonAdapter<List<RelatedField>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RelatedField::class.java),
      emptySet(), "relatedFields")

  private val nullableMoreInfoModalAdapter: JsonAdapter<MoreInfoModal?> =
      moshi.adapter(MoreInfoModal::class.java, emptySet(), "moreInfoModal")

  @Volatile
  private var constructorRef: Constructor<CalvovioField>? = null

  override fun fromJson(reader: JsonReader): CalvovioField {
    var name: String? = null
    var placeholderText: String? = null
    var datatype: Int? = null
    var min: Int? = null
    var max: Int? = null
    var required: Boolean? = null
    var valid: Boolean? = null
    var validationErrors: List<Error>? = null
    var regex: String? = null
    var options: List<Option>? = null
    var serviceProviderFieldId: String? = null
    var value: Any? = null
    var optionsSource: String? = null
    var relatedFields: List<RelatedField>? = null
    var sensitive: Boolean? = null
    var moreInfoModal: MoreInfoModal? = null
    // Bit i mirrors parameter i of CalvovioField's default-arguments constructor. All bits start
    // set, and only bits 12 (optionsSource) and 15 (moreInfoModal) are ever cleared, when those
    // keys are read.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // this.options is required because the local var options declared above shadows the key
      // table.
      when (reader.selectName(this.options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }

        1 -> {
          // placeholderText, validationError, regex, options, value and relatedFields accept JSON
          // null and stay null when absent, with no default applied.
          placeholderText = nullableStringAdapter.fromJson(reader)
        }

        2 -> {
          datatype = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("datatype",
              "datatype", reader)
        }

        3 -> {
          min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
        }

        4 -> {
          max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
        }

        5 -> {
          required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
              "isRequired", reader)
        }

        6 -> {
          valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "isValid",
              reader)
        }

        7 -> {
          validationErrors = nullableListOfErrorAdapter.fromJson(reader)
        }

        8 -> {
          regex = nullableStringAdapter.fromJson(reader)
        }

        9 -> {
          options = nullableListOfOptionAdapter.fromJson(reader)
        }

        10 -> {
          // serviceProviderFieldId must be a non-null string; a JSON null throws unexpectedNull,
          // naming both the property and the JSON key.
          serviceProviderFieldId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("serviceProviderFieldId", "serviceProviderFieldId", reader)
        }

        11 -> {
          value = nullableAnyAdapter.fromJson(reader)
        }

        12 -> {
          optionsSource = nullableStringAdapter.fromJson(reader)
          // Clearing bit 12 marks optionsSource as supplied even when its JSON value is null, so
          // an explicit null replaces the constructor default.
          mask = mask and 0xffffefff.toInt()
        }

        13 -> {
          relatedFields = nullableListOfRelatedFieldAdapter.fromJson(reader)
        }

        14 -> {
          sensitive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sensitive",
              "isSensitive", reader)
        }

        15 -> {
          moreInfoModal = nullableMoreInfoModalAdapter.fromJson(reader)
          // Same as bit 12 but for parameter 15: a present moreInfo key, null or not, replaces the
          // default.
          mask = mask and 0xffff7fff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The checks for missing keys wait until the object closes, so keys may arrive in any order.
    reader.endObject()
    // 0xffff6fff is -1 with bits 12 and 15 cleared, meaning both defaulted keys were read and
    // every argument is known. Example: JSON with optionsSource but no moreInfo leaves mask at
    // 0xffffefff, which fails this test and takes the reflective branch.
    if (mask == 0xffff6fff.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CalvovioField(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          placeholderText = placeholderText,
          datatype = datatype ?: throw Util.missingProperty("datatype", "datatype", reader),
          min = min ?: throw Util.missingProperty("min", "min", reader),
          max = max ?: throw Util.missingProperty("max", "max", reader),
          required = required ?: throw Util.missingProperty("required", "isRequired", reader),
          valid = valid ?: throw Util.missingProperty("valid", "isValid", reader),
          validationErrors = validationErrors,
          regex = regex,
          options = options,
          serviceProviderFieldId = serviceProviderFieldId ?: throw
              Util.missingProperty("serviceProviderFieldId", "serviceProviderFieldId", reader)
      ,
          value = value,
          optionsSource = optionsSource,
          relatedFields = relatedFields,
          sensitive = sensitive ?: throw Util.missingProperty("sensitive", "isSensitive", reader),
          moreInfoModal = moreInfoModal
      )
    } else {
      // The parameter types list the sixteen properties in constructor order, followed by the Int
      // mask and the marker type, matching Kotlin's synthetic constructor for default arguments.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CalvovioField> = this.constructorRef ?:
          CalvovioField::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          List::class.java, String::class.java, List::class.java, String::class.java,
          Any::class.java, String::class.java, List::class.java, Boolean::class.javaPrimitiveType,
          MoreInfoModal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Passing mask lets the constructor substitute the declared default for each defaulted
      // parameter whose bit is still set; the trailing null fills the marker slot. Required
      // properties still throw missingProperty before the call is made.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          placeholderText,
          datatype ?: throw Util.missingProperty("datatype", "datatype", reader),
          min ?: throw Util.missingProperty("min", "min", reader),
          max ?: throw Util.missingProperty("max", "max", reader),
          required ?: throw Util.missingProperty("required", "isRequired", reader),
          valid ?: throw Util.missingProperty("valid", "isValid", reader),
          validationErrors,
          regex,
          options,
          serviceProviderFieldId ?: throw
              Util.missingProperty("serviceProviderFieldId", "serviceProviderFieldId", reader),
          value,
          optionsSource,
          relatedFields,
          sensitive ?: throw Util.missingProperty("sensitive", "isSensitive", reader),
          moreInfoModal,
          mask,
          null
      )
    }
  }

  /**
   * Writes all sixteen keys, nulls included, under the same JSON names fromJson reads. Output read
   * back by fromJson therefore always takes the public-constructor branch.
   */
  override fun toJson(writer: JsonWriter, value_: CalvovioField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("placeholderText")
    nullableStringAdapter.toJson(writer, value_.placeholderText)
    writer.name("datatype")
    intAdapter.toJson(writer, value_.datatype)
    writer.name("min")
    intAdapter.toJson(writer, value_.min)
    writer.name("max")
    intAdapter.toJson(writer, value_.max)
    writer.name("isRequired")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("isValid")
    booleanAdapter.toJson(writer, value_.valid)
    writer.name("validationError")
    nullableListOfErrorAdapter.toJson(writer, value_.validationErrors)
    writer.name("regex")
    nullableStringAdapter.toJson(writer, value_.regex)
    writer.name("options")
    nullableListOfOptionAdapter.toJson(writer, value_.options)
    writer.name("serviceProviderFieldId")
    stringAdapter.toJson(writer, value_.serviceProviderFieldId)
    writer.name("value")
    nullableAnyAdapter.toJson(writer, value_.value)
    writer.name("optionsSource")
    nullableStringAdapter.toJson(writer, value_.optionsSource)
    writer.name("relatedFields")
    nullableListOfRelatedFieldAdapter.toJson(writer, value_.relatedFields)
    writer.name("isSensitive")
    booleanAdapter.toJson(writer, value_.sensitive)
    writer.name("moreInfo")
    nullableMoreInfoModalAdapter.toJson(writer, value_.moreInfoModal)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CalvovioField").append(')') }
}
