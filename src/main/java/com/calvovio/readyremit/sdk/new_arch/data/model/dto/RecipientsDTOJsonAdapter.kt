/*
 * Reads and writes RecipientsDTO as a JSON object whose only recognised key is recipients.
 * fromJson loops over the keys, hands the recipients value to a list adapter, and skips unknown
 * names together with their values. toJson refuses null and writes the list back under the same
 * key. Element conversion is left to whatever adapter Moshi supplies for Recipient.
 */
package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RecipientsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RecipientsDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipients")

    /**
     * Built from a parameterized List<Recipient> type so Moshi picks a collection adapter that
     * converts each element.
     */
    private val listOfRecipientAdapter: JsonAdapter<List<Recipient>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Recipient::class.java),
        emptySet(), "recipients")

    public override fun toString(): String = "GeneratedJsonAdapter(RecipientsDTO)"

    public override fun fromJson(reader: JsonReader): RecipientsDTO {
        var recipients: List<Recipient>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once, unlike an absent key, which fails after
                // endObject.
                0 -> recipients =
                        listOfRecipientAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("recipients", "recipients", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecipientsDTO(
            recipients = recipients ?: throw Util.missingProperty("recipients", "recipients",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RecipientsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipients")
        listOfRecipientAdapter.toJson(writer, value_.recipients)
        writer.endObject()
    }
}
