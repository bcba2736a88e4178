/*
 * Converts KycFlowInfoData to and from a JSON object with Moshi, where url and redirectUrl are
 * both required strings. fromJson reads the two keys in any order through the options table and
 * skips unknown ones. It builds the data class once the object ends, and toJson writes both keys
 * back.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KycFlowInfoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KycFlowInfoData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "redirectUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "url")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("KycFlowInfoData").append(')') }

    override fun fromJson(reader: JsonReader): KycFlowInfoData {
        var url: String? = null
        var redirectUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws unexpectedNull here; an absent key is reported
                // later as missingProperty instead.
                0 -> url = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("url", "url", reader)
                1 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUrl", "redirectUrl", reader)
            }
        }
        reader.endObject()
        // Both presence checks run after endObject, so a missing key is detected only once the
        // whole object has been read.
        return KycFlowInfoData(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirectUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: KycFlowInfoData?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, `value_`.url)
        writer.name("redirectUrl")
        stringAdapter.toJson(writer, `value_`.redirectUrl)
        writer.endObject()
    }
}
