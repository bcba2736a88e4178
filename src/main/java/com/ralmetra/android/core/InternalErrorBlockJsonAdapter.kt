/*
 * Reads and writes InternalErrorBlock as JSON through Moshi, handing each field to a nullable
 * String or List<Error> adapter. fromJson records in a bitmask which keys it saw. When both were
 * seen, it calls the constructor directly. Otherwise it uses the defaults-aware synthetic
 * constructor, found once by reflection and cached.
 */
package com.ralmetra.android.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InternalErrorBlockJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InternalErrorBlock>() {
  /**
   * Indexes 0 and 1 from selectName map to the when branches in fromJson, so this order must match
   * them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "message",
      "error")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
      "errors")

  @Volatile
  private var constructorRef: Constructor<InternalErrorBlock>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter").append('(').append("InternalErrorBlock").append(')')
    }

  override fun fromJson(reader: JsonReader): InternalErrorBlock {
    var message: String? = null
    var errors: List<Error>? = null
    // All bits start set, and reading a key clears its bit, so any bit still set marks a parameter
    // left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          errors = nullableListOfErrorAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, so both keys were present; reading only "message" would
    // leave -2.
    if (mask0 == -4) {
      return InternalErrorBlock(
          message = message,
          errors = errors
      )
    } else {
      // The synthetic constructor takes both values, the mask and a marker, and the mask picks
      // which defaults apply.
      val localConstructor: Constructor<InternalErrorBlock> = this.constructorRef ?:
          InternalErrorBlock::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          message,
          errors,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InternalErrorBlock?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    // The JSON key is "error" even though the property is named errors.
    writer.name("error")
    nullableListOfErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
