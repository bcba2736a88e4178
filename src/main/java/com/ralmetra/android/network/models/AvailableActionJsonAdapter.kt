/*
 * Converts AvailableAction to and from a JSON object holding two nullable strings and a nullable
 * list of directives. Parsing, the presence mask and the choice of constructor follow the same
 * pattern as the directive adapter. List elements are converted by whatever adapter Moshi supplies
 * for AvailableActionDirective.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [AvailableAction].
 */
public class AvailableActionJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableAction>() {
  /**
   * Positions 0 to 2 here must line up with the branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "text", "directives")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Built from a parameterized List type so Moshi picks a per-element adapter. A JSON null yields
   * a null list rather than an empty one.
   */
  private val nullableListOfAvailableActionDirectiveAdapter:
      JsonAdapter<List<AvailableActionDirective>?> =
      moshi.adapter(
          Types.newParameterizedType(
              List::class.java,
              AvailableActionDirective::class.java,
          ),
          emptySet(),
          "directives",
      )

  /**
   * Filled on the first parse that lacks a key and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<AvailableAction>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AvailableAction)"

  override fun fromJson(reader: JsonReader): AvailableAction {
    var title: String? = null
    var text: String? = null
    var directives: List<AvailableActionDirective>? = null
    // Bits 0, 1 and 2 stand for title, text and directives. A repeated key overwrites the earlier
    // value and clears the same bit again.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { title = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFE.toInt() }
        1 -> { text = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
        2 -> {
          directives = nullableListOfAvailableActionDirectiveAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFFB.toInt()
        }
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()

    // Clearing three bits of -1 gives -8. If only title appears, the mask is -2 and the
    // constructor below supplies text and directives.
    if (mask == -8) {
      return AvailableAction(title, text, directives)
    }
    val ctor = constructorRef ?: AvailableAction::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
    ).also { constructorRef = it }
    return ctor.newInstance(title, text, directives, mask, null)
  }

  /**
   * Writes every key even when its value is null. Whether null keys reach the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AvailableAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("directives")
    nullableListOfAvailableActionDirectiveAdapter.toJson(writer, value_.directives)
    writer.endObject()
  }
}
