/*
 * Converts CommitTransactionBody to and from {"id": n}, where the JSON key id holds the property
 * transactionId. Reading requires the key, skips unknown keys and keeps the last value of a
 * repeated id. Writing emits that one key.
 */
package com.ralmetra.android.network.models.topup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for CommitTransactionBody, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "id".
 */
class CommitTransactionBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CommitTransactionBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * Moshi's adapter for the primitive Int reads with nextInt, so a number that is not an exact
     * Int, such as 4.5, fails in the reader.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "transactionId")

    override fun toString(): String = "GeneratedJsonAdapter(CommitTransactionBody)"

    override fun fromJson(reader: JsonReader): CommitTransactionBody {
        var transactionId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> transactionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object leaves transactionId null, so this fails with a missing-property error
        // naming transactionId and id.
        return CommitTransactionBody(
            transactionId = transactionId ?: throw Util.missingProperty("transactionId", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommitTransactionBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }
}
