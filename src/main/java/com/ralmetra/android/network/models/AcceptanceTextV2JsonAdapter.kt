/*
 * Converts AcceptanceTextV2 to and from a JSON object with Moshi, matching keys against a fixed
 * options list. fromJson records which keys appeared in a bit mask. When a key is missing, it
 * builds the object through a cached reflective constructor so the class's defaults apply. toJson
 * always writes both keys, null values included.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AcceptanceTextV2JsonAdapter(moshi: Moshi) : JsonAdapter<AcceptanceTextV2>() {
  private val options = JsonReader.Options.of("text", "directives")

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "text")

  private val nullableListOfDirectiveAdapter =
      moshi.adapter<List<Directive>?>(Types.newParameterizedType(List::class.java, Directive::class.java), emptySet(),
      "directives")

  /**
   * Looked up on first use and cached; Volatile makes the cached value visible to other threads,
   * and two threads racing here only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AcceptanceTextV2>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AcceptanceTextV2)"

  override fun fromJson(reader: JsonReader): AcceptanceTextV2 {
    var text: String? = null
    var directives: List<Directive>? = null
    // Every bit starts set and each key read clears its own bit, so when both keys are present the
    // mask is -1 & ~1 & ~2 = -4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order in options: 0 is text, 1 is directives and -1 is any other
      // key.
      when (reader.selectName(options)) {
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          directives = nullableListOfDirectiveAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An explicit JSON null still clears its bit, so that field reaches the primary constructor as
    // null rather than as its default.
    return if (mask0 == -4) {
      AcceptanceTextV2(
          text = text,
          directives = directives
      )
    } else {
      // Some fields were absent: use the synthetic defaults constructor with the presence mask.
      val localConstructorRef = this.constructorRef
          ?: AcceptanceTextV2::class.java.getDeclaredConstructor(
                  String::class.java,
                  List::class.java,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      localConstructorRef.newInstance(
          text,
          directives,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AcceptanceTextV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("directives")
    nullableListOfDirectiveAdapter.toJson(writer, value_.directives)
    writer.endObject()
  }
}
