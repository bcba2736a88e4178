/*
 * Converts ReadyRemitContent to and from a JSON object in one streaming pass, with no required
 * keys. fromJson matches each name against the options table and reads the value with the adapter
 * for its type into a local. It builds the object only after the closing brace is consumed. toJson
 * writes the six keys back in a fixed order. The three delegate adapters are looked up from Moshi
 * once, in the constructor, and reused for every call.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for ReadyRemitContent, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "needsToConfirmSenderDetails", "authToken", "senderId", "transferMethod", "rsp", "balanceCheck".
 */
class ReadyRemitContentJsonAdapter(moshi: Moshi) : JsonAdapter<ReadyRemitContent>() {
    /**
     * Index order here must match the branches in fromJson: selectName returns the position of the
     * matched name, 0 to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("needsToConfirmSenderDetails", "authToken", "senderId", "transferMethod", "rsp", "balanceCheck")

    /**
     * Boxed Boolean type, so a JSON null yields null instead of failing, which matches the
     * nullable field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needsToConfirmSenderDetails")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "authToken")
    private val rRVirtualSenderAliasAdapter: JsonAdapter<RRVirtualSenderAlias> = moshi.adapter(RRVirtualSenderAlias::class.java, emptySet(), "balanceCheck")

    override fun toString(): String = "GeneratedJsonAdapter(ReadyRemitContent)"

    override fun fromJson(reader: JsonReader): ReadyRemitContent {
        var needsToConfirmSenderDetails: Boolean? = null
        var authToken: String? = null
        var senderId: String? = null
        var transferMethod: String? = null
        var rsp: String? = null
        var balanceCheck: RRVirtualSenderAlias? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Every key is optional: an absent key leaves its local null, a repeated key keeps the
            // last value, and -1 (a name not in options) drops both the name and its value.
            when (reader.selectName(options)) {
                0 -> needsToConfirmSenderDetails = booleanAdapter.fromJson(reader)
                1 -> authToken = stringAdapter.fromJson(reader)
                2 -> senderId = stringAdapter.fromJson(reader)
                3 -> transferMethod = stringAdapter.fromJson(reader)
                4 -> rsp = stringAdapter.fromJson(reader)
                5 -> balanceCheck = rRVirtualSenderAliasAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReadyRemitContent(
            needsToConfirmSenderDetails = needsToConfirmSenderDetails,
            authToken = authToken,
            senderId = senderId,
            transferMethod = transferMethod,
            rsp = rsp,
            balanceCheck = balanceCheck
        )
    }

    /**
     * Throws on a null object instead of writing JSON null; nullable fields are still passed to
     * their adapters with their null values.
     */
    override fun toJson(writer: JsonWriter, value_: ReadyRemitContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("needsToConfirmSenderDetails")
        booleanAdapter.toJson(writer, value_.needsToConfirmSenderDetails)
        writer.name("authToken")
        stringAdapter.toJson(writer, value_.authToken)
        writer.name("senderId")
        stringAdapter.toJson(writer, value_.senderId)
        writer.name("transferMethod")
        stringAdapter.toJson(writer, value_.transferMethod)
        writer.name("rsp")
        stringAdapter.toJson(writer, value_.rsp)
        writer.name("balanceCheck")
        rRVirtualSenderAliasAdapter.toJson(writer, value_.balanceCheck)
        writer.endObject()
    }
}
