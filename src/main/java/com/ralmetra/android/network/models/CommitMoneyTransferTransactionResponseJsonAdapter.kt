/*
 * Converts between CommitMoneyTransferTransactionResponse objects and JSON with Moshi, handing
 * each property to a nested adapter taken from the Moshi instance at construction. fromJson reads
 * the keys in any order and matches them to the options table by index. It stores each value in a
 * local and clears that property's bit in a mask. After the object ends, the mask picks either the
 * plain constructor or the Kotlin defaults constructor, which is found by reflection once and
 * cached in constructorRef. The options order, when branches, bit values and constructor parameter
 * list must all stay aligned with the class's constructor.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.network.models.Disclaimer
import com.ralmetra.android.models.MoneyTransferFieldsForDisplay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CommitMoneyTransferTransactionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommitMoneyTransferTransactionResponse>() {
  /**
   * The position of each name is what selectName returns, so entry n pairs with branch n and bit 1
   * shl n; the JSON names displaySections and displayFields map to the properties sections and
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displaySections", "footer",
      "type", "providerId", "moneyTransferId", "providerName", "displayFields", "disclaimers",
      "pickupInstructionsSummary", "pickupInstructions", "downloadReceiptUrl", "hasTransactionHold",
      "transactionHoldText", "logo")

  private val listOfCommitMoneyTransferTransactionDisplaySectionAdapter:
      JsonAdapter<List<CommitMoneyTransferTransactionDisplaySection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CommitMoneyTransferTransactionDisplaySection::class.java), emptySet(), "sections")

  /**
   * Nullable adapters such as this one accept an explicit JSON null, while values read through the
   * non-null adapters throw unexpectedNull when they meet null.
   */
  private val nullableResponseFooterAdapter: JsonAdapter<ResponseFooter?> =
      moshi.adapter(ResponseFooter::class.java, emptySet(), "footer")

  /**
   * Adapters are shared by properties of the same type: stringAdapter serves type, providerName
   * and pickupInstructionsSummary, intAdapter serves providerId and moneyTransferId, and
   * nullableStringAdapter serves downloadReceiptUrl, transactionHoldText and logo.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "providerId")

  private val listOfMoneyTransferFieldsForDisplayAdapter:
      JsonAdapter<List<MoneyTransferFieldsForDisplay>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MoneyTransferFieldsForDisplay::class.java), emptySet(), "fields")

  private val nullableListOfDisclaimerAdapter: JsonAdapter<List<Disclaimer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Disclaimer::class.java),
      emptySet(), "disclaimers")

  private val listOfPickupInstructionAdapter:
      JsonAdapter<List<CommitMoneyTransferTransactionResponse.PickupInstruction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CommitMoneyTransferTransactionResponse.PickupInstruction::class.java), emptySet(),
      "pickupInstructions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "downloadReceiptUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasTransactionHold")

  @Volatile
  private var constructorRef: Constructor<CommitMoneyTransferTransactionResponse>? = null

  /**
   * The capacity of 60 is the exact length of the result: 21 characters of prefix, 38 of the class
   * name and one closing parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("CommitMoneyTransferTransactionResponse")
      append(')') }

  override fun fromJson(reader: JsonReader): CommitMoneyTransferTransactionResponse {
    var sections: List<CommitMoneyTransferTransactionDisplaySection>? = null
    var footer: ResponseFooter? = null
    var type: String? = null
    // providerId, moneyTransferId and hasTransactionHold start at 0 and false instead of null, so
    // a non-null value can fill the primitive slots of the defaults constructor; when their key is
    // absent, the bit still set in mask makes that constructor use the declared default instead.
    var providerId: Int? = 0
    var moneyTransferId: Int? = 0
    var providerName: String? = null
    var fields: List<MoneyTransferFieldsForDisplay>? = null
    var disclaimers: List<Disclaimer>? = null
    var pickupInstructionsSummary: String? = null
    var pickupInstructions: List<CommitMoneyTransferTransactionResponse.PickupInstruction>? = null
    var downloadReceiptUrl: String? = null
    var hasTransactionHold: Boolean? = false
    var transactionHoldText: String? = null
    var logo: String? = null
    // A set bit n means property n was not seen; the mask starts as all ones and each branch
    // clears its own bit.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value and clears the same bit again.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next name.
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required property fails here, and the error names both the property
          // and its JSON key.
          sections =
              listOfCommitMoneyTransferTransactionDisplaySectionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sections", "displaySections", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          // An explicit null still counts as present: the bit is cleared and null is passed on, so
          // any constructor default for footer is not used.
          footer = nullableResponseFooterAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask = mask and (4.inv())
        }
        3 -> {
          providerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
              "providerId", reader)
          mask = mask and (8.inv())
        }
        4 -> {
          moneyTransferId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "moneyTransferId", "moneyTransferId", reader)
          mask = mask and (16.inv())
        }
        5 -> {
          providerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerName",
              "providerName", reader)
          mask = mask and (32.inv())
        }
        6 -> {
          fields = listOfMoneyTransferFieldsForDisplayAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("fields", "displayFields", reader)
          mask = mask and (64.inv())
        }
        7 -> {
          disclaimers = nullableListOfDisclaimerAdapter.fromJson(reader)
          mask = mask and (128.inv())
        }
        8 -> {
          pickupInstructionsSummary = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pickupInstructionsSummary", "pickupInstructionsSummary", reader)
          mask = mask and (256.inv())
        }
        9 -> {
          pickupInstructions = listOfPickupInstructionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pickupInstructions", "pickupInstructions", reader)
          mask = mask and (512.inv())
        }
        10 -> {
          downloadReceiptUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (1024.inv())
        }
        11 -> {
          hasTransactionHold = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasTransactionHold", "hasTransactionHold", reader)
          mask = mask and (2048.inv())
        }
        12 -> {
          transactionHoldText = nullableStringAdapter.fromJson(reader)
          mask = mask and (4096.inv())
        }
        13 -> {
          logo = nullableStringAdapter.fromJson(reader)
          mask = mask and (8192.inv())
        }
        else -> {
          // no-op
        }
      }
    }
    reader.endObject()
    // The fourteen properties use bits 0 to 13, so clearing all of them leaves 0xffffc000; only
    // then has every required local been assigned a non-null value, which means the !! operators
    // below cannot fail.
    if (mask == 0xffffc000.toInt()) {
      // All parameters were present; call the constructor directly.
      @Suppress("UNCHECKED_CAST")
      return CommitMoneyTransferTransactionResponse(
          sections!!,
          footer,
          type!!,
          providerId!!,
          moneyTransferId!!,
          providerName!!,
          fields!!,
          disclaimers,
          pickupInstructionsSummary!!,
          pickupInstructions!!,
          downloadReceiptUrl,
          hasTransactionHold!!,
          transactionHoldText,
          logo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CommitMoneyTransferTransactionResponse> =
          this.constructorRef ?:
          CommitMoneyTransferTransactionResponse::class.java.getDeclaredConstructor(List::class.java,
          ResponseFooter::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, List::class.java, List::class.java,
          String::class.java, List::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, a payload lacking only logo ends with mask 0xffffe000 (bit 13 set), so logo
      // is passed as null and replaced by its default; the types looked up above must mirror the
      // constructor exactly, with Int and Boolean as primitives, followed by the mask Int and a
      // null marker.
      return localConstructor.newInstance(
          sections,
          footer,
          type,
          providerId,
          moneyTransferId,
          providerName,
          fields,
          disclaimers,
          pickupInstructionsSummary,
          pickupInstructions,
          downloadReceiptUrl,
          hasTransactionHold,
          transactionHoldText,
          logo,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Rejects a null top-level value, so nullable positions need nullSafe(); otherwise every
   * property is written in the same key order as options, with nullable ones handed to the
   * nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value: CommitMoneyTransferTransactionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written under their JSON names, so displaySections and displayFields are read back
    // correctly by fromJson.
    writer.name("displaySections")
    listOfCommitMoneyTransferTransactionDisplaySectionAdapter.toJson(writer, value.sections)
    writer.name("footer")
    nullableResponseFooterAdapter.toJson(writer, value.footer)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("providerId")
    intAdapter.toJson(writer, value.providerId)
    writer.name("moneyTransferId")
    intAdapter.toJson(writer, value.moneyTransferId)
    writer.name("providerName")
    stringAdapter.toJson(writer, value.providerName)
    writer.name("displayFields")
    listOfMoneyTransferFieldsForDisplayAdapter.toJson(writer, value.fields)
    writer.name("disclaimers")
    nullableListOfDisclaimerAdapter.toJson(writer, value.disclaimers)
    writer.name("pickupInstructionsSummary")
    stringAdapter.toJson(writer, value.pickupInstructionsSummary)
    writer.name("pickupInstructions")
    listOfPickupInstructionAdapter.toJson(writer, value.pickupInstructions)
    writer.name("downloadReceiptUrl")
    nullableStringAdapter.toJson(writer, value.downloadReceiptUrl)
    writer.name("hasTransactionHold")
    booleanAdapter.toJson(writer, value.hasTransactionHold)
    writer.name("transactionHoldText")
    nullableStringAdapter.toJson(writer, value.transactionHoldText)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value.logo)
    writer.endObject()
  }
}
