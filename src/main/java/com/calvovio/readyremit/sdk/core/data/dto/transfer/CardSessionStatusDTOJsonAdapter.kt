/*
 * Reads and writes the JSON for a card session status with Moshi. It maps the wire keys
 * cardCountryIso3Codes and cardCurrencyIso3Codes onto the DTO properties supportedIso3CountryCodes
 * and supportedIso3CurrencyCodes. fromJson walks the object key by key through the options table
 * and keeps the last value seen for each key. It builds the DTO only after endObject, so id and
 * status must both be present and non-null. toJson writes the same five keys in a fixed order with
 * the same adapters, so its output reads back through fromJson.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CardSessionStatusDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardSessionStatusDTO>() {
    /**
     * The index order here is what selectName returns, and it must match the branches in fromJson:
     * 0 id, 1 status, 2 cardId, 3 country codes, 4 currency codes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "cardId",
        "cardCountryIso3Codes", "cardCurrencyIso3Codes")

    /**
     * This adapter serves both id and status; the last argument only names the property in Moshi's
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cardId")

    /**
     * Each list element is parsed by whatever adapter the Moshi instance holds for
     * CountryIso3Code.
     */
    private val nullableListOfCountryIso3CodeAdapter:
            JsonAdapter<List<CountryIso3Code>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CountryIso3Code::class.java),
            emptySet(), "supportedIso3CountryCodes")

    private val nullableListOfCurrencyIso3CodeAdapter:
            JsonAdapter<List<CurrencyIso3Code>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CurrencyIso3Code::class.java),
            emptySet(), "supportedIso3CurrencyCodes")

    /**
     * The capacity of 42 is the exact length of the text: 21 characters for the prefix, 20 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CardSessionStatusDTO").append(')') }

    override fun fromJson(reader: JsonReader): CardSessionStatusDTO {
        var id: String? = null
        var status: String? = null
        var cardId: String? = null
        var supportedIso3CountryCodes: List<CountryIso3Code>? = null
        var supportedIso3CurrencyCodes: List<CurrencyIso3Code>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id throws here, while an absent id is caught later by
                // missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                2 -> cardId = nullableStringAdapter.fromJson(reader)
                3 -> supportedIso3CountryCodes =
                    nullableListOfCountryIso3CodeAdapter.fromJson(reader)
                4 -> supportedIso3CurrencyCodes =
                    nullableListOfCurrencyIso3CodeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is skipped, nested arrays or objects included, so unknown
                    // keys never fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"a","status":"EXPIRED"} gives a null cardId and two null lists, while
        // leaving out status throws a JsonDataException that names status.
        return CardSessionStatusDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            cardId = cardId,
            supportedIso3CountryCodes = supportedIso3CountryCodes,
            supportedIso3CurrencyCodes = supportedIso3CurrencyCodes,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardSessionStatusDTO?) {
        // Nulls are rejected instead of written; callers that may pass null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("cardId")
        // A null cardId is handed to the writer as null; whether the key still appears depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.cardId)
        writer.name("cardCountryIso3Codes")
        nullableListOfCountryIso3CodeAdapter.toJson(writer, value_.supportedIso3CountryCodes)
        writer.name("cardCurrencyIso3Codes")
        nullableListOfCurrencyIso3CodeAdapter.toJson(writer, value_.supportedIso3CurrencyCodes)
        writer.endObject()
    }
}
