/*
 * Works out which MoneyTransferValidation subtype a JSON object holds, then hands decoding to that
 * subtype's adapter. A peeked copy of the reader scans the keys inside "result" without consuming
 * input. The first recognised key picks ValidQuote or InvalidQuote, and the original reader, still
 * at the object's start, goes to the chosen adapter. Encoding is not supported and throws.
 */
package com.ralmetra.android.moshi

import com.ralmetra.android.network.models.MoneyTransferValidation
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.io.IOException

@Suppress("UnnecessaryVariable", "unused")
class MoneyTransferValidationJsonAdapter {
    @FromJson
    @Throws(IOException::class)
    fun validationFromJson(
        reader: JsonReader,
        validQuoteAdapter: JsonAdapter<MoneyTransferValidation.ValidQuote>,
        invalidQuoteAdapter: JsonAdapter<MoneyTransferValidation.InvalidQuote>,
    ): MoneyTransferValidation? {
        // The peeked reader advances on its own, so `reader` stays at the object's start for the
        // delegate adapter below.
        val resultJson = reader.peekJson()

        val declaredKnownSubClass = resultJson.use { peek ->
            peek.beginObject()
            var result: Boolean?
            while (peek.hasNext()) {
                // selectName does not consume a name that fails to match, so skipName and
                // skipValue must follow to step past other keys.
                if (peek.selectName(RESULT_FIELD_NAME) == -1) {
                    peek.skipName()
                    peek.skipValue()
                    continue
                }

                // The "result" value must be an object; beginObject throws if it is not.
                peek.beginObject()
                while (peek.hasNext()) {
                    // Each key is tried against the valid-quote names first, then the invalid one.
                    // The first match decides, e.g. {"fieldCategories":[],"senderFields":[]}
                    // yields false.
                    if (peek.selectName(VALID_QUOTE_FIELD_NAMES) != -1) {
                        /* Valid quotes will have these fields */
                        result = true
                        return@use result
                    } else if (peek.selectName(INVALID_QUOTE_FIELD_NAMES) != -1) {
                        /* Invalid quotes will have this field */
                        result = false
                        return@use result
                    }

                    // The key matched neither set, so it is skipped with its value.
                    peek.skipName()
                    peek.skipValue()
                }
                // Reached when the "result" object ends without any recognised key.
                throw JsonDataException("Unrecognized \"result\" object found for MoneyTransferValidation.")
            }
            // Only reached when the object has no "result" key at all.
            throw JsonDataException("No \"result\" object found for MoneyTransferValidation.")
        }

        // declaredKnownSubClass is always true or false here, because the scan otherwise throws.
        return if (declaredKnownSubClass == true) {
            validQuoteAdapter.fromJson(reader)
        } else {
            invalidQuoteAdapter.fromJson(reader)
        } as MoneyTransferValidation?
    }

    @Suppress("UNUSED_PARAMETER")
    @ToJson
    fun toJsonFromValidation(writer: JsonWriter, validation: MoneyTransferValidation) {
        // Any attempt to serialize a validation fails at runtime.
        throw NotImplementedError("Serialization of money transfer validations is not supported or required.")
    }

    companion object {
        private val RESULT_FIELD_NAME: Options = Options.of("result")
        /**
         * These names only need to be exact matches; one hit is enough to pick ValidQuote.
         */
        private val VALID_QUOTE_FIELD_NAMES = Options.of(
            "termsAndConditions",
            "senderInformation",
            "receiverInformation",
            "senderDisclaimers",
            "receiverDisclaimers",
            "senderFields",
            "receiverFields",
        )
        private val INVALID_QUOTE_FIELD_NAMES = Options.of("fieldCategories")
    }
}
