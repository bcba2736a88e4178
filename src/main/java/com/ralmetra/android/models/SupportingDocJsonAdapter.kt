/*
 * Converts SupportingDoc to and from JSON with an integer id, an integer typeId and an optional
 * title. Reading records in a bit mask which keys appeared. It uses the plain constructor when all
 * three were present, and otherwise a cached reflective constructor that applies the declared
 * defaults for the rest.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Provides parsing methods for POJO's utilizing the Moshi library
 *
 * @param moshi the Moshi instance responsible for providing the nested JSON adapters
 * @constructor Creates a Moshi JSON Adapter
 */
class SupportingDocJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SupportingDoc>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "typeId", "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<SupportingDoc>? = null

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("SupportingDoc").append(')')
  }

  override fun fromJson(reader: JsonReader): SupportingDoc {
    // Zero rather than null is the placeholder because the reflective constructor takes primitive
    // ints, which cannot receive null; the value is ignored while its mask bit stays set.
    var id: Int? = 0
    var typeId: Int? = 0
    var title: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask = mask and (1.inv())
        }
        1 -> {
          typeId = intAdapter.fromJson(reader)
          if (typeId == null) {
            throw Util.unexpectedNull("typeId", "typeId", reader)
          }
          mask = mask and (2.inv())
        }
        2 -> {
          // A JSON null title is accepted and still clears bit 4, so an explicit null replaces the
          // default rather than counting as absent.
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1, 2 and 4 cleared is -8; with only id present the mask is -2, so typeId and
    // title fall to their defaults in the else branch.
    return if (mask == -8) {
      SupportingDoc(
          id = id!!,
          typeId = typeId!!,
          title = title)
    }else {
      val localConstructorRef = constructorRef
          ?: SupportingDoc::class.java.getDeclaredConstructor(Integer.TYPE, Integer.TYPE,
              String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructorRef.newInstance(id, typeId, title, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SupportingDoc?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("typeId")
    intAdapter.toJson(writer, value_.typeId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
