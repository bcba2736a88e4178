/*
 * Converts FeeBanner to and from JSON with two optional string keys, htmlFeeBanner and title.
 * fromJson records which keys appeared in a bit mask. When both appeared, it calls the constructor
 * directly. Otherwise, it calls the defaults constructor by reflection, so absent keys take their
 * declared defaults. toJson writes both fields through the nullable adapter.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeeBannerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeeBanner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("htmlFeeBanner", "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "htmlFeeBanner")

  /**
   * This caches the constructor after the first reflective lookup, and Volatile lets other threads
   * see the stored value; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FeeBanner>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(")
      append("FeeBanner")
      append(')')
    }

  override fun fromJson(reader: JsonReader): FeeBanner {
    var htmlFeeBanner: String? = null
    var title: String? = null
    // All bits start set. Bit 0 is cleared when htmlFeeBanner is read and bit 1 when title is
    // read, even if the value read was JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          htmlFeeBanner = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys present clears bits 0 and 1 of -1, giving 0xfffffffc. With only title present, bit
    // 0 stays set, so the reflective path runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FeeBanner(
          htmlFeeBanner = htmlFeeBanner,
          title = title
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeeBanner> = constructorRef ?:
          FeeBanner::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      // The arguments are the two values, then the mask marking which ones to replace with
      // defaults, then null for the marker parameter.
      return localConstructor.newInstance(
          htmlFeeBanner,
          title,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeeBanner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("htmlFeeBanner")
    nullableStringAdapter.toJson(writer, value_.htmlFeeBanner)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
