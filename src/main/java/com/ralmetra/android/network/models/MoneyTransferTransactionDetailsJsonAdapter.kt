/*
 * Converts a MoneyTransferTransactionDetails to and from a JSON object with Moshi, handing each
 * field to an adapter taken from the Moshi instance at construction. fromJson reads keys in any
 * order and records in a bitmask which of the nine known keys appeared. It then calls the primary
 * constructor when all nine appeared, or otherwise a reflective Kotlin defaults constructor whose
 * lookup is cached in constructorRef. toJson writes the same nine keys back in a fixed order, and
 * the JSON key downloadReceiptUrl maps to the receiptUrl property in both directions.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.network.models.Disclaimer
import com.ralmetra.android.models.MoneyTransferFieldsForDisplay
import com.ralmetra.android.network.models.CommitMoneyTransferTransactionResponse.PickupInstruction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoneyTransferTransactionDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoneyTransferTransactionDetails>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order; reordering names without renumbering the branches would put
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "availableActions",
    "displayFields",
    "disclaimers",
    "logo",
    "providerId",
    "providerName",
    "pickupInstructionsSummary",
    "pickupInstructions",
    "downloadReceiptUrl",
  )

  private val nullableListOfAvailableActionAdapter: JsonAdapter<List<AvailableAction>?> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java,
        AvailableAction::class.java,
      ),
      emptySet(),
      "availableActions",
    )

  private val nullableListOfMoneyTransferFieldsForDisplayAdapter:
    JsonAdapter<List<MoneyTransferFieldsForDisplay>?> = moshi.adapter(
    Types.newParameterizedType(
      List::class.java,
      MoneyTransferFieldsForDisplay::class.java,
    ),
    emptySet(),
    "displayFields",
  )

  /**
   * Unlike the other list adapters this one is typed non-null, and fromJson throws on an explicit
   * null for disclaimers.
   */
  private val listOfDisclaimerAdapter: JsonAdapter<List<Disclaimer>> = moshi.adapter(
    Types.newParameterizedType(
      List::class.java,
      Disclaimer::class.java,
    ),
    emptySet(),
    "disclaimers",
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "logo")
  /**
   * Primitive Int adapter; a JSON null for providerId makes fromJson throw rather than keep 0.
   */
  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, emptySet(), "providerId")

  private val nullableListOfPickupInstructionAdapter: JsonAdapter<List<PickupInstruction>?> = moshi.adapter(
    Types.newParameterizedType(
      List::class.java,
      PickupInstruction::class.java,
    ),
    emptySet(),
    "pickupInstructions",
  )

  /**
   * Cache for the defaults constructor found by reflection; concurrent first calls may each look
   * it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<MoneyTransferTransactionDetails>? = null

  /**
   * 53 is only the initial buffer capacity; the result is
   * GeneratedJsonAdapter(MoneyTransferTransactionDetails).
   */
  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(")
    append("MoneyTransferTransactionDetails")
    append(')')
  }

  @Suppress("LongMethod")
  override fun fromJson(reader: JsonReader): MoneyTransferTransactionDetails {
    var availableActions: List<AvailableAction>? = null
    var displayFields: List<MoneyTransferFieldsForDisplay>? = null
    var disclaimers: List<Disclaimer>? = null
    var logo: String? = null
    var providerId: Int = 0
    var providerName: String? = null
    var pickupInstructionsSummary: String? = null
    var pickupInstructions: List<PickupInstruction>? = null
    var downloadReceiptUrl: String? = null
    // Starts with all bits set, and each recognised key clears its own bit: bit 0 for
    // availableActions up to bit 8 for downloadReceiptUrl. A bit still set afterwards marks a key
    // that was absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          availableActions = nullableListOfAvailableActionAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null replaces the
          // property default instead of triggering it; a repeated key just overwrites the earlier
          // value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          displayFields = nullableListOfMoneyTransferFieldsForDisplayAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          disclaimers = listOfDisclaimerAdapter.fromJson(reader)
          if (disclaimers == null) {
            throw Util.unexpectedNull(
              "disclaimers",
              "disclaimers",
              reader,
            )
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          logo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          providerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "providerId",
            "providerId",
            reader,
          )
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          providerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          pickupInstructionsSummary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          pickupInstructions = nullableListOfPickupInstructionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          downloadReceiptUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when the low nine bits are all cleared, meaning every key appeared and no
    // defaults are needed. For example, JSON lacking only logo leaves bit 3 set, mask0 is
    // 0xfffffe08, and the reflective branch runs.
    return if (mask0 == 0xfffffe00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      MoneyTransferTransactionDetails(
        availableActions = availableActions,
        displayFields = displayFields,
        disclaimers = disclaimers!!,
        logo = logo,
        providerId = providerId,
        providerName = providerName,
        pickupInstructionsSummary = pickupInstructionsSummary,
        pickupInstructions = pickupInstructions,
        receiptUrl = downloadReceiptUrl,
      )
    } else {
      // Kotlin's constructor for default arguments takes the nine property values, then an Int
      // bitmask of which ones to default, then a DefaultConstructorMarker, which is why the type
      // list ends with an Int and the marker class.
      val localConstructorRef = this.constructorRef
        ?: MoneyTransferTransactionDetails::class.java.getDeclaredConstructor(
          List::class.java,
          List::class.java,
          List::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          List::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
      // Absent fields are passed with their initial null or 0; for each parameter that has a
      // default and whose mask bit is set, the constructor computes the default instead of the
      // value passed.
      @Suppress("UNCHECKED_CAST")
      localConstructorRef.newInstance(
        availableActions,
        displayFields,
        disclaimers,
        logo,
        providerId,
        providerName,
        pickupInstructionsSummary,
        pickupInstructions,
        downloadReceiptUrl,
        mask0,
        /* DefaultConstructorMarker */
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MoneyTransferTransactionDetails?) {
    // This adapter rejects a null value outright, so callers that must write null have to wrap it
    // with nullSafe.
    if (value == null) throw NullPointerException(
      "value_ was null! Wrap in .nullSafe() to write nullable values.",
    )
    writer.beginObject()
    writer.name("availableActions")
    nullableListOfAvailableActionAdapter.toJson(writer, value.availableActions)
    writer.name("displayFields")
    nullableListOfMoneyTransferFieldsForDisplayAdapter.toJson(writer, value.displayFields)
    writer.name("disclaimers")
    listOfDisclaimerAdapter.toJson(writer, value.disclaimers)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value.logo)
    writer.name("providerId")
    intAdapter.toJson(writer, value.providerId)
    writer.name("providerName")
    nullableStringAdapter.toJson(writer, value.providerName)
    writer.name("pickupInstructionsSummary")
    nullableStringAdapter.toJson(writer, value.pickupInstructionsSummary)
    writer.name("pickupInstructions")
    nullableListOfPickupInstructionAdapter.toJson(writer, value.pickupInstructions)
    writer.name("downloadReceiptUrl")
    // The property receiptUrl goes out under the key downloadReceiptUrl, the same key fromJson
    // reads it from.
    nullableStringAdapter.toJson(writer, value.receiptUrl)
    writer.endObject()
  }
}
