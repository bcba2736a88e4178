/*
 * Converts a SenderInformation to and from a JSON object with three required keys: a name, a phone
 * object and an email. fromJson loops over the keys and sends each one by its options index to the
 * matching nested adapter. It skips unknown keys and builds the value after the object is closed.
 * toJson writes the three keys in a fixed order.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.PhoneObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MoneyTransferValidation_QuoteDetails_SenderInformationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoneyTransferValidation.QuoteDetails.SenderInformation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fullName", "phoneNumber",
      "email")

  /**
   * This one instance serves both fullName and email, since both are non-null String fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  private val phoneObjectAdapter: JsonAdapter<PhoneObject> = moshi.adapter(PhoneObject::class.java,
      emptySet(), "phoneNumber")

  public override fun toString(): String =
      "GeneratedJsonAdapter(MoneyTransferValidation.QuoteDetails.SenderInformation)"

  public override fun fromJson(reader: JsonReader): MoneyTransferValidation.QuoteDetails.SenderInformation {
    var fullName: String? = null
    var phoneNumber: PhoneObject? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
            "fullName", reader)

        // Phone parsing is handed entirely to the PhoneObject adapter obtained from Moshi, so the
        // rules for its shape live there.
        1 -> phoneNumber = phoneObjectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)

        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each of the three fields must have appeared with a non-null value; for example, a body with
    // only fullName and email fails here on phoneNumber.
    return MoneyTransferValidation.QuoteDetails.SenderInformation(
        fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber",
            "phoneNumber", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: MoneyTransferValidation.QuoteDetails.SenderInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fullName")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("phoneNumber")
    phoneObjectAdapter.toJson(writer, value_.phoneNumber)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
