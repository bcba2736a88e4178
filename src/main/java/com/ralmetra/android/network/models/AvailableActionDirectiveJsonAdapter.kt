/*
 * Converts AvailableActionDirective to and from a JSON object with four nullable string fields.
 * fromJson reads keys in any order and records which ones appeared in a bit mask. It then calls
 * either the plain constructor or, if any key was absent, a reflectively found constructor that
 * also takes the mask. toJson writes all four keys in a fixed order.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [AvailableActionDirective].
 */
public class AvailableActionDirectiveJsonAdapter(moshi: Moshi) :
    JsonAdapter<AvailableActionDirective>() {
  /**
   * selectName returns positions in this list, so "id" is 0 through "url" is 3, matching the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "type", "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Caches the reflective lookup. Threads that race each find the same constructor, so the cost is
   * at most a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AvailableActionDirective>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AvailableActionDirective)"

  override fun fromJson(reader: JsonReader): AvailableActionDirective {
    var id: String? = null
    var text: String? = null
    var type: String? = null
    var url: String? = null
    // Starts with every bit set, and each key found clears its bit: bit 0 for id up to bit 3 for
    // url. A JSON null still clears the bit, so an explicit null is kept.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { id = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFE.toInt() }
        1 -> { text = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
        2 -> { type = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
        3 -> { url = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFF7.toInt() }
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()

    // Clearing all four low bits of -1 gives -16. With only id and url present the mask ends as
    // -10, so bits 1 and 2 stay set and the constructor below fills in text and type itself.
    if (mask == -16) {
      return AvailableActionDirective(id, text, type, url)
    }
    val ctor = constructorRef ?: AvailableActionDirective::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
    ).also { constructorRef = it }
    // The trailing null is passed for the marker parameter.
    return ctor.newInstance(id, text, type, url, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: AvailableActionDirective?) {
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
