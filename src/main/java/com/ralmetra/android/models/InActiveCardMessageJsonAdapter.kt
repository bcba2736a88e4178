/*
 * Converts InActiveCardMessage to and from JSON with a nullable message and a directives list of
 * DirectiveItem, each handled by a Moshi adapter made once per instance. fromJson clears one mask
 * bit for each member it reads. With both present it calls the constructor directly; otherwise a
 * cached reflective constructor lets the missing ones take their defaults. toJson always writes
 * both names.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InActiveCardMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InActiveCardMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "directives")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val listOfDirectiveItemAdapter: JsonAdapter<List<DirectiveItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DirectiveItem::class.java), emptySet(),
      "directives")

  @Volatile
  private var constructorRef: Constructor<InActiveCardMessage>? = null

  /**
   * 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InActiveCardMessage").append(')')
  }

  override fun fromJson(reader: JsonReader): InActiveCardMessage {
    var message: String? = null
    var directives: List<DirectiveItem>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // A present but null directives value throws here instead of falling back to the
          // empty-list default.
          directives = this.listOfDirectiveItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("directives", "directives", reader)
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 and 1 were both cleared; with only message present, mask0 = -1 & ~1 = -2, so
    // the reflective path runs, directives is passed as null and its set bit makes the constructor
    // use emptyList().
    return if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      InActiveCardMessage(
        message = message,
        directives = directives as List<DirectiveItem>
      )
    } else {
      val localConstructorRef = this.constructorRef
      val constructorRef =
          localConstructorRef ?: InActiveCardMessage::class.java.getDeclaredConstructor(String::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }

      constructorRef.newInstance(message, directives, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: InActiveCardMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    this.nullableStringAdapter.toJson(writer, value_.message)
    writer.name("directives")
    this.listOfDirectiveItemAdapter.toJson(writer, value_.directives)
    writer.endObject()
  }
}
