/*
 * Converts PushToCardTransactionDetailContent to and from a JSON object with five optional keys,
 * using one nullable string adapter for all three string fields. fromJson reads keys in any order,
 * skips unknown ones, and clears one bit of mask0 for each known key it sees. When all five keys
 * appeared it calls the constructor directly. Otherwise it calls the Kotlin defaults constructor,
 * looked up by reflection once and cached, so absent keys take the class defaults. toJson writes
 * all five keys in declaration order.
 */
package com.ralmetra.android.models

import com.ralmetra.android.network.models.DisplaySectionItem
import com.ralmetra.android.network.models.ResponseFooter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushToCardTransactionDetailContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PushToCardTransactionDetailContent>() {
  /**
   * Each index in this list is the matching when branch in fromJson, from 0 for displaySections to
   * 4 for type; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displaySections", "footer",
      "downloadReceiptText", "downloadReceiptUrl", "type")

  private val nullableListOfDisplaySectionItemAdapter: JsonAdapter<List<DisplaySectionItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DisplaySectionItem::class.java),
      emptySet(), "displaySections")

  private val nullableResponseFooterAdapter: JsonAdapter<ResponseFooter?> =
      moshi.adapter(ResponseFooter::class.java, emptySet(), "footer")

  /**
   * Shared by downloadReceiptText, downloadReceiptUrl and type, for both reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "downloadReceiptText")

  /**
   * Filled on the first use of the reflective path; Volatile publishes it to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<PushToCardTransactionDetailContent>? = null

  /**
   * Capacity 56 is exactly the length of the built text: 21 for the prefix, 34 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PushToCardTransactionDetailContent").append(')')
  }

  override fun fromJson(reader: JsonReader): PushToCardTransactionDetailContent {
    var displaySections: List<DisplaySectionItem>? = null
    var footer: ResponseFooter? = null
    var downloadReceiptText: String? = null
    var downloadReceiptUrl: String? = null
    var type: String? = null
    // Bit n is cleared when the key at options index n is read, including when its JSON value is
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // displaySections
          displaySections = nullableListOfDisplaySectionItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // footer
          footer = nullableResponseFooterAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // downloadReceiptText
          downloadReceiptText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // downloadReceiptUrl
          downloadReceiptUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // type
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has bits 0 to 4 clear, meaning all five keys were present. Example: JSON with
    // only footer and type clears bits 1 and 4, giving 0xffffffed. The reflective path then runs,
    // and the still-set bits 0, 2 and 3 make displaySections and both receipt strings take their
    // defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PushToCardTransactionDetailContent(
          displaySections = displaySections,
          footer = footer,
          downloadReceiptText = downloadReceiptText,
          downloadReceiptUrl = downloadReceiptUrl,
          type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PushToCardTransactionDetailContent> =
          this.constructorRef ?:
          PushToCardTransactionDetailContent::class.java.getDeclaredConstructor(
          List::class.java, ResponseFooter::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the getDeclaredConstructor signature: the five values, then the mask,
      // then null for the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          displaySections,
          footer,
          downloadReceiptText,
          downloadReceiptUrl,
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PushToCardTransactionDetailContent?) {
    // A null value is rejected here; a nullSafe() wrapper deals with null before this method is
    // reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still passed to their adapters, which write JSON null; whether the pair
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("displaySections")
    nullableListOfDisplaySectionItemAdapter.toJson(writer, value_.displaySections)
    writer.name("footer")
    nullableResponseFooterAdapter.toJson(writer, value_.footer)
    writer.name("downloadReceiptText")
    nullableStringAdapter.toJson(writer, value_.downloadReceiptText)
    writer.name("downloadReceiptUrl")
    nullableStringAdapter.toJson(writer, value_.downloadReceiptUrl)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
