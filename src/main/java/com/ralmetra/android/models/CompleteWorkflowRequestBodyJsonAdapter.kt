/*
 * Converts CompleteWorkflowRequestBody to and from a JSON object with the keys Id, Preferences,
 * ProductGroupId, Ip, ParticipantId and ClientId. fromJson reads keys in any order into nullable
 * locals and skips unknown keys. It builds the body only when every key has been seen with a
 * non-null value. toJson writes all six keys in a fixed order. Fields of the same type share one
 * String, list or Int adapter.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CompleteWorkflowRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CompleteWorkflowRequestBody>() {
    /**
     * The positions in this list are the indices matched by the when in fromJson. Reordering the
     * list without renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id", "Preferences", "ProductGroupId", "Ip", "ParticipantId", "ClientId"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "workflowId")

    /**
     * The adapter is built from a parameterized List of String type, so each element of
     * Preferences is decoded as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "preferences")

    /**
     * This adapter is shared by productGroupId, participantId and clientId. If it returns null,
     * the branches below turn that into unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "productGroupId")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(CompleteWorkflowRequestBody)")
    }

    override fun fromJson(reader: JsonReader): CompleteWorkflowRequestBody {
        var workflowId: String? = null
        var preferences: List<String>? = null
        var productGroupId: Int? = null
        var ip: String? = null
        var participantId: Int? = null
        var clientId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit null for a known key fails at once with unexpectedNull, which names both
            // the property and the JSON key. If a key is repeated, its last value is kept.
            when (reader.selectName(options)) {
                0 -> workflowId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("workflowId", "Id", reader)
                1 -> preferences = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("preferences", "Preferences", reader)
                2 -> productGroupId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "productGroupId", "ProductGroupId", reader
                    )
                3 -> ip = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ip", "Ip", reader)
                4 -> participantId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("participantId", "ParticipantId", reader)
                5 -> clientId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientId", "ClientId", reader)
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // The value is skipped as well as the name, so the reader is left at the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key missing from the object throws missingProperty. For example, a body without
        // ClientId fails here even if the other five keys are present.
        return CompleteWorkflowRequestBody(
            workflowId = workflowId ?: throw Util.missingProperty("workflowId", "Id", reader),
            preferences = preferences
                ?: throw Util.missingProperty("preferences", "Preferences", reader),
            productGroupId = productGroupId
                ?: throw Util.missingProperty("productGroupId", "ProductGroupId", reader),
            ip = ip ?: throw Util.missingProperty("ip", "Ip", reader),
            participantId = participantId
                ?: throw Util.missingProperty("participantId", "ParticipantId", reader),
            clientId = clientId ?: throw Util.missingProperty("clientId", "ClientId", reader)
        )
    }

    /**
     * A null value is refused. All six keys are always written, because no property is nullable.
     */
    override fun toJson(writer: JsonWriter, value_: CompleteWorkflowRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        stringAdapter.toJson(writer, value_.workflowId)
        writer.name("Preferences")
        listOfStringAdapter.toJson(writer, value_.preferences)
        writer.name("ProductGroupId")
        intAdapter.toJson(writer, value_.productGroupId)
        writer.name("Ip")
        stringAdapter.toJson(writer, value_.ip)
        writer.name("ParticipantId")
        intAdapter.toJson(writer, value_.participantId)
        writer.name("ClientId")
        intAdapter.toJson(writer, value_.clientId)
        writer.endObject()
    }
}
