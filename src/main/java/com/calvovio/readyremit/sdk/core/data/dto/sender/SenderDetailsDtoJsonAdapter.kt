/*
 * Converts SenderDetailsDto to and from JSON using Moshi. fromJson matches each key against a
 * fixed name table and reads its value through one of three sub-adapters into a local variable. It
 * then checks the required fields and builds the object, choosing between the plain constructor
 * and a reflective default-argument constructor. toJson writes all nine properties in a fixed
 * order. The only mutable state shared between calls is the cached constructor.
 */
package com.calvovio.readyremit.sdk.core.data.dto.sender

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SenderDetailsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SenderDetailsDto>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("senderId", "senderType",
      "firstName", "lastName", "kycStatus", "fields", "customerId", "customerName",
      "customerFundingSource")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "senderId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  private val listOfOutputFieldDtoAdapter: JsonAdapter<List<OutputFieldDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OutputFieldDto::class.java),
      emptySet(), "fields")

  /**
   * Volatile so a constructor looked up on one thread is visible to others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SenderDetailsDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SenderDetailsDto)"

  override fun fromJson(reader: JsonReader): SenderDetailsDto {
    var senderId: String? = null
    var senderType: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var kycStatus: String? = null
    var fields: List<OutputFieldDto>? = null
    var customerId: String? = null
    var customerName: String? = null
    var customerFundingSource: String? = null
    // All 32 bits start set, and a set bit means that parameter takes its Kotlin default. Only bit
    // 8, for customerFundingSource as the ninth parameter, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-null property fails here, while an absent key is
          // reported later by missingProperty.
          senderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderId",
              "senderId", reader)
        }
        1 -> {
          senderType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderType",
              "senderType", reader)
        }
        2 -> {
          // For nullable properties, both an explicit null and a missing key leave the value null.
          firstName = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          lastName = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          kycStatus = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          fields = listOfOutputFieldDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields",
              "fields", reader)
        }
        6 -> {
          customerId = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          customerName = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          customerFundingSource = nullableStringAdapter.fromJson(reader)
          // Clear the default-value bit for customerFundingSource.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value are both skipped so the reader ends up on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If customerFundingSource was present, -1 and 0xfffffeff gives exactly 0xfffffeff, so the
    // plain constructor runs and an explicit null is kept as given.
    if (mask0 == 0xfffffeff.toInt()) {
      return SenderDetailsDto(
          senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
          senderType = senderType ?: throw Util.missingProperty("senderType", "senderType", reader),
          firstName = firstName,
          lastName = lastName,
          kycStatus = kycStatus,
          fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
          customerId = customerId,
          customerName = customerName,
          customerFundingSource = customerFundingSource
      )
    } else {
      // When the key was absent, the Kotlin default-argument constructor, which takes a trailing
      // mask int and a marker, applies the default instead.
      val localConstructor: Constructor<SenderDetailsDto> = this.constructorRef ?:
          SenderDetailsDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The required-field checks are repeated here, and the mask tells the constructor which
      // arguments to replace with defaults.
      return localConstructor.newInstance(
          senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
          senderType ?: throw Util.missingProperty("senderType", "senderType", reader),
          firstName,
          lastName,
          kycStatus,
          fields ?: throw Util.missingProperty("fields", "fields", reader),
          customerId,
          customerName,
          customerFundingSource,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SenderDetailsDto?) {
    if (value_ == null) {
      // Writing a null instance requires wrapping this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("senderId")
    stringAdapter.toJson(writer, value_.senderId)
    writer.name("senderType")
    stringAdapter.toJson(writer, value_.senderType)
    writer.name("firstName")
    // Null properties go through writer.nullValue(), so whether they appear in the output depends
    // on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("kycStatus")
    nullableStringAdapter.toJson(writer, value_.kycStatus)
    writer.name("fields")
    listOfOutputFieldDtoAdapter.toJson(writer, value_.fields)
    writer.name("customerId")
    nullableStringAdapter.toJson(writer, value_.customerId)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("customerFundingSource")
    nullableStringAdapter.toJson(writer, value_.customerFundingSource)
    writer.endObject()
  }
}
