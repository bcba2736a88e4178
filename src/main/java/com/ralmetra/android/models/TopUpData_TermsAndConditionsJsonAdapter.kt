/*
 * Converts TopUpData.TermsAndConditions to and from JSON, where only content is required and
 * behavior and acceptanceText may be absent or null. fromJson scans the object once into locals,
 * skips unknown keys, then checks content after endObject. toJson writes all three keys in order
 * through one shared String adapter.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for TopUpData.TermsAndConditions, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "behavior", "content", "acceptanceText".
 */
class TopUpData_TermsAndConditionsJsonAdapter(moshi: Moshi) : JsonAdapter<TopUpData.TermsAndConditions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("behavior", "content", "acceptanceText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "behavior")

    override fun toString(): String = "GeneratedJsonAdapter(TopUpData.TermsAndConditions)"

    override fun fromJson(reader: JsonReader): TopUpData.TermsAndConditions {
        var behavior: String? = null
        var content: String? = null
        var acceptanceText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Optional: a JSON null or an absent key leaves behavior null without error.
                0 -> behavior = stringAdapter.fromJson(reader)
                // content is the one mandatory key; a null here throws immediately, and a missing
                // key throws at construction below.
                1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                2 -> acceptanceText = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"behavior":"x"} reaches here with content null and fails with a
        // missing-property error for content.
        return TopUpData.TermsAndConditions(
            behavior = behavior,
            content = content ?: throw Util.missingProperty("content", "content", reader),
            acceptanceText = acceptanceText
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopUpData.TermsAndConditions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // writer.name is called for all three keys even when behavior or acceptanceText is null;
        // the writer's null-serialization setting decides what appears in the output.
        writer.beginObject()
        writer.name("behavior")
        stringAdapter.toJson(writer, value_.behavior)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("acceptanceText")
        stringAdapter.toJson(writer, value_.acceptanceText)
        writer.endObject()
    }
}
