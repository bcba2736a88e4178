/*
 * Reads and writes Recipient objects as JSON with Moshi, using adapters taken from the given Moshi
 * instance for the string properties and the two lists. fromJson walks the object's keys and
 * stores each known value in a local. It also clears that key's bit in a mask. It then builds the
 * Recipient directly when all seven keys were seen, or through a cached reflective constructor
 * that fills in defaults otherwise. toJson always writes all seven keys in one fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RecipientJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Recipient>() {
  /**
   * The order of these names sets the indices that selectName returns, so it must match the when
   * branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipientId",
      "senderId", "recipientType", "firstName", "lastName", "fields", "recipientAccounts")

  /**
   * A single String adapter serves all five string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "recipientId")

  private val listOfOutputFieldAdapter: JsonAdapter<List<OutputField>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OutputField::class.java),
      emptySet(), "fields")

  private val listOfRecipientAccountAdapter: JsonAdapter<List<RecipientAccount>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RecipientAccount::class.java), emptySet(), "recipientAccounts")

  /**
   * Looked up on the first object that lacks some key, then reused; volatile so other threads see
   * the cached value, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Recipient>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Recipient").append(')') }

  override fun fromJson(reader: JsonReader): Recipient {
    var recipientId: String? = null
    var senderId: String? = null
    var recipientType: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var fields: List<OutputField>? = null
    var recipientAccounts: List<RecipientAccount>? = null
    // Starts with every bit set; reading the key at index n clears bit n.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to a default; a repeated key
          // simply overwrites the earlier value.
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
          fields = listOfOutputFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields",
              "fields", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          recipientAccounts = listOfRecipientAccountAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("recipientAccounts", "recipientAccounts", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 6 are all cleared, meaning every key appeared; for example,
    // without "fields" bit 5 stays set, mask0 is 0xffffffa0, and the else branch runs.
    if (mask0 == 0xffffff80.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return Recipient(
        recipientId as String,
        senderId as String,
        recipientType as String,
        firstName as String,
        lastName as String,
        fields as List<OutputField>,
        recipientAccounts as List<RecipientAccount>
      )
    } else {
      // Kotlin's defaults constructor takes the seven arguments plus the mask and a marker; each
      // set bit makes it use that property's declared default in place of the null passed here.
      val localConstructor: Constructor<Recipient> = this.constructorRef ?:
          Recipient::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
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

  override fun toJson(writer: JsonWriter, value_: Recipient?) {
    // A null value throws; callers that need JSON null wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipientId")
    stringAdapter.toJson(writer, value_.recipientId)
    writer.name("senderId")
    stringAdapter.toJson(writer, value_.senderId)
    writer.name("recipientType")
    stringAdapter.toJson(writer, value_.recipientType)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("fields")
    listOfOutputFieldAdapter.toJson(writer, value_.fields)
    writer.name("recipientAccounts")
    listOfRecipientAccountAdapter.toJson(writer, value_.recipientAccounts)
    writer.endObject()
  }
}
