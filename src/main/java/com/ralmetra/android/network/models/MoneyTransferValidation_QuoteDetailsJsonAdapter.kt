/*
 * Converts QuoteDetails to and from a JSON object with seven keys: three optional objects (terms
 * and conditions, sender information and receiver information) and four required lists of
 * disclaimers and display fields. Reading records which optional keys appeared in a bit mask and
 * requires every list. It then builds the object either through the primary constructor or, when
 * an optional key is missing, through a cached reflective constructor that applies defaults.
 * Writing emits all seven keys in a fixed order, and each list adapter serves both the sender and
 * the receiver side.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.MoneyTransferFieldsForDisplay
import com.ralmetra.android.network.models.MoneyTransferValidation.QuoteDetails.ReceiverInformation
import com.ralmetra.android.network.models.MoneyTransferValidation.QuoteDetails.SenderInformation
import com.ralmetra.android.network.models.MoneyTransferValidation.QuoteDetails.TermsAndConditions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MoneyTransferValidation_QuoteDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoneyTransferValidation.QuoteDetails>() {
  /**
   * selectName returns the position in this list, so the cases 0 to 6 in fromJson must stay
   * aligned with this order. The JSON names "senderFields" and "receiverFields" differ from the
   * properties senderFieldsToDisplay and receiverFieldsToDisplay.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("termsAndConditions",
      "senderInformation", "receiverInformation", "senderDisclaimers", "receiverDisclaimers",
      "senderFields", "receiverFields")

  private val nullableTermsAndConditionsAdapter: JsonAdapter<TermsAndConditions?> =
    moshi.adapter(MoneyTransferValidation.QuoteDetails.TermsAndConditions::class.java, setOf(),
      "termsAndConditions")

  private val nullableSenderInformationAdapter: JsonAdapter<SenderInformation?> =
      moshi.adapter(SenderInformation::class.java, setOf(), "senderInformation")

  private val nullableReceiverInformationAdapter: JsonAdapter<ReceiverInformation?> =
      moshi.adapter(ReceiverInformation::class.java, setOf(), "receiverInformation")

  /**
   * Serves both senderDisclaimers and receiverDisclaimers.
   */
  private val listOfDisclaimerAdapter: JsonAdapter<List<Disclaimer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Disclaimer::class.java), setOf(),
      "senderDisclaimers")

  /**
   * Serves both the sender and the receiver display-field lists.
   */
  private val listOfMoneyTransferFieldsForDisplayAdapter: JsonAdapter<List<MoneyTransferFieldsForDisplay>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MoneyTransferFieldsForDisplay::class.java),
      setOf(), "senderFieldsToDisplay")

  @Volatile
  private var constructorRef: Constructor<MoneyTransferValidation.QuoteDetails>? = null

  public override fun fromJson(reader: JsonReader): MoneyTransferValidation.QuoteDetails {
    var termsAndConditions: TermsAndConditions? = null
    var senderInformation: SenderInformation? = null
    var receiverInformation: ReceiverInformation? = null
    var senderDisclaimers: List<Disclaimer>? = null
    var receiverDisclaimers: List<Disclaimer>? = null
    var senderFieldsToDisplay: List<MoneyTransferFieldsForDisplay>? = null
    var receiverFieldsToDisplay: List<MoneyTransferFieldsForDisplay>? = null
    // Only bits 0 to 2 are ever cleared, one each for termsAndConditions, senderInformation and
    // receiverInformation. The four lists get no bit and are instead checked for presence.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // MoneyTransferValidation.QuoteDetails.TermsAndConditions? at 'termsAndConditions'
          termsAndConditions = nullableTermsAndConditionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // MoneyTransferValidation.QuoteDetails.SenderInformation? at 'senderInformation'
          senderInformation = nullableSenderInformationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // MoneyTransferValidation.QuoteDetails.ReceiverInformation? at 'receiverInformation'.
          receiverInformation = nullableReceiverInformationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // List<Disclaimer> at 'senderDisclaimers'
          senderDisclaimers = listOfDisclaimerAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("senderDisclaimers", "senderDisclaimers", reader)

        }
        4 -> {
          // List<Disclaimer> at 'receiverDisclaimers'
          receiverDisclaimers = listOfDisclaimerAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("receiverDisclaimers", "receiverDisclaimers", reader)
        }
        5 -> {
          // List<MoneyTransferFieldsForDisplay> at 'senderFields'
          senderFieldsToDisplay = listOfMoneyTransferFieldsForDisplayAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("senderFieldsToDisplay", "senderFields", reader)
        }
        6 -> {
          // List<MoneyTransferFieldsForDisplay> at 'receiverFields'
          receiverFieldsToDisplay = listOfMoneyTransferFieldsForDisplayAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("receiverFieldsToDisplay", "receiverFields", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 were all cleared, so all three optional keys appeared. Each
    // list is still checked because any of them may be absent.
    if (mask0 == 0xfffffff8.toInt()) {
      return MoneyTransferValidation.QuoteDetails(
          termsAndConditions = termsAndConditions,
          senderInformation = senderInformation,
          receiverInformation = receiverInformation,
          senderDisclaimers = senderDisclaimers ?: throw Util.missingProperty("senderDisclaimers",
              "senderDisclaimers", reader),
          receiverDisclaimers = receiverDisclaimers ?: throw Util.missingProperty("receiverDisclaimers",
              "receiverDisclaimers", reader),
          senderFieldsToDisplay = senderFieldsToDisplay ?: throw Util.missingProperty("senderFieldsToDisplay",
              "senderFields", reader),
          receiverFieldsToDisplay = receiverFieldsToDisplay ?: throw Util.missingProperty("receiverFieldsToDisplay",
              "receiverFields", reader)
      )
    }
    // Reached when any optional key is missing. Example: JSON holding only termsAndConditions and
    // the four lists gives mask0 0xfffffffe, which leaves bits 1 and 2 set, so senderInformation
    // and receiverInformation take their defaults.
    val localConstructor: Constructor<MoneyTransferValidation.QuoteDetails> = this.constructorRef
        ?: MoneyTransferValidation.QuoteDetails::class.java.getDeclaredConstructor(MoneyTransferValidation.QuoteDetails.TermsAndConditions::class.java,SenderInformation::class.java,ReceiverInformation::class.java,List::class.java,List::class.java,List::class.java,List::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The arguments are evaluated before the call, so a missing list throws missingProperty before
    // any instance is created; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        termsAndConditions,
        senderInformation,
        receiverInformation,
        senderDisclaimers ?: throw Util.missingProperty("senderDisclaimers", "senderDisclaimers",
            reader),
          receiverDisclaimers ?: throw Util.missingProperty("receiverDisclaimers",
            "receiverDisclaimers", reader),
          senderFieldsToDisplay ?: throw Util.missingProperty("senderFieldsToDisplay",
            "senderFields", reader),
          receiverFieldsToDisplay ?: throw Util.missingProperty("receiverFieldsToDisplay",
            "receiverFields", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: MoneyTransferValidation.QuoteDetails?) {
    // A null value is rejected instead of being written as JSON null, so callers that need null
    // must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null optional objects are still handed to their nullable adapters, so every key is always
    // named. The lists are written under "senderFields" and "receiverFields" to match what
    // fromJson reads.
    writer.name("termsAndConditions")
    nullableTermsAndConditionsAdapter.toJson(writer, value_.termsAndConditions)
    writer.name("senderInformation")
    nullableSenderInformationAdapter.toJson(writer, value_.senderInformation)
    writer.name("receiverInformation")
    nullableReceiverInformationAdapter.toJson(writer, value_.receiverInformation)
    writer.name("senderDisclaimers")
    listOfDisclaimerAdapter.toJson(writer, value_.senderDisclaimers)
    writer.name("receiverDisclaimers")
    listOfDisclaimerAdapter.toJson(writer, value_.receiverDisclaimers)
    writer.name("senderFields")
    listOfMoneyTransferFieldsForDisplayAdapter.toJson(writer, value_.senderFieldsToDisplay)
    writer.name("receiverFields")
    listOfMoneyTransferFieldsForDisplayAdapter.toJson(writer, value_.receiverFieldsToDisplay)
    writer.endObject()
  }

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("MoneyTransferValidation.QuoteDetails").append(')') }
}
