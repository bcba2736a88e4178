/*
 * Maps DisclaimerLinkItemDirectiveItem to and from JSON for Moshi with one shared nullable string
 * adapter. Because the class declares no defaults, fromJson needs no mask or reflection: each key
 * simply overwrites its local, and the constructor is always called directly at the end.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * class DisclaimerLinkItemDirectiveItem(
 *   val id: String?,
 *   val text: String?,
 *   val type: String?,
 *   val url: String?,
 * )
 * ```
 */
@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RemoveRedundantQualifierName",
  "UnusedImport",
)
public class DisclaimerLinkItemDirectiveItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<DisclaimerLinkItemDirectiveItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "type", "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The capacity of 53 matches the length of
   * GeneratedJsonAdapter(DisclaimerLinkItemDirectiveItem).
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("DisclaimerLinkItemDirectiveItem").append(')') }

  override fun fromJson(reader: JsonReader): DisclaimerLinkItemDirectiveItem {
    var id: String? = null
    var text: String? = null
    var type: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and an explicit JSON null yields null.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the input stay at their initial null, so {} yields an item with all four
    // fields null.
    return DisclaimerLinkItemDirectiveItem(
        id = id,
        text = text,
        type = type,
        url = url,
    )
  }

  override fun toJson(writer: JsonWriter, value_: DisclaimerLinkItemDirectiveItem?) {
    // Null objects are rejected here; wrapping the adapter with nullSafe() lets them be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
