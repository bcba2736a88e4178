/*
 * Converts UpdatePINResponse to and from JSON. fromJson records in a bit mask which optional
 * fields appeared. If both title and description were read, it calls the primary constructor.
 * Otherwise it calls a defaults-aware constructor found by reflection, so missing fields take
 * their declared defaults. toJson writes all three fields, including null ones.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatePINResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdatePINResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "errors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val listOfErrorAdapter: JsonAdapter<List<Error>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java),
      emptySet(), "errors")

  /**
   * Holds the reflected constructor after its first lookup, so later reads that lack optional
   * fields reuse it; volatile makes the stored reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<UpdatePINResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdatePINResponse").append(')') }

  override fun fromJson(reader: JsonReader): UpdatePINResponse {
    var title: String? = null
    var description: String? = null
    var errors: List<Error>? = null
    // Starts with all bits set. Bit 0 is cleared when "title" is read and bit 1 when "description"
    // is read, even if the value read is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
            .also { mask0 = mask0 and 1.inv() }
        1 -> description = nullableStringAdapter.fromJson(reader)
            .also { mask0 = mask0 and 2.inv() }
        2 -> errors = listOfErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
            "errors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both optional fields were seen;
    // {"errors":[]} leaves mask0 at -1 and takes the reflective branch.
    return if (mask0 == 0xfffffffc.toInt()) {
      UpdatePINResponse(
          title = title,
          description = description,
          errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
      )
    } else {
      val localConstructor = this.constructorRef ?:
          UpdatePINResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the constructor which parameters to replace with defaults; the trailing
      // null fills the marker parameter.
      localConstructor.newInstance(
          title,
          description,
          errors ?: throw Util.missingProperty("errors", "errors", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UpdatePINResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("errors")
    listOfErrorAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
