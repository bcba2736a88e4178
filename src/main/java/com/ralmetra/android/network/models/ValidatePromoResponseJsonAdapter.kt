/*
 * Converts ValidatePromoResponse to and from a JSON object with Moshi, handing each of its three
 * properties to a child adapter taken from the supplied Moshi instance. fromJson walks the
 * object's names, matches each against a fixed options table by index, and keeps every value in a
 * local until the object closes. Only then does it build the response, and it throws if any of the
 * three properties is absent or is an explicit JSON null. toJson writes the same three names in a
 * fixed order, so output always carries all of them.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.ralmetra.android.models.MoneyTransferProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ValidatePromoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidatePromoResponse>() {
    /**
     * The index of each name here must match the when branches in fromJson: 0 is
     * serviceProviderId, 1 is quotes, 2 is errors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceProviderId", "quotes",
        "errors")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "serviceProviderId")

    private val listOfQuoteAdapter: JsonAdapter<List<MoneyTransferProvider.Quote>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        MoneyTransferProvider.Quote::class.java), emptySet(), "quotes")

    private val listOfErrorAdapter: JsonAdapter<List<Error>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        Error::class.java), emptySet(), "errors")

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ValidatePromoResponse").append(')') }

    override fun fromJson(reader: JsonReader): ValidatePromoResponse {
        var serviceProviderId: Int? = null
        var quotes: List<MoneyTransferProvider.Quote>? = null
        var errors: List<Error>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required property throws at once instead of being
                // stored.
                0 -> serviceProviderId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("serviceProviderId", "serviceProviderId", reader)
                1 -> quotes = listOfQuoteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quotes", "quotes", reader)
                2 -> errors = listOfErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested arrays or objects, so
                    // extra server fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run after the loop, so a property that never appeared throws missingProperty;
        // a name seen twice keeps its last value.
        return ValidatePromoResponse(
            serviceProviderId = serviceProviderId ?: throw Util.missingProperty("serviceProviderId", "serviceProviderId", reader),
            quotes = quotes ?: throw Util.missingProperty("quotes", "quotes", reader),
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidatePromoResponse?) {
        // Writing null is refused here; callers that need null output must wrap the adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceProviderId")
        intAdapter.toJson(writer, value_.serviceProviderId)
        writer.name("quotes")
        listOfQuoteAdapter.toJson(writer, value_.quotes)
        writer.name("errors")
        listOfErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
