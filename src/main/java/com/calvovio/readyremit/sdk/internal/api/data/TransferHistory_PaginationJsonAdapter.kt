/*
 * Maps TransferHistory.Pagination to and from a JSON object of four required integers: offset,
 * limit, count and total. fromJson reads members in any order into nullable locals, skips unknown
 * keys, and builds the value only after the object ends. toJson writes all four in a fixed order
 * through one shared Int adapter.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransferHistory_PaginationJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransferHistory.Pagination>() {
  /**
   * 48 is the exact label length: 21 for the prefix, 26 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TransferHistory.Pagination").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("offset", "limit", "count", "total")

  /**
   * Values must be whole and fit an Int, so "total": 3000000000 or "offset": 1.5 makes the read
   * fail.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "offset")

  public override fun fromJson(reader: JsonReader): TransferHistory.Pagination {
    reader.beginObject()
    var offset: Int? = null
    var limit: Int? = null
    var count: Int? = null
    var total: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> offset =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
        1 -> limit =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
        2 -> count =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
        3 -> total =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so an object with only offset and limit throws for count,
    // the first absent key.
    return TransferHistory.Pagination(
        offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TransferHistory.Pagination?): Unit {
    // A null Pagination is rejected rather than written as JSON null; nullSafe covers that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
