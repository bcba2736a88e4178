/*
 * Converts UnsupportedModel to and from JSON, where every property is nullable and optional.
 * fromJson records in a bitmask which of the three keys appeared. When all three did, it calls the
 * ordinary constructor; otherwise it hands the mask to Kotlin's synthetic defaults constructor,
 * which is found by reflection once and cached in constructorRef. toJson always writes all three
 * keys and emits JSON null for null properties.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnsupportedModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnsupportedModel>() {
  /**
   * Volatile so that a constructor cached by one thread is visible to the others; concurrent first
   * calls may each do the reflective lookup before one of them is stored.
   */
  @Volatile
  private var constructorRef: Constructor<UnsupportedModel>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("platformId", "htmlContent",
      "errors")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "platformId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "htmlContent")

  private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
      "errors")

  override fun toString(): String = "GeneratedJsonAdapter(UnsupportedModel)"

  override fun fromJson(reader: JsonReader): UnsupportedModel {
    var platformIdResult: Int? = null
    var htmlContentResult: String? = null
    var errorsResult: List<Error>? = null
    // A cleared bit marks a property that was present in the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike TransferJsonAdapter, this adapter accepts an explicit JSON null and still
          // counts the key as present.
          platformIdResult = nullableIntAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          htmlContentResult = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          errorsResult = nullableListOfErrorAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 1, 2 and 4 cleared, which means all three keys appeared; for example, if
    // only htmlContent is present, mask is left at -3.
    if (mask == -8) {
      return UnsupportedModel(
          platformId = platformIdResult,
          htmlContent = htmlContentResult,
          errors = errorsResult
      )
    }
    // Some properties were absent; let the synthetic defaults constructor fill them in.
    val localConstructor: Constructor<UnsupportedModel> = this.constructorRef
        ?: UnsupportedModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in mask tell the defaults constructor which arguments to replace with their
    // declared defaults, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(platformIdResult, htmlContentResult, errorsResult, mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: UnsupportedModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platformId")
    nullableIntAdapter.toJson(writer, value_.platformId)
    writer.name("htmlContent")
    nullableStringAdapter.toJson(writer, value_.htmlContent)
    writer.name("errors")
    nullableListOfErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
