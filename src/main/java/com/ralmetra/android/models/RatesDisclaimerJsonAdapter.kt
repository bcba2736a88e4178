/*
 * Converts RatesDisclaimer to and from JSON with Moshi. fromJson requires disclaimerId and uses a
 * bit mask to record whether text was present. When text was present, it calls the constructor
 * directly. Otherwise, it uses a cached reflective constructor so that Kotlin applies the declared
 * default for text. toJson writes both keys.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RatesDisclaimerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RatesDisclaimer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("disclaimerId", "text")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "disclaimerId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<RatesDisclaimer>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"RatesDisclaimer"})"

  override fun fromJson(reader: JsonReader): RatesDisclaimer {
    var disclaimerId: Int? = null
    var text: String? = null
    // mask0 starts with every bit set; bit 1 (value 2) stands for text, and a set bit tells the
    // defaults constructor to use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          disclaimerId = intAdapter.fromJson(reader)
          if (disclaimerId == null) {
            throw Util.unexpectedNull("disclaimerId", "disclaimerId", reader)
          }
        }
        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 marks text as supplied: -1 and -3 gives -3, the value tested after the
          // loop.
          mask0 = mask0 and (-3)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 means text was given, so the primary constructor is enough; for example,
    // {"disclaimerId":5} leaves mask0 at -1 and takes the reflective path.
    return if (mask0 == -3) {
      RatesDisclaimer(
          disclaimerId = disclaimerId ?: throw Util.missingProperty("disclaimerId",
              "disclaimerId", reader),
          text = text
      )
    } else {
      // The defaults-aware constructor takes the two values, the mask and a marker; it is looked
      // up once and cached in the volatile field, and concurrent first calls just repeat the
      // lookup.
      val constructorRef =
          this.constructorRef ?:
              RatesDisclaimer::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // text is null here and its mask bit is still set, so the constructor substitutes the
      // default; a missing disclaimerId still fails first.
      constructorRef.newInstance(
          disclaimerId ?: throw Util.missingProperty("disclaimerId", "disclaimerId", reader),
          text,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RatesDisclaimer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disclaimerId")
    intAdapter.toJson(writer, value_.disclaimerId)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
