/*
 * Converts an Allocation to and from a JSON object with seven keys, using the same
 * read-then-validate pattern as the other request adapter. fromJson matches each key through the
 * options table, keeps its value in a nullable local and skips unknown keys. After the object
 * closes, it builds the Allocation and fails for any key that was absent. toJson writes all seven
 * keys in declaration order. Three adapters taken from the Moshi instance, for Int, Double and
 * Boolean, are reused across fields of the same type.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AllocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Allocation>() {

    /**
     * The index of each name here is the branch number in fromJson, from 0 for id to 6 for
     * selectedForFreeTransfer.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "fixed",
            "percentage", "getsRemainder", "wireFee", "isFreeTransferEligible",
            "selectedForFreeTransfer")

    /**
     * Shared by id and percentage; a non-integral number such as 12.5 makes the int read fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    /**
     * Shared by fixed and wireFee; an integer in the JSON, such as 10, is read as 10.0.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "fixed")

    /**
     * Shared by getsRemainder and both free-transfer flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "getsRemainder")

    /**
     * The capacity 32 is the exact length of the result: 21 characters for the prefix, 10 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("Allocation").append(')') }

    /**
     * For example, {"wireFee":25,"id":3,"note":"x",...} matches wireFee and id out of order and
     * skips note. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Allocation {
        reader.beginObject()
        var id: Int? = null
        var fixed: Double? = null
        var percentage: Int? = null
        var getsRemainder: Boolean? = null
        var wireFee: Double? = null
        var isFreeTransferEligible: Boolean? = null
        var selectedForFreeTransfer: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here immediately rather than being treated as an absent key.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> fixed = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fixed",
                        "fixed", reader)
                2 -> percentage = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("percentage", "percentage", reader)
                3 -> getsRemainder = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("getsRemainder", "getsRemainder", reader)
                4 -> wireFee = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("wireFee", "wireFee", reader)
                5 -> isFreeTransferEligible = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isFreeTransferEligible", "isFreeTransferEligible",
                        reader)
                6 -> selectedForFreeTransfer = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("selectedForFreeTransfer", "selectedForFreeTransfer",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before any missing-key error is raised.
        reader.endObject()
        // No field has a default, so an object without one of the flags is rejected instead of
        // treating that flag as false.
        return Allocation(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                fixed = fixed ?: throw Util.missingProperty("fixed", "fixed", reader),
                percentage = percentage ?: throw Util.missingProperty("percentage", "percentage",
                        reader),
                getsRemainder = getsRemainder ?: throw Util.missingProperty("getsRemainder",
                        "getsRemainder", reader),
                wireFee = wireFee ?: throw Util.missingProperty("wireFee", "wireFee", reader),
                isFreeTransferEligible = isFreeTransferEligible ?: throw
                        Util.missingProperty("isFreeTransferEligible", "isFreeTransferEligible",
                        reader),
                selectedForFreeTransfer = selectedForFreeTransfer ?: throw
                        Util.missingProperty("selectedForFreeTransfer", "selectedForFreeTransfer",
                        reader)
        )
    }

    /**
     * Rejects a null Allocation rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Allocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always contains all seven keys, whatever their values, so it can be read back
        // by fromJson.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("fixed")
        doubleAdapter.toJson(writer, value_.fixed)
        writer.name("percentage")
        intAdapter.toJson(writer, value_.percentage)
        writer.name("getsRemainder")
        booleanAdapter.toJson(writer, value_.getsRemainder)
        writer.name("wireFee")
        doubleAdapter.toJson(writer, value_.wireFee)
        writer.name("isFreeTransferEligible")
        booleanAdapter.toJson(writer, value_.isFreeTransferEligible)
        writer.name("selectedForFreeTransfer")
        booleanAdapter.toJson(writer, value_.selectedForFreeTransfer)
        writer.endObject()
    }
}
