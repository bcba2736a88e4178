/*
 * Converts SupportRequestBody to and from a JSON object through Moshi. fromJson reads keys in any
 * order into local variables, matching each key through the options table. Strings go to the two
 * String adapters and the nested object to optionalPropertiesAdapter, and the body is built only
 * after the object closes. toJson writes all fourteen keys in one fixed order. dateOfBirth,
 * location and cardNumber may be absent or null, but any other key that is absent or null makes
 * the read throw an exception naming the key and its path.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SupportRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SupportRequestBody>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so reordering
   * this list changes which local variable a key is stored in; names not in the list give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "firstName",
      "lastName",
      "email",
      "confirmEmail",
      "employeeId",
      "dateOfBirth",
      "passportNumber",
      "passportIssuingCountry",
      "location",
      "cardNumber",
      "preferredContactMethod",
      "supportRequest",
      "supportQuestion",
      "optionalProperties")

  /**
   * Serves the ten keys that must not be null; the last argument only names the property in error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * Used for the three keys that accept JSON null: dateOfBirth, location and cardNumber.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dateOfBirth")

  /**
   * The nested object is required: fromJson rejects both a missing key and an explicit null for
   * it.
   */
  private val optionalPropertiesAdapter: JsonAdapter<SupportRequestBody.OptionalProperties> =
      moshi.adapter(SupportRequestBody.OptionalProperties::class.java, emptySet(),
          "optionalProperties")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SupportRequestBody").append(')')
    }

  /**
   * Every local starts as null, so after the loop a null required value means its key never
   * appeared. A key repeated in the input overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): SupportRequestBody {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var confirmEmail: String? = null
    var employeeId: String? = null
    var dateOfBirth: String? = null
    var passportNumber: String? = null
    var passportIssuingCountry: String? = null
    var location: String? = null
    var cardNumber: String? = null
    var preferredContactMethod: String? = null
    var supportRequest: String? = null
    var supportQuestion: String? = null
    var optionalProperties: SupportRequestBody.OptionalProperties? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "email" gives 2 and "optionalProperties" gives 13, so the branches
      // below must stay in step with the options list.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here, at that value's path, rather than
        // later as a missing property.
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
        "firstName", reader)

        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
        "lastName", reader)

        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
        reader)

        3 -> confirmEmail = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("confirmEmail", "confirmEmail", reader)

        4 -> employeeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("employeeId",
        "employeeId", reader)

        // No null check here, so an explicit null and an absent key both leave dateOfBirth null.
        5 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
        6 -> passportNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("passportNumber", "passportNumber", reader)

        7 -> passportIssuingCountry = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("passportIssuingCountry", "passportIssuingCountry", reader)

        8 -> location = nullableStringAdapter.fromJson(reader)
        9 -> cardNumber = nullableStringAdapter.fromJson(reader)
        10 -> preferredContactMethod = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("preferredContactMethod", "preferredContactMethod", reader)

        11 -> supportRequest = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("supportRequest", "supportRequest", reader)

        12 -> supportQuestion = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("supportQuestion", "supportQuestion", reader)

        13 -> optionalProperties = optionalPropertiesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("optionalProperties", "optionalProperties", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched key and skipValue drops its whole value, nested objects
          // included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left after this object for any caller reading
    // further.
    reader.endObject()
    // For a required field a null local can only mean the key was absent, because a present null
    // already threw inside the loop.
    return SupportRequestBody(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        confirmEmail = confirmEmail ?: throw Util.missingProperty("confirmEmail", "confirmEmail",
        reader),
        employeeId = employeeId ?: throw Util.missingProperty("employeeId", "employeeId", reader),
        dateOfBirth = dateOfBirth,
        passportNumber = passportNumber ?: throw Util.missingProperty("passportNumber",
        "passportNumber", reader),
        passportIssuingCountry = passportIssuingCountry ?: throw Util.missingProperty(
            "passportIssuingCountry", "passportIssuingCountry", reader),
        location = location,
        cardNumber = cardNumber,
        preferredContactMethod = preferredContactMethod ?: throw
            Util.missingProperty("preferredContactMethod", "preferredContactMethod", reader),
        supportRequest = supportRequest ?: throw Util.missingProperty("supportRequest",
        "supportRequest", reader),
        supportQuestion = supportQuestion ?: throw Util.missingProperty("supportQuestion",
        "supportQuestion", reader),
        optionalProperties = optionalProperties ?: throw
            Util.missingProperty("optionalProperties", "optionalProperties", reader)
    )
  }

  /**
   * Writes every key, nullable ones included; whether a null dateOfBirth, location or cardNumber
   * appears in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: SupportRequestBody?) {
    // A null body cannot be written as an object; callers wanting JSON null must use the nullSafe
    // wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("confirmEmail")
    stringAdapter.toJson(writer, value_.confirmEmail)
    writer.name("employeeId")
    stringAdapter.toJson(writer, value_.employeeId)
    writer.name("dateOfBirth")
    nullableStringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("passportNumber")
    stringAdapter.toJson(writer, value_.passportNumber)
    writer.name("passportIssuingCountry")
    stringAdapter.toJson(writer, value_.passportIssuingCountry)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("cardNumber")
    nullableStringAdapter.toJson(writer, value_.cardNumber)
    writer.name("preferredContactMethod")
    stringAdapter.toJson(writer, value_.preferredContactMethod)
    writer.name("supportRequest")
    stringAdapter.toJson(writer, value_.supportRequest)
    writer.name("supportQuestion")
    stringAdapter.toJson(writer, value_.supportQuestion)
    writer.name("optionalProperties")
    optionalPropertiesAdapter.toJson(writer, value_.optionalProperties)
    writer.endObject()
  }
}
