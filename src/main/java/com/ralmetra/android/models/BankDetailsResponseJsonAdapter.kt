/*
 * Converts BankDetailsResponse to and from a JSON object with one required member,
 * bankAccountDetails, whose nested value is handled by the BankAccount adapter obtained from Moshi
 * at construction. fromJson keeps the last bankAccountDetails value it sees, skips every other
 * name, and checks that the member was present only after the closing brace; toJson writes that
 * single member back.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON writer/reader for [BankDetailsResponse].
 */
class BankDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BankDetailsResponse>() {
    /**
     * The order of names here fixes the indices selectName returns, so branch 0 below means
     * bankAccountDetails.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bankAccountDetails"
    )

    private val bankAccountAdapter: JsonAdapter<BankAccount> = moshi.adapter(BankAccount::class.java, emptySet(),
        "bankAccountDetails")


    override fun fromJson(reader: JsonReader): BankDetailsResponse {
        var _bankAccountDetails: BankAccount? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once; a repeated key simply overwrites the
                // earlier value.
                0 -> _bankAccountDetails = bankAccountAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bankAccountDetails", "bankAccountDetails", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                }
        }
        reader.endObject()
        // An absent member is caught only here, after the whole object is consumed, and raises
        // missingProperty rather than unexpectedNull.
        return BankDetailsResponse(
            bankAccountDetails = _bankAccountDetails ?: throw
            Util.missingProperty("bankAccountDetails", "bankAccountDetails", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BankDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bankAccountDetails")
        bankAccountAdapter.toJson(writer, value_.bankAccountDetails)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BankDetailsResponse)"
}
