/*
 * Converts CalvovioFieldCategory to and from a JSON object with the keys "name" and "sections". It
 * uses a string adapter and a section-list adapter, both taken from the Moshi instance at
 * construction. Reading accepts the two keys in any order, skips unknown keys, and builds the
 * category only after the object is closed. Writing emits both keys in a fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CalvovioFieldCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CalvovioFieldCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "sections")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfCalvovioSectionAdapter:
      JsonAdapter<List<CalvovioSection>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CalvovioSection::class.java), emptySet(), "sections")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CalvovioFieldCategory").append(')') }

  override fun fromJson(reader: JsonReader): CalvovioFieldCategory {
    var name: String? = null
    var sections: List<CalvovioSection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for name, 1 for sections), or -1 for any
      // other key.
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          sections = listOfCalvovioSectionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sections", "sections", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty here. A key present with a JSON null has already thrown
    // unexpectedNull above, so both fields must be present and non-null.
    return CalvovioFieldCategory(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CalvovioFieldCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sections")
    listOfCalvovioSectionAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }
}
