/*
 * Converts Disclaimer objects to and from JSON for Moshi. fromJson reads the three keys into
 * locals and clears one mask0 bit for each key seen. It calls the regular constructor when all
 * three keys were present, and otherwise the reflective defaults constructor cached in
 * constructorRef. toJson writes disclaimerId, text and superscript in that order.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * class Disclaimer (
 *   var disclaimerId: Int? = 0,
 *   val text: String? = null,
 *   val superscript: String? = null,
 * )
 * ```
 */
@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RemoveRedundantQualifierName",
  "UnusedImport",
)
public class DisclaimerJsonAdapter(moshi: Moshi) : JsonAdapter<Disclaimer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("disclaimerId", "text",
      "superscript")

  /**
   * Uses the boxed Integer type, so a JSON null is accepted and stored as null rather than
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "disclaimerId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<Disclaimer>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Disclaimer").append(')') }

  override fun fromJson(reader: JsonReader): Disclaimer {
    var disclaimerId: Int? = null
    var text: String? = null
    var superscript: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // disclaimerId
          disclaimerId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // text
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // superscript
          superscript = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 2 cleared means every key was read. If disclaimerId is absent, bit 0 stays set and
    // the constructor below substitutes the default 0, whereas an explicit JSON null stays null.
    if (mask0 == 0xfffffff8.toInt()) {
      return Disclaimer(
        disclaimerId = disclaimerId,
        text = text,
        superscript = superscript
      )
    }
    // Looked up once and then kept in the volatile field; the trailing int parameter is the
    // defaults mask, and the marker argument is passed as null.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?: Disclaimer::class.java.getDeclaredConstructor(
        Int::class.javaObjectType, 
        String::class.java, 
        String::class.java, 
        Int::class.javaPrimitiveType, 
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        disclaimerId,
        text,
        superscript,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Disclaimer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disclaimerId")
    // Whether a null value shows up in the output depends on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.disclaimerId)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("superscript")
    nullableStringAdapter.toJson(writer, value_.superscript)
    writer.endObject()
  }
}
