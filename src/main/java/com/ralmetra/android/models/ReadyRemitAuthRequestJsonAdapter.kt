/*
 * Converts ReadyRemitAuthRequest to and from a JSON object with two required string fields.
 * fromJson matches each name against the options table and stores the value. It skips names it
 * does not know and builds the request only after endObject, throwing if either field is null or
 * absent. toJson writes transferMethod and then rsp through the one shared string adapter.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReadyRemitAuthRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReadyRemitAuthRequest>() {

    /**
     * selectName returns the index in this list, so transferMethod is 0 and rsp is 1, matching the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transferMethod", "rsp")

    /**
     * One adapter serves both fields because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "transferMethod")

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ReadyRemitAuthRequest").append(')') }

    override fun fromJson(reader: JsonReader): ReadyRemitAuthRequest {
        var transferMethod: String? = null
        var rsp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null fails here at once, before the missing-property check after the
                // loop.
                0 -> transferMethod = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("transferMethod", "transferMethod", reader)
                1 -> rsp = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("rsp", "rsp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated name keeps its last value, and a name never seen throws here; for example
        // {"rsp":"x"} fails on transferMethod.
        return ReadyRemitAuthRequest(
            transferMethod = transferMethod ?: throw Util.missingProperty("transferMethod", "transferMethod", reader),
            rsp = rsp ?: throw Util.missingProperty("rsp", "rsp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: ReadyRemitAuthRequest?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transferMethod")
        this.stringAdapter.toJson(writer, `value`.transferMethod)
        writer.name("rsp")
        this.stringAdapter.toJson(writer, `value`.rsp)
        writer.endObject()
    }
}
