/*
 * Reads and writes Document objects as JSON objects with the keys name and urlId, each a nullable
 * string handled by one shared Moshi string adapter. fromJson records which keys appeared in a bit
 * mask. It then calls the two-argument constructor directly or, when a key is missing, a looked-up
 * and cached defaults constructor. toJson always writes both keys, null values included.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [Document].
 */
class DocumentJsonAdapter(moshi: Moshi) : JsonAdapter<Document>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "urlId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<Document>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Document").append(')')
    }

  override fun fromJson(reader: JsonReader): Document {
    var name: String? = null
    var urlId: String? = null
    // Starts with all bits set; reading name clears bit 0 and reading urlId clears bit 1, even
    // when the JSON value is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b1.inv()
        }
        1 -> {
          urlId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b10.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both bits cleared the mask is 0xFFFFFFFC. If only name appeared it is 0xFFFFFFFE, so
    // the reflective path below runs and urlId takes its default.
    if (mask == 0xFFFFFFFC.toInt()) {
      return Document(
        name,
        urlId
      )
    }
    val localConstructor = constructorRef ?:
        Document::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
                it }
    return localConstructor.newInstance(
      name,
      urlId,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Document?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("urlId")
    nullableStringAdapter.toJson(writer, value_.urlId)
    writer.endObject()
  }
}
