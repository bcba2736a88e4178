/*
 * Converts CommitMoneyTransferTransactionBody to and from JSON with Moshi. quoteId is required and
 * must be a non-null integer. serviceType may be absent or null and then stays null. Unknown keys
 * are skipped.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommitMoneyTransferTransactionBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommitMoneyTransferTransactionBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quoteId", "serviceType")

    /**
     * This adapter reads a JSON number into an Int. A fractional or out-of-range number makes the
     * read fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quoteId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "serviceType")

    override fun toString(): String = "GeneratedJsonAdapter(CommitMoneyTransferTransactionBody)"

    override fun fromJson(reader: JsonReader): CommitMoneyTransferTransactionBody {
        // A nullable box is used so that "never seen" can be told apart from any real integer,
        // including 0.
        var quoteId: Int? = null
        var serviceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> quoteId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("quoteId", "quoteId", reader)
                // Absent and explicit null both give a null serviceType, since no default is
                // applied here.
                1 -> serviceType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A body without quoteId fails here with missingProperty, not with a default value.
        return CommitMoneyTransferTransactionBody(
            quoteId = quoteId ?: throw Util.missingProperty("quoteId", "quoteId", reader),
            serviceType = serviceType
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommitMoneyTransferTransactionBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("quoteId")
        intAdapter.toJson(writer, value_.quoteId)
        writer.name("serviceType")
        // The name is always written. Whether a null value appears in the output depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.serviceType)
        writer.endObject()
    }
}
