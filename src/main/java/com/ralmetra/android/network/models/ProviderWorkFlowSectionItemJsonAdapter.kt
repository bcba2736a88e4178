/*
 * Converts ProviderWorkFlowSectionItem to and from a JSON object with the keys name, info and
 * fields. Every property is optional: an absent key or a JSON null leaves it null, so reading only
 * fails on malformed JSON or a field item its own adapter rejects. Writing emits all three keys in
 * that order.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for ProviderWorkFlowSectionItem, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "name", "info", "fields".
 */
class ProviderWorkFlowSectionItemJsonAdapter(moshi: Moshi) : JsonAdapter<ProviderWorkFlowSectionItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "info", "fields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Each element of fields goes to whatever adapter Moshi resolves for
     * ProviderWorkFlowSectionItemFieldItem, so that type's rules decide which items are rejected.
     */
    private val listOfProviderWorkFlowSectionItemFieldItemAdapter: JsonAdapter<List<ProviderWorkFlowSectionItemFieldItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProviderWorkFlowSectionItemFieldItem::class.java), emptySet(), "fields")

    override fun toString(): String = "GeneratedJsonAdapter(ProviderWorkFlowSectionItem)"

    override fun fromJson(reader: JsonReader): ProviderWorkFlowSectionItem {
        var name: String? = null
        var info: String? = null
        var fields: List<ProviderWorkFlowSectionItemFieldItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"name":"a","name":"b"} gives name
            // b.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> info = stringAdapter.fromJson(reader)
                2 -> fields = listOfProviderWorkFlowSectionItemFieldItemAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed because selectName does not consume the name when it
                    // returns -1. skipName drops the name, and skipValue drops its value, nested
                    // objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProviderWorkFlowSectionItem(
            name = name,
            info = info,
            fields = fields
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProviderWorkFlowSectionItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("info")
        stringAdapter.toJson(writer, value_.info)
        writer.name("fields")
        listOfProviderWorkFlowSectionItemFieldItemAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
