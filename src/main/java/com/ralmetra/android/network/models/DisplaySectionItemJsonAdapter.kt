/*
 * Converts DisplaySectionItem to and from a JSON object with keys id, label, fields and
 * disclaimers, passing each value to a Moshi adapter obtained once at construction. fromJson
 * records in a bit mask which defaulted properties appeared. It then calls either the primary
 * constructor or a defaults constructor found by reflection and cached after first use. toJson
 * writes all four names in a fixed order.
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
 * ```
 * data class DisplaySectionItem(
 *   val id: String?,
 *   val label: String?,
 *   var fields: List<DisplaySectionField>? = null,
 *   val disclaimers: List<Disclaimer>? = null
 * )
 * ```
 */
class DisplaySectionItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisplaySectionItem>() {
  /**
   * The order of these keys fixes the index selectName returns, so reordering them means
   * renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "fields", "disclaimers")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableListOfDisplaySectionFieldAdapter:
      JsonAdapter<List<DisplaySectionField>?> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, DisplaySectionField::class.java),
      emptySet(), "fields")

  private val nullableListOfDisclaimerAdapter: JsonAdapter<List<Disclaimer>?> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, Disclaimer::class.java),
      emptySet(), "disclaimers")

  /**
   * Caches the defaults constructor; it is volatile so a lookup made on one thread is seen by
   * others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DisplaySectionItem>? = null

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("DisplaySectionItem").append(')')
  }

  override fun fromJson(reader: JsonReader): DisplaySectionItem {
    reader.beginObject()
    var id: String? = null
    var label: String? = null
    var fields: List<DisplaySectionField>? = null
    var disclaimers: List<Disclaimer>? = null
    // All bits start set. Bits 2 and 3 stand for fields and disclaimers, the only parameters with
    // defaults, and are cleared when those keys are read; id and label have no bit, so a missing
    // key simply leaves them null.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its value, so extra keys do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        2 -> {
          fields = nullableListOfDisplaySectionFieldAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          disclaimers = nullableListOfDisclaimerAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
      }
    }
    reader.endObject()
    // When both defaulted keys were seen, the mask is -1 with 0xC cleared, 0xfffffff3, and the
    // plain constructor gets every value.
    return if (mask == 0xfffffff3.toInt()) {
      DisplaySectionItem(
        id, label, fields, disclaimers)
    } else {
      // Otherwise the synthetic constructor takes the mask and a marker, and any bit still set
      // makes Kotlin use that parameter's default. For example, with only fields read the mask is
      // 0xfffffffb, so disclaimers stays null.
      val localConstructor: Constructor<DisplaySectionItem> = this.constructorRef ?:
      DisplaySectionItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        id, label, fields, disclaimers, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DisplaySectionItem?) {
    // A null value cannot be written here; callers must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("fields")
    nullableListOfDisplaySectionFieldAdapter.toJson(writer, value_.fields)
    writer.name("disclaimers")
    nullableListOfDisclaimerAdapter.toJson(writer, value_.disclaimers)
    writer.endObject()
  }
}
