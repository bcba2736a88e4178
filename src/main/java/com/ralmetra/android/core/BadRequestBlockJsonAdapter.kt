/*
 * Moshi adapter that reads and writes BadRequestBlock as a JSON object with a single errors key,
 * handing the list itself to an adapter for List<Error>. While reading, it records in a bit mask
 * whether that key appeared. It then builds the object either through the plain constructor or
 * through Kotlin's defaults constructor, which is found by reflection once and cached.
 */
package com.ralmetra.android.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BadRequestBlockJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BadRequestBlock>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
      "errors")

  /**
   * Two threads may race to fill this, which is harmless because both look up the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BadRequestBlock>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BadRequestBlock").append(')') }

  public override fun fromJson(reader: JsonReader): BadRequestBlock {
    var errors: List<Error>? = null
    // Every bit starts set, and a set bit tells the defaults constructor to use that property's
    // default; reading errors clears bit 0, leaving 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // errors
          errors = nullableListOfErrorAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The plain constructor runs whenever errors appeared, even as JSON null; if the key was
    // absent the mask stays -1 and errors takes its default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters present - invoke the constructor directly.
      BadRequestBlock(
          errors = errors
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<BadRequestBlock> = this.constructorRef ?:
          BadRequestBlock::class.java.getDeclaredConstructor(List::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          errors,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BadRequestBlock?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableListOfErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
