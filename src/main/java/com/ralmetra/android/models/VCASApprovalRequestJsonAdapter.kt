/*
 * Converts a VCASApprovalRequest to and from a JSON object whose keys "StepupRequestId" and
 * "IsApproved" map to the properties stepUpRequestId and isApproved. Reading matches each key
 * against a prebuilt options table and hands the value to a String or Boolean adapter taken from
 * the Moshi instance. Unknown keys are skipped. Both keys must appear with non-null values.
 * Writing always emits both keys in the same fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VCASApprovalRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VCASApprovalRequest>() {
    /**
     * The position of each name here is the index that selectName returns, so branch 0 is
     * "StepupRequestId" and branch 1 is "IsApproved".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("StepupRequestId", "IsApproved")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "stepUpRequestId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "isApproved")

    /**
     * The capacity of 41 is exactly the length of "GeneratedJsonAdapter(VCASApprovalRequest)": 21
     * + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("VCASApprovalRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): VCASApprovalRequest {
        var stepUpRequestId: String? = null
        var isApproved: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key throws at once, so a null is never stored and then
                // reported later as missing.
                0 -> stepUpRequestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stepUpRequestId",
                    "StepupRequestId", reader)

                1 -> isApproved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isApproved", "IsApproved",
                    reader)

                -1 -> {
                    // selectName has not consumed an unmatched name, so the name and then its
                    // value are both skipped to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key still unset after the object is closed throws a missing-property error instead
        // of producing a default value.
        return VCASApprovalRequest(
            stepUpRequestId = stepUpRequestId ?: throw Util.missingProperty("stepUpRequestId", "StepupRequestId",
                reader),
            isApproved = isApproved ?: throw Util.missingProperty("isApproved", "IsApproved", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VCASApprovalRequest?) {
        // A null request is rejected here. Wrapping the adapter with nullSafe makes a null value
        // become JSON null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("StepupRequestId")
        stringAdapter.toJson(writer, value_.stepUpRequestId)
        writer.name("IsApproved")
        booleanAdapter.toJson(writer, value_.isApproved)
        writer.endObject()
    }
}
