/*
 * Converts RecipientDto to and from JSON objects through Moshi. The three value adapters are built
 * once in the constructor and reused for every call. fromJson matches each JSON name to an index
 * in options, hands the value to the matching adapter and records which properties it saw in a bit
 * mask. That mask picks either the plain constructor or the Kotlin default-arguments constructor,
 * which is found by reflection and cached in constructorRef. toJson writes every property back
 * under the same seven names.
 */
package com.calvovio.readyremit.sdk.core.data.dto.recipient

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RecipientDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecipientDto>() {
  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(")
      append("RecipientDto")
      append(')')
    }

  /**
   * The index order here drives the when branches in fromJson: recipientId is 0 and
   * recipientAccounts is 6, so reordering names shifts every branch and its mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipientId", "senderId",
      "recipientType", "firstName", "lastName", "fields", "recipientAccounts")
  /**
   * One adapter is shared by all five String properties.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "recipientId")
  private val listOfOutputFieldDtoAdapter: JsonAdapter<List<OutputFieldDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OutputFieldDto::class.java),
      emptySet(), "fields")
  private val listOfRecipientAccountDtoAdapter:
      JsonAdapter<List<RecipientAccountDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipientAccountDto::class.java),
      emptySet(), "recipientAccounts")

  @Volatile
  private var constructorRef: Constructor<RecipientDto>? = null

  public override fun fromJson(reader: JsonReader): RecipientDto {
    var recipientId: String? = null
    var senderId: String? = null
    var recipientType: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var fields: List<OutputFieldDto>? = null
    var recipientAccounts: List<RecipientAccountDto>? = null
    // Starts with all 32 bits set; reading property n clears bit n, so a bit still set among the
    // low seven marks a property absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options; such names and their values are
      // skipped, so extra server fields are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws rather than falling back to the default; only a missing
          // name gets the default.
          recipientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientId",
              "recipientId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          senderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderId",
              "senderId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          recipientType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientType",
              "recipientType", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "firstName", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "lastName", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          fields = listOfOutputFieldDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields",
              "fields", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          recipientAccounts = listOfRecipientAccountDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("recipientAccounts", "recipientAccounts", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // Reading all seven clears exactly bits 0 to 6 of -1, which gives 0xffffff80, so every local
    // is non-null and the !! casts hold.
    if (mask0 == 0xffffff80.toInt()) {
      return RecipientDto(
        recipientId = recipientId!!,
        senderId = senderId!!,
        recipientType = recipientType!!,
        firstName = firstName!!,
        lastName = lastName!!,
        fields = fields!!,
        recipientAccounts = recipientAccounts!!
      )
    } else {
      // Example: with only recipientId and firstName present, bits 0 and 3 are cleared, giving
      // 0xfffffff6, and the constructor uses the declared defaults for the five properties whose
      // bits stay set.
      val localConstructor: Constructor<RecipientDto> = this.constructorRef ?:
          RecipientDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the declared property order, then the mask, then null for the marker; the
      // parameter types above must match RecipientDto's properties.
      return localConstructor.newInstance(
          recipientId,
          senderId,
          recipientType,
          firstName,
          lastName,
          fields,
          recipientAccounts,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all seven names in a fixed order every time, so the output never omits a property; a
   * null value throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, `value`: RecipientDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipientId")
    stringAdapter.toJson(writer, value.recipientId)
    writer.name("senderId")
    stringAdapter.toJson(writer, value.senderId)
    writer.name("recipientType")
    stringAdapter.toJson(writer, value.recipientType)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("fields")
    listOfOutputFieldDtoAdapter.toJson(writer, value.fields)
    writer.name("recipientAccounts")
    listOfRecipientAccountDtoAdapter.toJson(writer, value.recipientAccounts)
    writer.endObject()
  }
}
