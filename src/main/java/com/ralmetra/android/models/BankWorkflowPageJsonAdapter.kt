/*
 * Converts BankWorkflowPage to and from a JSON object. fromJson reads the nine keys in any order,
 * skips unknown ones, and clears one mask bit for each defaulted parameter it sees; type and id
 * have no default and must be present and non-null. When all seven defaulted keys were read, it
 * calls the constructor directly. Otherwise it calls the cached synthetic constructor with the
 * mask, so Kotlin fills in the defaults. toJson writes all nine keys in declaration order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BankWorkflowPageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BankWorkflowPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "displaySections",
      "sections", "id", "sequenceId", "nextButton", "previousButton", "title", "subTitle")

  /**
   * Reused for both type and id, even though it is requested under the name type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "type"
  )

  private val listOfBankWorkflowDisplaySectionAdapter: JsonAdapter<List<BankWorkflowDisplaySection>>
      = moshi.adapter(Types.newParameterizedType(List::class.java, BankWorkflowDisplaySection::class.java),
      emptySet(), "displaySections")

  private val listOfBankWorkflowSectionAdapter: JsonAdapter<List<BankWorkflowSection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BankWorkflowSection::class.java),
      emptySet(), "sections")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.javaPrimitiveType,
    emptySet(),
    "sequenceId"
  )

  /**
   * One adapter serves both nextButton and previousButton, and a JSON null yields a null button.
   */
  private val nullableBankWorkflowButtonAdapter: JsonAdapter<BankWorkflowButton?> =
      moshi.adapter(BankWorkflowButton::class.java, emptySet(), "nextButton")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "title"
  )

  @Volatile
  private var constructorRef: Constructor<BankWorkflowPage>? = null

  /**
   * A capacity of 38 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BankWorkflowPage").append(')')
    }

  override fun fromJson(reader: JsonReader): BankWorkflowPage {
    var type: String? = null
    var displaySections: List<BankWorkflowDisplaySection>? = null
    var sections: List<BankWorkflowSection>? = null
    var id: String? = null
    // Starts at 0, matching the declared default, but when the key is absent the mask makes the
    // constructor ignore this value anyway.
    var sequenceId: Int = 0
    var nextButton: BankWorkflowButton? = null
    var previousButton: BankWorkflowButton? = null
    var title: String? = null
    var subTitle: String? = null
    // Bits 1, 2 and 4 to 8 track the defaulted parameters. Bits 0 and 3 (type and id) are never
    // cleared, because those parameters have no default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required string throws at once, while a missing key is only reported
        // after the object has been fully read.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> {
          // A list that is present but null is rejected rather than replaced by the empty default.
          displaySections =
              listOfBankWorkflowDisplaySectionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("displaySections", "displaySections", reader)
          mask = mask and ((1 shl 1).inv())
        }
        2 -> {
          sections =
              listOfBankWorkflowSectionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sections", "sections", reader)
          mask = mask and ((1 shl 2).inv())
        }
        3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> {
          sequenceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequenceId",
              "sequenceId", reader)
          mask = mask and ((1 shl 4).inv())
        }
        5 -> {
          nextButton = nullableBankWorkflowButtonAdapter.fromJson(reader)
          mask = mask and ((1 shl 5).inv())
        }
        6 -> {
          previousButton = nullableBankWorkflowButtonAdapter.fromJson(reader)
          mask = mask and ((1 shl 6).inv())
        }
        7 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and ((1 shl 7).inv())
        }
        8 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and ((1 shl 8).inv())
        }
      }
    }
    reader.endObject()
    // The constant is -1 with bits 1, 2 and 4 through 8 cleared. For example, an object holding
    // only type, id and sections clears just bit 2, so the mask differs and the reflective branch
    // runs with displaySections defaulting to an empty list. The list casts below cannot fail,
    // since bits 1 and 2 are only cleared after a non-null list has been stored.
    if (mask == (0b11111111_11111111_11111110_00001001.toInt())) {
      // All parameters with defaults are set, invoke the constructor directly

      return BankWorkflowPage(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        displaySections = displaySections as List<BankWorkflowDisplaySection>,
        sections = sections as List<BankWorkflowSection>,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        sequenceId = sequenceId,
        nextButton = nextButton,
        previousButton = previousButton,
        title = title,
        subTitle = subTitle
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BankWorkflowPage> = constructorRef ?:
      BankWorkflowPage::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
          BankWorkflowButton::class.java, BankWorkflowButton::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The argument order must match the getDeclaredConstructor parameter list: the nine
      // properties, then the mask, then a null marker.
      return localConstructor.newInstance(type ?:
          throw Util.missingProperty("type", "type", reader),
          displaySections,
          sections,
          id ?: throw Util.missingProperty("id", "id", reader),
          sequenceId,
          nextButton,
          previousButton,
          title,
          subTitle,
          mask,
          /*DefaultConstructorMarker*/null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BankWorkflowPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including null buttons and titles, which are handed to the writer as
    // nulls rather than skipped here.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("displaySections")
    listOfBankWorkflowDisplaySectionAdapter.toJson(writer, value_.displaySections)
    writer.name("sections")
    listOfBankWorkflowSectionAdapter.toJson(writer, value_.sections)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("sequenceId")
    intAdapter.toJson(writer, value_.sequenceId)
    writer.name("nextButton")
    nullableBankWorkflowButtonAdapter.toJson(writer, value_.nextButton)
    writer.name("previousButton")
    nullableBankWorkflowButtonAdapter.toJson(writer, value_.previousButton)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.endObject()
  }
}
