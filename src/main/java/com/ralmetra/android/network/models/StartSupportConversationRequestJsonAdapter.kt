/*
 * Reads and writes StartSupportConversationRequest as a JSON object with the keys category,
 * platform and version. Both string fields share one String adapter, and platform uses an Int
 * adapter. fromJson takes the keys in any order and skips unknown ones. It throws unexpectedNull
 * for a JSON null and missingProperty for an absent key, so every field is required. toJson writes
 * the three keys in declaration order and rejects a null value.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartSupportConversationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StartSupportConversationRequest>() {
    /**
     * The order category, platform, version gives the indices 0, 1 and 2 used by the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "platform", "version")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "category",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "platform",
        )

    override fun toString(): String = "GeneratedJsonAdapter(StartSupportConversationRequest)"

    override fun fromJson(reader: JsonReader): StartSupportConversationRequest {
        var category: String? = null
        // Declared nullable so that, after the loop, null can only mean the platform key never
        // appeared.
        var platform: Int? = null
        var version: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    category =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("category", "category", reader)
                }
                // A value the Int adapter cannot read as an integer fails here, before any
                // missing-property check runs.
                1 -> platform = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
                2 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so when several keys are missing the error
        // names category first.
        return StartSupportConversationRequest(
            category = category ?: throw Util.missingProperty("category", "category", reader),
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StartSupportConversationRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)

        writer.name("platform")
        intAdapter.toJson(writer, value_.platform)

        // The String adapter is reused for version, so it is encoded just like category.
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)

        writer.endObject()
    }
}
