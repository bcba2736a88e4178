/*
 * Converts ErrorItem to and from a JSON object by hand, with no reflection except one cached
 * constructor lookup. fromJson walks the object's names through the options table and skips
 * unknown ones. It uses a bitmask to record whether errorType was read. If it was, fromJson calls
 * the primary constructor; if not, it calls Kotlin's synthetic default-arguments constructor so
 * the declared default applies. toJson writes both fields, errorType first.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errorType",
      "errorMessage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "errorType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "errorMessage")

  @Volatile
  private var constructorRef: Constructor<ErrorItem>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ErrorItem").append(')') }

  override fun fromJson(reader: JsonReader): ErrorItem {
    reader.beginObject()
    // All bits are set at the start, and a set bit 0 means errorType still needs its default.
    var index = -1
    // This is only a placeholder: while bit 0 stays set, the constructor ignores it and applies
    // the default -1.
    var intValue0: Int? = 0
    var stringValue1: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          intValue0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorType",
              "errorType", reader)
          // Clear the default-value bit for errorType, since it was read explicitly
          index = index and 0xfffffffe.toInt()
        }
        1 -> stringValue1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage", "errorMessage", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means errorType was read, so no defaults are needed; for example, {"errorMessage":"x"}
    // leaves -1, which takes the else branch and yields errorType -1.
    if (index == -2) {
      return ErrorItem(
        errorType = intValue0 as Int,
        errorMessage = stringValue1 ?: throw Util.missingProperty("errorMessage", "errorMessage",
            reader)
      )
    } else {
      // The reflective lookup is cached in a volatile field, and a race between threads only
      // repeats it.
      var localConstructor: Constructor<ErrorItem>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor = ErrorItem::class.java.getDeclaredConstructor(Int::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(intValue0,
          stringValue1 ?: throw Util.missingProperty("errorMessage", "errorMessage", reader),
          index, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ErrorItem?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("errorType")
    intAdapter.toJson(writer, value.errorType)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value.errorMessage)
    writer.endObject()
  }
}
