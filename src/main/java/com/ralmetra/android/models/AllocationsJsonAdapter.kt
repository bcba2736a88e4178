/*
 * Reads and writes Allocations as a JSON object holding a cardAllocation object and a
 * bankAllocations array, handing each value to an adapter taken from the Moshi instance. fromJson
 * stores fields in nullable locals while scanning keys and builds the object only after the
 * closing brace, so both keys must be present and neither may be JSON null.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AllocationsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Allocations>() {
    /**
     * selectName returns the index in this list, so 0 means cardAllocation, 1 means
     * bankAllocations, and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardAllocation", "bankAllocations")

    private val allocationAdapter: JsonAdapter<Allocation> = moshi.adapter(Allocation::class.java, emptySet(),
        "cardAllocation")

    private val listOfAllocationAdapter: JsonAdapter<List<Allocation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Allocation::class.java), emptySet(),
            "bankAllocations")

    /**
     * Capacity 33 is the exact output length: 21 for the prefix, 11 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Allocations").append(')')
    }

    override fun fromJson(reader: JsonReader): Allocations {
        var cardAllocation: Allocation? = null
        var bankAllocations: List<Allocation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, while a repeated key just overwrites the earlier
                // value.
                0 -> cardAllocation = allocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardAllocation", "cardAllocation", reader)
                1 -> bankAllocations = listOfAllocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankAllocations", "bankAllocations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only caught here, after endObject, and throws missingProperty.
        return Allocations(
            cardAllocation = cardAllocation ?: throw Util.missingProperty("cardAllocation", "cardAllocation", reader),
            bankAllocations = bankAllocations ?: throw Util.missingProperty("bankAllocations", "bankAllocations",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Allocations?) {
        // Null is rejected rather than written, so callers must wrap the adapter with nullSafe()
        // to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardAllocation")
        allocationAdapter.toJson(writer, value_.cardAllocation)
        writer.name("bankAllocations")
        listOfAllocationAdapter.toJson(writer, value_.bankAllocations)
        writer.endObject()
    }
}
