/*
 * Converts ExternalWesternUnionInfo to and from a JSON object with Moshi, using a String adapter
 * and a Boolean adapter built once in the constructor. Reading walks the object's keys, matches
 * each against the prebuilt options table and parks the value in a local nullable slot. Both
 * fields must appear with non-null values or reading throws. Writing always emits both keys,
 * redirectUrl first.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExternalWesternUnionInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExternalWesternUnionInfo>() {
    /**
     * Index order matters: selectName returns 0 for redirectUrl and 1 for isPinRequired, and the
     * when branches below rely on those numbers.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("redirectUrl", "isPinRequired")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "redirectUrl")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPinRequired")

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter").append('(').append("ExternalWesternUnionInfo")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ExternalWesternUnionInfo {
        reader.beginObject()
        var redirectUrl: String? = null
        var isPinRequired: Boolean? = null

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values, so extra server fields
            // are ignored; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 ->
                    {
                        reader.skipName()
                        reader.skipValue()
                    }

                0 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "redirectUrl", "redirectUrl", reader
                )

                1 -> isPinRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isPinRequired", "isPinRequired", reader
                )

                else -> Unit
            }
        }

        reader.endObject()
        // A key that never appeared leaves its slot null, so construction throws; for example
        // {"redirectUrl":"x"} fails on isPinRequired.
        return ExternalWesternUnionInfo(
            redirectUrl = redirectUrl
                ?: throw Util.missingProperty("redirectUrl", "redirectUrl", reader),
            isPinRequired = isPinRequired
                ?: throw Util.missingProperty("isPinRequired", "isPinRequired", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ExternalWesternUnionInfo?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("redirectUrl")
        stringAdapter.toJson(writer, value_.redirectUrl)
        writer.name("isPinRequired")
        booleanAdapter.toJson(writer, value_.isPinRequired)
        writer.endObject()
    }
}
