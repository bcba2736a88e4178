/*
 * Maps the JSON object {"featureFlags": [...]} to FeatureFlags, whose list of strings lives in the
 * property active. Reading walks the object's keys once, keeps the last value of a repeated key,
 * skips keys it does not know, and requires the list. Writing emits that single key.
 */
package com.ralmetra.android.navigator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for FeatureFlags, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "featureFlags".
 */
class FeatureFlagsJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureFlags>() {
    private val options: JsonReader.Options = JsonReader.Options.of("featureFlags")

    /**
     * Each element of the list is parsed by Moshi's own List<String> adapter, which is looked up
     * once per adapter instance.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "active")

    override fun toString(): String = "GeneratedJsonAdapter(FeatureFlags)"

    override fun fromJson(reader: JsonReader): FeatureFlags {
        var active: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, as in {"featureFlags": null}, fails here with a
                // JsonDataException that names both active and featureFlags.
                0 -> active = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "featureFlags", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key, as in {}, leaves active null and fails here with a missing-property
        // error. An empty array gives an empty list and passes.
        return FeatureFlags(
            active = active ?: throw Util.missingProperty("active", "featureFlags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeatureFlags?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("featureFlags")
        listOfStringAdapter.toJson(writer, value_.active)
        writer.endObject()
    }
}
