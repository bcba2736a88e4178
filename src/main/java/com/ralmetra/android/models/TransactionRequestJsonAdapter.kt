/*
 * Converts TransactionRequest objects to and from JSON objects with Moshi, using one shared String
 * adapter and one Int adapter. fromJson collects the three keys in any order, skips unknown keys
 * and requires every field, so the constructor is called directly with no default handling. toJson
 * writes all three fields in a fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class TransactionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionRequest>() {
    /**
     * The index of each key here is the value selectName returns, and the when branches in
     * fromJson match on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactionDate", "amount",
            "currency")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "transactionDate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "amount")

    override fun toString(): String =
            buildString(40) {
                append("GeneratedJsonAdapter(")
                        .append("TransactionRequest")
                        .append(')')
            }

    override fun fromJson(reader: JsonReader): TransactionRequest {
        var transactionDate: String? = null
        // Starts as null rather than a placeholder, because a missing amount is reported by
        // missingProperty after the loop instead of taking a default.
        var amount: Int? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    transactionDate = stringAdapter.fromJson(reader)
                    // A JSON null throws at once, separately from the missing-key check after the
                    // loop.
                    if (transactionDate == null) {
                        throw Util.unexpectedNull("transactionDate", "transactionDate", reader)
                    }
                }
                1 -> {
                    amount = intAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                2 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here, naming the first missing field in the order the
        // arguments are written.
        return TransactionRequest(
                transactionDate = transactionDate ?: throw Util.missingProperty("transactionDate",
                        "transactionDate", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransactionRequest?) {
        // A null value throws rather than writing JSON null; wrapping the adapter with nullSafe()
        // handles nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionDate")
        stringAdapter.toJson(writer, value_.transactionDate)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
