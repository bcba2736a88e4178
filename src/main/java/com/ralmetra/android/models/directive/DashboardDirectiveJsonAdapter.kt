/*
 * Reads and writes DashboardDirective as a JSON object with no fields. fromJson still requires an
 * object, since beginObject throws on any other token, but it discards every member. toJson always
 * writes {}.
 */
package com.ralmetra.android.models.directive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for DashboardDirective, written by hand in the shape of the generated ones (no annotation
 * processor runs). The class has no properties: every key is skipped.
 */
@Suppress("UNUSED_PARAMETER")
class DashboardDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardDirective>() {

    override fun toString(): String = "GeneratedJsonAdapter(DashboardDirective)"

    override fun fromJson(reader: JsonReader): DashboardDirective {
        reader.beginObject()
        while (reader.hasNext()) {
            // Both the name and its value must be skipped, or the reader would be left in the
            // middle of a member when hasNext is checked again.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return DashboardDirective()
    }

    override fun toJson(writer: JsonWriter, value_: DashboardDirective?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
