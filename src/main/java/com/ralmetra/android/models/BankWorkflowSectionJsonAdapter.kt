/*
 * Converts BankWorkflowSection to and from JSON with Moshi, handing each property to a child
 * adapter chosen by its type. Reading walks the object's keys and records in a bit mask which
 * defaulted properties were seen. It then calls either the plain constructor or a reflective
 * defaults constructor, so absent properties keep their declared defaults. Writing emits all three
 * keys in a fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

public class BankWorkflowSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankWorkflowSection>() {
  /**
   * The key order here fixes the indices that selectName returns, and the branches of fromJson
   * match on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "info", "fields")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "info")

  private val listOfBankWorkflowFieldAdapter: JsonAdapter<List<BankWorkflowField>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BankWorkflowField::class.java),
      emptySet(), "fields")

  /**
   * Holds the defaults constructor, which is looked up reflectively the first time it is needed
   * and then cached for later reads.
   */
  @Volatile
  private var constructorRef: Constructor<BankWorkflowSection>? = null

  override fun toString(): String {
    return buildString(41) {
      append("GeneratedJsonAdapter(").append("BankWorkflowSection").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): BankWorkflowSection {
    // All bits start set; bit 1 is cleared when info is read and bit 2 when fields is read,
    // marking those properties as supplied.
    var mask_0 = -1
    var name: String? = null
    var info: String? = null
    var fields: List<BankWorkflowField>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // @Json(name = "name") 
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
        }
        1 -> {
            // @Json(name = "info") 
          info = nullableStringAdapter.fromJson(reader)
          mask_0 = mask_0 and 0xfffffffd.toInt()
        }
        2 -> {
            // @Json(name = "fields") 
          fields = listOfBankWorkflowFieldAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("fields", "fields", reader)
          mask_0 = mask_0 and 0xfffffffb.toInt()
        }
        -1 ->
            // Unknown name, skip it.
        {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, so this branch runs only when both info and
    // fields appeared in the input.
    if (mask_0 == 0xfffffff9.toInt()) {
      return BankWorkflowSection(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          info = info,
          fields = fields!!
      )
    } else {
      // The extra Int and marker parameters let the defaults constructor fill in each parameter
      // whose mask bit is still set. For example, mask -3 means info was read but fields was
      // absent, which yields an empty fields list.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<BankWorkflowSection> =
          this.constructorRef ?:
          BankWorkflowSection::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          info,
          fields,
          mask_0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BankWorkflowSection?) {
    // A null value is rejected rather than written as JSON null; callers that need null output
    // wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("info")
    nullableStringAdapter.toJson(writer, value_.info)
    writer.name("fields")
    listOfBankWorkflowFieldAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
