/*
 * Converts RRWebTransferRequestBody to and from a JSON object with Moshi. fromJson walks the
 * object's keys and matches each against a fixed name table. It hands each value to one shared
 * string adapter or to a list adapter, then builds the body from whatever it found. toJson writes
 * all nine keys in the same fixed order. Whether null values appear in the output depends on the
 * writer's serializeNulls setting.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RRWebTransferRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RRWebTransferRequestBody>() {
  /**
   * selectName returns a key's index in this list, so the when branches 0 to 8 in fromJson must
   * follow this exact order; for example, "nonce" is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rsp", "transferMethod", "quoteBy", "nonce",
      "quoteHistoryId", "recipientId", "recipientAccountId", "sourceAccountId", "fields")

  /**
   * One nullable string adapter serves all eight string keys, so a JSON null for any of them
   * yields null rather than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rsp")

  /**
   * Delegates the fields array to the adapter Moshi resolves for RRWebTransferField, typed as a
   * nullable List.
   */
  private val nullableListOfRRWebTransferFieldAdapter:
      JsonAdapter<List<RRWebTransferField>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RRWebTransferField::class.java),
      emptySet(), "fields")

  override fun toString(): String =
      """GeneratedJsonAdapter(${"RRWebTransferRequestBody"})"""

  /**
   * Every local starts at null, so no key is required, and a key repeated in the input keeps its
   * last value.
   */
  override fun fromJson(reader: JsonReader): RRWebTransferRequestBody {
    var rsp: String? = null
    var transferMethod: String? = null
    var quoteBy: String? = null
    var nonce: String? = null
    var quoteHistoryId: String? = null
    var recipientId: String? = null
    var recipientAccountId: String? = null
    var sourceAccountId: String? = null
    var fields: List<RRWebTransferField>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options return -1, so unexpected keys are skipped rather than failing the
      // parse.
      when (reader.selectName(options)) {
        0 -> rsp = nullableStringAdapter.fromJson(reader)
        1 -> transferMethod = nullableStringAdapter.fromJson(reader)
        2 -> quoteBy = nullableStringAdapter.fromJson(reader)
        3 -> nonce = nullableStringAdapter.fromJson(reader)
        4 -> quoteHistoryId = nullableStringAdapter.fromJson(reader)
        5 -> recipientId = nullableStringAdapter.fromJson(reader)
        6 -> recipientAccountId = nullableStringAdapter.fromJson(reader)
        7 -> sourceAccountId = nullableStringAdapter.fromJson(reader)
        8 -> fields = nullableListOfRRWebTransferFieldAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left positioned after this object for any
    // enclosing value.
    reader.endObject()
    return RRWebTransferRequestBody(
        rsp = rsp,
        transferMethod = transferMethod,
        quoteBy = quoteBy,
        nonce = nonce,
        quoteHistoryId = quoteHistoryId,
        recipientId = recipientId,
        recipientAccountId = recipientAccountId,
        sourceAccountId = sourceAccountId,
        fields = fields
    )
  }

  /**
   * A null body is rejected outright instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RRWebTransferRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as the options table, so output for a given body is
    // stable.
    writer.beginObject()
    writer.name("rsp")
    nullableStringAdapter.toJson(writer, value_.rsp)
    writer.name("transferMethod")
    nullableStringAdapter.toJson(writer, value_.transferMethod)
    writer.name("quoteBy")
    nullableStringAdapter.toJson(writer, value_.quoteBy)
    writer.name("nonce")
    nullableStringAdapter.toJson(writer, value_.nonce)
    writer.name("quoteHistoryId")
    nullableStringAdapter.toJson(writer, value_.quoteHistoryId)
    writer.name("recipientId")
    nullableStringAdapter.toJson(writer, value_.recipientId)
    writer.name("recipientAccountId")
    nullableStringAdapter.toJson(writer, value_.recipientAccountId)
    writer.name("sourceAccountId")
    nullableStringAdapter.toJson(writer, value_.sourceAccountId)
    writer.name("fields")
    nullableListOfRRWebTransferFieldAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
