/*
 * Reads and writes CreateTransactionBody as a JSON object with the keys productId,
 * MobileNumberCountryIso and MobileNumber, using Moshi. fromJson matches each key by its index in
 * options, rejects null for any of the three, skips unknown keys and throws if any key never
 * appears. toJson writes the three keys in the same order. All three properties are required, so
 * no defaults mask or reflective constructor is needed.
 */
package com.ralmetra.android.network.models.topup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateTransactionBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateTransactionBody>() {

        /**
         * selectName returns 0, 1 or 2 in this order. The capitalized keys must match the incoming
         * JSON exactly, or they fall to -1 and are skipped.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("productId",
            "MobileNumberCountryIso", "MobileNumber")

        private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "productId")

        /**
         * A single String adapter serves both phone fields.
         */
        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "mobileNumberCountryIso")

        override fun fromJson(reader: JsonReader): CreateTransactionBody {
            // Null in these locals means "not seen yet". If a key appears twice in the JSON, the
            // later value overwrites the earlier one.
            var productId: Int? = null
            var mobileNumberCountryIso_: String? = null
            var mobileNumber: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                        "productId", reader)
                    1 -> mobileNumberCountryIso_ = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("mobileNumberCountryIso", "MobileNumberCountryIso",
                        reader)
                    2 -> mobileNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileNumber",
                        "MobileNumber", reader)
                    -1 -> {
                        // An unknown key is dropped together with its whole value, even if that
                        // value is a nested object or array.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Each absent key throws missingProperty, naming both the Kotlin property and the JSON
            // key.
            return CreateTransactionBody(productId = productId ?: throw Util.missingProperty("productId",
                "productId", reader), mobileNumberCountryIso = mobileNumberCountryIso_ ?: throw
                        Util.missingProperty("mobileNumberCountryIso", "MobileNumberCountryIso", reader),
                    mobileNumber = mobileNumber ?: throw Util.missingProperty("mobileNumber", "MobileNumber",
                        reader))
        }

        override fun toJson(writer: JsonWriter, value_: CreateTransactionBody?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("productId")
            intAdapter.toJson(writer, value_.productId)
            writer.name("MobileNumberCountryIso")
            stringAdapter.toJson(writer, value_.mobileNumberCountryIso)
            writer.name("MobileNumber")
            stringAdapter.toJson(writer, value_.mobileNumber)
            writer.endObject()
        }

        /**
         * 43 is 21 characters for "GeneratedJsonAdapter(", plus 21 for "CreateTransactionBody",
         * plus 1 for ")".
         */
        override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("CreateTransactionBody").append(')')
        }
    }
