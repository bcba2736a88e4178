/*
 * Converts PageItem objects to and from JSON objects with Moshi. fromJson reads the twelve known
 * names in any order into local variables and skips unknown ones. A bitmask records which of four
 * tracked parameters were seen: if all four were read, the primary constructor is called;
 * otherwise a reflectively found, cached constructor is called. toJson writes every property in a
 * fixed order, passing nested values to adapters taken from the Moshi instance given at
 * construction.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageItemJsonAdapter(moshi: Moshi) : JsonAdapter<PageItem>() {
  /**
   * selectName returns a name's position in this list, so this order must match the numbered
   * branches in fromJson; a name not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle", "info",
      "type", "content", "sections", "displaySections", "id", "nextButton", "previousButton",
      "sequenceId", "relatedProviderId")

  /**
   * One String? adapter serves all six string properties; the trailing name is only used in
   * Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  private val nullableListOfProviderWorkFlowSectionItemAdapter:
      JsonAdapter<List<ProviderWorkFlowSectionItem>?> =
          moshi.adapter<List<ProviderWorkFlowSectionItem>?>(Types.newParameterizedType(List::class.java,
          ProviderWorkFlowSectionItem::class.java), emptySet(), "sections")

  private val nullableListOfDisplaySectionItemAdapter:
      JsonAdapter<List<DisplaySectionItem>?> =
          moshi.adapter<List<DisplaySectionItem>?>(Types.newParameterizedType(List::class.java,
          DisplaySectionItem::class.java), emptySet(), "displaySections")

  private val nullableProviderWorkFlowButtonAdapter: JsonAdapter<ProviderWorkFlowButton?> =
      moshi.adapter<ProviderWorkFlowButton?>(ProviderWorkFlowButton::class.java, emptySet(),
      "nextButton")

  /**
   * Shared by sequenceId and relatedProviderId; a JSON null for either is rejected in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "sequenceId")

  /**
   * Caches the reflective constructor across calls; a race between two first calls only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PageItem>? = null

  /**
   * Capacity 30 fits the result exactly: a 21-character prefix, 8 for the type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PageItem").append(')') }

  override fun fromJson(reader: JsonReader): PageItem {
    // Starts at 0, not null, so the reflective call has a value for the primitive int slot; when
    // the name is absent its mask bit stays set and the constructor uses its own default.
    var relatedProviderId: Int? = 0
    var title: String? = null
    var subTitle: String? = null
    var info: String? = null
    var type: String? = null
    var content: String? = null
    var sections: List<ProviderWorkFlowSectionItem>? = null
    var displaySections: List<DisplaySectionItem>? = null
    var id: String? = null
    var nextButton: ProviderWorkFlowButton? = null
    var previousButton: ProviderWorkFlowButton? = null
    // Has no mask bit, so it must be present and non-null or fromJson throws.
    var sequenceId0: Int? = null
    // Each cleared bit marks a parameter with a default value that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> subTitle = nullableStringAdapter.fromJson(reader)
        2 -> info = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        4 -> {
          content = nullableStringAdapter.fromJson(reader)
          // Bit 4 matches the position of content in the constructor's parameter list; bits 5, 6
          // and 11 below follow the same rule.
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          sections = nullableListOfProviderWorkFlowSectionItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          displaySections = nullableListOfDisplaySectionItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> id = nullableStringAdapter.fromJson(reader)
        8 -> nextButton = nullableProviderWorkFlowButtonAdapter.fromJson(reader)
        9 -> previousButton = nullableProviderWorkFlowButtonAdapter.fromJson(reader)
        // An explicit null throws unexpectedNull, unlike the missingProperty thrown later when the
        // name never appears.
        10 -> sequenceId0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequenceId",
            "sequenceId", reader)
        11 -> {
          relatedProviderId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("relatedProviderId", "relatedProviderId", reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing 0x870 (2160) from -1 leaves -2161, so this value means content, sections,
    // displaySections and relatedProviderId were all read.
    if (mask0 == -2161) {
      // All parameters with defaults were read, so the primary constructor can be used.
      return PageItem(
          title = title,
          subTitle = subTitle,
          info = info,
          type = type,
          content = content,
          sections = sections,
          displaySections = displaySections,
          id = id,
          nextButton = nextButton,
          previousButton = previousButton,
          sequenceId = sequenceId0 ?: throw Util.missingProperty("sequenceId", "sequenceId", reader),
          relatedProviderId = relatedProviderId as Int
      )
    } else {
      // The types are the twelve properties, then the int mask and Kotlin's default-constructor
      // marker; the lookup throws if PageItem's constructor no longer matches this list.
      val localConstructor: Constructor<PageItem> = this.constructorRef
          ?: PageItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, List::class.java,
              List::class.java, String::class.java, ProviderWorkFlowButton::class.java,
              ProviderWorkFlowButton::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 make the constructor replace those arguments with PageItem's defaults,
      // so an absent content gets its default rather than null; the trailing null fills the marker
      // slot.
      return localConstructor.newInstance(
          title,
          subTitle,
          info,
          type,
          content,
          sections,
          displaySections,
          id,
          nextButton,
          previousButton,
          sequenceId0 ?: throw Util.missingProperty("sequenceId", "sequenceId", reader),
          relatedProviderId,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all twelve names on every call; whether null values appear depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PageItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("info")
    nullableStringAdapter.toJson(writer, value_.info)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("sections")
    nullableListOfProviderWorkFlowSectionItemAdapter.toJson(writer, value_.sections)
    writer.name("displaySections")
    nullableListOfDisplaySectionItemAdapter.toJson(writer, value_.displaySections)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("nextButton")
    nullableProviderWorkFlowButtonAdapter.toJson(writer, value_.nextButton)
    writer.name("previousButton")
    nullableProviderWorkFlowButtonAdapter.toJson(writer, value_.previousButton)
    writer.name("sequenceId")
    intAdapter.toJson(writer, value_.sequenceId)
    writer.name("relatedProviderId")
    intAdapter.toJson(writer, value_.relatedProviderId)
    writer.endObject()
  }
}
