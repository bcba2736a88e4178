/*
 * Maps UserAcceptedPoliciesDto to a JSON object holding one string array, acceptedPolicies.
 * Parsing opens the object, fills a local from the list adapter when that key matches, drops other
 * entries and closes the object. Only then does it construct the DTO, failing if the array was
 * never present. Serializing writes the list through the same adapter, so both directions share
 * one element format.
 */
package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UserAcceptedPoliciesDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserAcceptedPoliciesDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("acceptedPolicies")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "acceptedPolicies")

    public override fun toString(): String = "GeneratedJsonAdapter(UserAcceptedPoliciesDto)"

    public override fun fromJson(reader: JsonReader): UserAcceptedPoliciesDto {
        var acceptedPolicies: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the later array replaces the earlier one; an empty
                // array is accepted as is.
                0 -> acceptedPolicies =
                        listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("acceptedPolicies", "acceptedPolicies", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserAcceptedPoliciesDto(
            acceptedPolicies = acceptedPolicies ?: throw Util.missingProperty("acceptedPolicies",
                    "acceptedPolicies", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UserAcceptedPoliciesDto?) {
        // Throwing here, rather than writing a JSON null, keeps every written value an object with
        // the acceptedPolicies key.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("acceptedPolicies")
        listOfStringAdapter.toJson(writer, value_.acceptedPolicies)
        writer.endObject()
    }
}
