/*
 * Reads and writes Directive objects as JSON for Moshi. fromJson collects the four string fields
 * into locals and tracks in mask0 which keys it has seen. It then builds the object with the plain
 * constructor, or, when any key was missing, with Kotlin's synthetic defaults constructor, which
 * it finds by reflection and caches in constructorRef. toJson writes the four keys back in a fixed
 * order through the same shared string adapter.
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
 * class Directive (
 *   val id: String? = null,
 *   val text: String? = null,
 *   val type: String? = null,
 *   val url: String? = null,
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
public class DirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<Directive>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "type", "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Directive>? = null

  /**
   * The capacity of 31 is the exact length of GeneratedJsonAdapter(Directive).
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Directive").append(')') }

  override fun fromJson(reader: JsonReader): Directive {
    var id: String? = null
    var text: String? = null
    var type: String? = null
    var url: String? = null
    // Starts with all bits set, and each key read clears its own bit (id is bit 0 through url at
    // bit 3); any bit still set tells the synthetic constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // text
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // type
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // url
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all four keys appeared; for example, JSON with just id leaves 0xfffffffe and
    // falls through to the reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      return Directive(
        id = id,
        text = text,
        type = type,
        url = url
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?: Directive::class.java.getDeclaredConstructor(
        String::class.java, 
        String::class.java, 
        String::class.java, 
        String::class.java, 
        Int::class.javaPrimitiveType, 
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        text,
        type,
        url,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Directive?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
