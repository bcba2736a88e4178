/*
 * Converts AcceptPoliciesDto to and from a JSON object with one required boolean key. Reading
 * walks the object's keys, keeps the value under hasAcceptedAllPolicies and skips any other key.
 * It builds the DTO only if that key was seen, and writing emits the same single key. The boolean
 * adapter is fetched once from Moshi in the constructor and does the value conversion in both
 * directions.
 */
package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AcceptPoliciesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AcceptPoliciesDto>() {
    /**
     * Index 0 from selectName means the key matched; -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasAcceptedAllPolicies")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "hasAcceptedAllPolicies")

    public override fun toString(): String = "GeneratedJsonAdapter(AcceptPoliciesDto)"

    public override fun fromJson(reader: JsonReader): AcceptPoliciesDto {
        // Stays null until the key is read, so a missing key can be told apart at the end.
        var hasAcceptedAllPolicies: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hasAcceptedAllPolicies =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasAcceptedAllPolicies",
                        "hasAcceptedAllPolicies", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AcceptPoliciesDto(
            hasAcceptedAllPolicies = hasAcceptedAllPolicies ?: throw Util.missingProperty("hasAcceptedAllPolicies",
                    "hasAcceptedAllPolicies", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AcceptPoliciesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasAcceptedAllPolicies")
        booleanAdapter.toJson(writer, value_.hasAcceptedAllPolicies)
        writer.endObject()
    }
}
