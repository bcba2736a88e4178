/*
 * Reads and writes UpdateAllocationsRequest as a JSON object holding a bankAllocations array and a
 * single cardAllocation object. Conversion of each Allocation is delegated to adapters fetched
 * from Moshi at construction, so whatever adapter Moshi supplies for that class decides each
 * Allocation's layout. fromJson gathers both fields in any order, skips unknown keys and fails if
 * either is null or absent. toJson writes bankAllocations first and cardAllocation second.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.Allocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateAllocationsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateAllocationsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bankAllocations",
      "cardAllocation")

  /**
   * Built from a parameterized List<Allocation> type so that Moshi resolves an adapter that
   * converts each element as an Allocation.
   */
  private val listOfAllocationAdapter: JsonAdapter<List<Allocation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Allocation::class.java), emptySet(),
      "bankAllocations")

  private val allocationAdapter: JsonAdapter<Allocation> =
      moshi.adapter(Allocation::class.java, emptySet(), "cardAllocation")

  override fun toString(): String = buildString(37 + 9) {
      append("GeneratedJsonAdapter").append('(').append("UpdateAllocationsRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdateAllocationsRequest {
    var bankAllocations: List<Allocation>? = null
    var cardAllocation: Allocation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array yields an empty list and passes. Only a JSON null, or an element its
        // adapter cannot read, stops the read.
        0 -> bankAllocations = listOfAllocationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("bankAllocations", "bankAllocations", reader)
        1 -> cardAllocation = allocationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cardAllocation", "cardAllocation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run after endObject, and the arguments are evaluated in written order. An object
    // naming only cardAllocation therefore fails on bankAllocations.
    return UpdateAllocationsRequest(
        bankAllocations = bankAllocations ?: throw Util.missingProperty("bankAllocations",
            "bankAllocations", reader),
        cardAllocation = cardAllocation ?: throw Util.missingProperty("cardAllocation",
            "cardAllocation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateAllocationsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bankAllocations")
    listOfAllocationAdapter.toJson(writer, value_.bankAllocations)
    writer.name("cardAllocation")
    allocationAdapter.toJson(writer, value_.cardAllocation)
    writer.endObject()
  }
}
