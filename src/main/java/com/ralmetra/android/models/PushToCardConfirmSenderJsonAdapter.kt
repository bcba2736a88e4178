/*
 * Maps PushToCardConfirmSender to and from a JSON object with six keys, each read or written by a
 * Moshi adapter for String, SenderPageContent or Boolean. fromJson fills one local per key and
 * clears one mask bit for each key it sees. It uses the plain constructor when all six keys were
 * seen, and otherwise a cached default-arguments constructor found by reflection. toJson writes
 * the same six names in a fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushToCardConfirmSenderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PushToCardConfirmSender>() {
  /**
   * A name's position in this list is the value selectName returns, so positions 0 to 5 match the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transferMethod", "rsp", "page",
      "needsToConfirmSenderDetails", "authToken", "senderId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "transferMethod")

  private val nullableSenderPageContentAdapter: JsonAdapter<SenderPageContent?> =
      moshi.adapter(SenderPageContent::class.java, emptySet(), "page")

  /**
   * javaObjectType requests the boxed Boolean, so the value read can be null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needsToConfirmSenderDetails")

  /**
   * Set after the first reflective lookup. Concurrent first calls may each look the constructor up
   * and store it.
   */
  @Volatile
  private var constructorRef: Constructor<PushToCardConfirmSender>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PushToCardConfirmSender").append(')') }

  override fun fromJson(reader: JsonReader): PushToCardConfirmSender {
    var transferMethod: String? = null
    var rsp: String? = null
    var page: SenderPageContent? = null
    var needsToConfirmSenderDetails: Boolean? = null
    var authToken: String? = null
    var senderId: String? = null
    // Bit n stays set while the nth key is unseen. A repeated key overwrites its local and clears
    // the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          transferMethod = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          rsp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          page = nullableSenderPageContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          needsToConfirmSenderDetails = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          authToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          senderId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 5 leaves 0xffffffc0, so this holds only when every key appeared. Example:
    // with only rsp and page present the mask is 0xfffffff9, and the reflective call fills the
    // other four properties from their defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      return PushToCardConfirmSender(
        transferMethod = transferMethod,
        rsp = rsp,
        page = page,
        needsToConfirmSenderDetails = needsToConfirmSenderDetails,
        authToken = authToken,
        senderId = senderId
      )
    }
    val localConstructor: Constructor<PushToCardConfirmSender> =
        this.constructorRef ?:
        PushToCardConfirmSender::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, SenderPageContent::class.java, Boolean::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the declared parameter order, followed by the mask and a null marker.
    return localConstructor.newInstance(
      transferMethod,
      rsp,
      page,
      needsToConfirmSenderDetails,
      authToken,
      senderId,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: PushToCardConfirmSender?) {
    // A null value is rejected rather than written as JSON null. Callers that need nulls written
    // must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transferMethod")
    nullableStringAdapter.toJson(writer, value.transferMethod)
    writer.name("rsp")
    nullableStringAdapter.toJson(writer, value.rsp)
    writer.name("page")
    nullableSenderPageContentAdapter.toJson(writer, value.page)
    writer.name("needsToConfirmSenderDetails")
    nullableBooleanAdapter.toJson(writer, value.needsToConfirmSenderDetails)
    writer.name("authToken")
    nullableStringAdapter.toJson(writer, value.authToken)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value.senderId)
    writer.endObject()
  }
}
