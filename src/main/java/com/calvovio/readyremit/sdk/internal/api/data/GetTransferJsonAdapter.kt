/*
 * Converts between JSON objects and GetTransfer values through Moshi. The constructor fetches one
 * delegate adapter per property type from the given Moshi instance. fromJson streams the object's
 * names through the options table, hands each value to its delegate, and keeps the result in a
 * local. Once the object closes, a bitmask decides between a direct constructor call and a
 * reflective call to the Kotlin defaults constructor, whose lookup is cached in constructorRef.
 * toJson writes the properties back in the same fixed order through the same delegates.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetTransferJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTransfer>() {
  /**
   * selectName returns a name's position in this list, so this order must match the numbered
   * branches in fromJson. For example, "status" at index 11 goes to the status branch, and a name
   * not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transferId",
      "confirmationNumber",
      "createdAt", "quote", "senderDetails", "recipientDetails", "recipientAccountDetails",
      "disclaimers", "customer", "dateAvailable", "fields", "status", "canCancel")

  /**
   * Although it is typed nullable, this delegate serves only transferId, and fromJson rejects a
   * null from it.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "transferId")

  /**
   * Shared by confirmationNumber, createdAt and dateAvailable, all of which keep a JSON null as
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "confirmationNumber")

  private val quoteAdapter: JsonAdapter<GetTransfer.Quote?> = moshi.adapter(GetTransfer.Quote::class.java,
      setOf(), "quote")

  private val senderDetailsAdapter: JsonAdapter<GetTransfer.SenderDetails?> =
      moshi.adapter(GetTransfer.SenderDetails::class.java, setOf(), "senderDetails")

  private val recipientDetailsAdapter: JsonAdapter<GetTransfer.RecipientDetails?> =
      moshi.adapter(GetTransfer.RecipientDetails::class.java, setOf(), "recipientDetails")

  private val nullableRecipientAccountDetailsAdapter:
      JsonAdapter<GetTransfer.RecipientAccountDetails?> = moshi.adapter(GetTransfer.RecipientAccountDetails::class.java,
      setOf(), "recipientAccountDetails")

  /**
   * Elements go through Moshi's Object adapter, so they arrive as maps, lists, strings, doubles,
   * booleans or null. A null list itself is rejected in fromJson.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Any::class.java), setOf(), "disclaimers")

  private val nullableCustomerDetailsAdapter: JsonAdapter<GetTransfer.CustomerDetails?> =
      moshi.adapter(GetTransfer.CustomerDetails::class.java, setOf(), "customer")

  private val listOfFieldAdapter: JsonAdapter<List<GetTransfer.Field>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GetTransfer.Field::class.java),
      setOf(), "fields")

  private val statusAdapter: JsonAdapter<GetTransfer.Status?> =
      moshi.adapter(GetTransfer.Status::class.java, setOf(), "status")

  /**
   * Primitive boolean delegate for canCancel, the only property whose presence is recorded in
   * mask0.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      setOf(), "canCancel")

  @Volatile
  private var constructorRef: Constructor<GetTransfer>? = null

  /**
   * Capacity 33 is the exact length of the result: 21 for the prefix, 11 for the type name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GetTransfer").append(')') }

  override fun fromJson(reader: JsonReader): GetTransfer {
    // Locals start as null (or false) so that, after the loop, an absent property can be told
    // apart from one that was read.
    var transferId: String? = null
    var confirmationNumber: String? = null
    var createdAt: String? = null
    var quote: GetTransfer.Quote? = null
    var senderDetails: GetTransfer.SenderDetails? = null
    var recipientDetails: GetTransfer.RecipientDetails? = null
    var recipientAccountDetails: GetTransfer.RecipientAccountDetails? = null
    var disclaimers: List<Any>? = null
    var customer: GetTransfer.CustomerDetails? = null
    var dateAvailable: String? = null
    var fields: List<GetTransfer.Field>? = null
    var status: GetTransfer.Status? = null
    var canCancel: Boolean = false
    // A cleared bit marks a defaulted parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Required properties throw unexpectedNull when the JSON holds an explicit null, while
      // nullable ones store it. A property that never appears stays null and is reported after the
      // loop by missingProperty.
      when (reader.selectName(options)) {
        0 -> transferId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferId",
            "transferId", reader)
        1 -> confirmationNumber = nullableStringAdapter.fromJson(reader)
        2 -> createdAt = nullableStringAdapter.fromJson(reader)
        3 -> quote = quoteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quote", "quote",
            reader)
        4 -> senderDetails = senderDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("senderDetails", "senderDetails", reader)
        5 -> recipientDetails = recipientDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("recipientDetails", "recipientDetails", reader)
        6 -> recipientAccountDetails = nullableRecipientAccountDetailsAdapter.fromJson(reader)
        7 -> disclaimers = listOfAnyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("disclaimers", "disclaimers", reader)
        8 -> customer = nullableCustomerDetailsAdapter.fromJson(reader)
        9 -> dateAvailable = nullableStringAdapter.fromJson(reader)
        10 -> fields = listOfFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields",
            "fields", reader)
        11 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        12 -> {
          canCancel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canCancel",
              "canCancel", reader)
          // No other branch touches mask0, so once canCancel is read the mask is -1 with only bit
          // 12 cleared.
          mask0 = mask0 and (1 shl 12).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON containing canCancel ends with mask0 equal to 0xffffefff, so the plain
    // constructor runs. Without canCancel, mask0 stays -1 and the reflective path below is taken.
    if (mask0 == 0xffffefff.toInt()) {
      // Every defaulted parameter was present, so the constructor is called directly.
      return GetTransfer(
          transferId = transferId ?: throw Util.missingProperty("transferId", "transferId", reader),
          confirmationNumber = confirmationNumber,
          createdAt = createdAt,
          quote = quote ?: throw Util.missingProperty("quote", "quote", reader),
          senderDetails = senderDetails ?: throw Util.missingProperty("senderDetails",
              "senderDetails", reader),
          recipientDetails = recipientDetails ?: throw Util.missingProperty("recipientDetails",
              "recipientDetails", reader),
          recipientAccountDetails = recipientAccountDetails,
          disclaimers = disclaimers ?: throw Util.missingProperty("disclaimers", "disclaimers",
              reader),
          customer = customer,
          dateAvailable = dateAvailable,
          fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          canCancel = canCancel
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values.
    val localConstructor: Constructor<GetTransfer> = this.constructorRef
        ?: GetTransfer::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, GetTransfer.Quote::class.java, GetTransfer.SenderDetails::class.java,
        GetTransfer.RecipientDetails::class.java, GetTransfer.RecipientAccountDetails::class.java,
        List::class.java, GetTransfer.CustomerDetails::class.java, String::class.java,
        List::class.java, GetTransfer.Status::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the found constructor so later calls skip the reflective lookup. Its parameters
        // are the 13 property types followed by the Int mask and the marker type.
        this.constructorRef = it }
    // With bit 12 still set, the defaults constructor ignores the false held in canCancel and uses
    // the declared default instead. Required properties are still checked here, and the trailing
    // null fills the DefaultConstructorMarker slot.
    return localConstructor.newInstance(
        transferId ?: throw Util.missingProperty("transferId", "transferId", reader),
        confirmationNumber,
        createdAt,
        quote ?: throw Util.missingProperty("quote", "quote", reader),
        senderDetails ?: throw Util.missingProperty("senderDetails", "senderDetails", reader),
        recipientDetails ?: throw Util.missingProperty("recipientDetails", "recipientDetails",
            reader),
        recipientAccountDetails,
        disclaimers ?: throw Util.missingProperty("disclaimers", "disclaimers", reader),
        customer,
        dateAvailable,
        fields ?: throw Util.missingProperty("fields", "fields", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        canCancel,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetTransfer?) {
    if (value_ == null) {
      // Writing a null GetTransfer is refused; a caller that needs null support wraps this adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, and nullable ones go through delegates that emit JSON null.
    // Whether a null-valued name is kept depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("transferId")
    stringAdapter.toJson(writer, value_.transferId)
    writer.name("confirmationNumber")
    nullableStringAdapter.toJson(writer, value_.confirmationNumber)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("quote")
    quoteAdapter.toJson(writer, value_.quote)
    writer.name("senderDetails")
    senderDetailsAdapter.toJson(writer, value_.senderDetails)
    writer.name("recipientDetails")
    recipientDetailsAdapter.toJson(writer, value_.recipientDetails)
    writer.name("recipientAccountDetails")
    nullableRecipientAccountDetailsAdapter.toJson(writer, value_.recipientAccountDetails)
    writer.name("disclaimers")
    listOfAnyAdapter.toJson(writer, value_.disclaimers)
    writer.name("customer")
    nullableCustomerDetailsAdapter.toJson(writer, value_.customer)
    writer.name("dateAvailable")
    nullableStringAdapter.toJson(writer, value_.dateAvailable)
    writer.name("fields")
    listOfFieldAdapter.toJson(writer, value_.fields)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("canCancel")
    // canCancel is always written, so reading this output back takes the direct-constructor path.
    booleanAdapter.toJson(writer, value_.canCancel)
    writer.endObject()
  }
}
