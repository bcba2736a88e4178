/*
 * Converts SupportRequestResponse to and from a JSON object with six keys. fromJson matches each
 * key by its index in options, reads it with the adapter for its type and keeps it in a local,
 * skipping unknown keys. It then builds the object and throws for the three required booleans if
 * they are absent or null. toJson checks for null, then writes the same six keys in a fixed order,
 * using the same shared adapters.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SupportRequestResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SupportRequestResponse>() {
    /**
     * Position in this list is the index selectName returns, so the when branches 0 to 5 in
     * fromJson must follow this exact order.
     */
    private val options =
        JsonReader.Options.of(
            "isOk",
            "isNotOk",
            "activeTicketInCategory",
            "supportTicketCreated",
            "ticketNumber",
            "email",
        )

    /**
     * A single Boolean adapter is shared by the three required flags; optional fields use the
     * separate object-type adapters below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isOk")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "supportTicketCreated")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "ticketNumber")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = "GeneratedJsonAdapter(SupportRequestResponse)"

    override fun fromJson(reader: JsonReader): SupportRequestResponse {
        reader.beginObject()
        // Every local starts as null, so a null after the loop means the key never appeared; a key
        // seen twice keeps its last value.
        var isOk: Boolean? = null
        var isNotOk: Boolean? = null
        var activeTicketInCategory: Boolean? = null
        var supportTicketCreated: Boolean? = null
        var ticketNumber: Int? = null
        var email: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isOk = booleanAdapter.fromJson(reader)
                    // A required key that was present but decoded to null fails here, naming the
                    // property and reader path.
                    if (isOk == null) {
                        throw Util.unexpectedNull("isOk", "isOk", reader)
                    }
                }
                1 -> {
                    isNotOk = booleanAdapter.fromJson(reader)
                    if (isNotOk == null) {
                        throw Util.unexpectedNull("isNotOk", "isNotOk", reader)
                    }
                }
                2 -> {
                    activeTicketInCategory = booleanAdapter.fromJson(reader)
                    if (activeTicketInCategory == null) {
                        throw Util.unexpectedNull("activeTicketInCategory", "activeTicketInCategory", reader)
                    }
                }
                // Optional fields end up null whether the key is absent or its value is JSON null;
                // the two cases cannot be told apart afterwards.
                3 -> supportTicketCreated = nullableBooleanAdapter.fromJson(reader)
                4 -> ticketNumber = nullableIntAdapter.fromJson(reader)
                5 -> email = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys lose both their name and their value, so extra fields from the
                    // server do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required keys that never appeared throw missingProperty only here, after the whole
        // object has been read.
        return SupportRequestResponse(
            isOk = isOk ?: throw Util.missingProperty("isOk", "isOk", reader),
            isNotOk = isNotOk ?: throw Util.missingProperty("isNotOk", "isNotOk", reader),
            activeTicketInCategory = activeTicketInCategory ?: throw Util.missingProperty("activeTicketInCategory", "activeTicketInCategory", reader),
            supportTicketCreated = supportTicketCreated,
            ticketNumber = ticketNumber,
            email = email,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SupportRequestResponse?,
    ) {
        // Null input is rejected here rather than written as JSON null; callers needing that wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six names are written every time; whether null optional values appear in the output
        // depends on the writer's serializeNulls setting.
        writer.name("isOk")
        booleanAdapter.toJson(writer, value_.isOk)
        writer.name("isNotOk")
        booleanAdapter.toJson(writer, value_.isNotOk)
        writer.name("activeTicketInCategory")
        booleanAdapter.toJson(writer, value_.activeTicketInCategory)
        writer.name("supportTicketCreated")
        nullableBooleanAdapter.toJson(writer, value_.supportTicketCreated)
        writer.name("ticketNumber")
        nullableIntAdapter.toJson(writer, value_.ticketNumber)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
