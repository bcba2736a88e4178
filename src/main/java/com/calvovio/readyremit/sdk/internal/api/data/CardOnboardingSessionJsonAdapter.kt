/*
 * Converts CardOnboardingSession to and from a JSON object with six fixed keys. fromJson reads the
 * keys in any order into nullable locals and skips unknown ones. It then builds the object,
 * failing on any key that is absent or explicitly null, except cardId, which may be either. toJson
 * writes the six keys in declaration order through the same per-type adapters.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [CardOnboardingSession].
 */
internal class CardOnboardingSessionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardOnboardingSession>() {
    /**
     * Each position here maps to a when branch in fromJson, so reordering this list means
     * renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "status",
        "id",
        "expirationDate",
        "cardId",
        "customization",
        "cvv2Required",
    )

    /**
     * status, id and expirationDate share this adapter; because it may return null, each caller
     * checks for null and rejects it.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "status")

    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "cardId")

    private val customizationAdapter =
        moshi.adapter<Customization>(Customization::class.java, emptySet(), "customization")

    /**
     * Uses the primitive boolean type; javaPrimitiveType is non-null for Boolean, and the !!
     * relies on that.
     */
    private val booleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "cvv2Required")

    override fun fromJson(reader: JsonReader): CardOnboardingSession {
        reader.beginObject()

        // Null in these locals means the key has not been seen yet, which is how absent properties
        // are detected after the loop.
        var status: String? = null
        var id: String? = null
        var expirationDate: String? = null
        var cardId: String? = null
        var customization: Customization? = null
        var cvv2Required: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> expirationDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expirationDate", "expirationDate", reader)
                // There is no null check here: cardId is nullable, and an absent key also leaves
                // it null.
                3 -> cardId = nullableStringAdapter.fromJson(reader)
                4 -> customization = customizationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customization", "customization", reader)
                5 -> cvv2Required = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cvv2Required", "cvv2Required", reader)
                -1 -> {
                    // selectName returned -1 for an unknown key, so the name and its whole value,
                    // nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are checked in order, so when several keys are absent the error names the
        // first of status, id, expirationDate, customization and cvv2Required.
        return CardOnboardingSession(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader),
            cardId = cardId,
            customization = customization ?: throw Util.missingProperty("customization", "customization", reader),
            cvv2Required = cvv2Required ?: throw Util.missingProperty("cvv2Required", "cvv2Required", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardOnboardingSession?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("expirationDate")
        stringAdapter.toJson(writer, value_.expirationDate)
        writer.name("cardId")
        // A null cardId is passed to the adapter, so whether a null entry is written depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.cardId)
        writer.name("customization")
        customizationAdapter.toJson(writer, value_.customization)
        writer.name("cvv2Required")
        booleanAdapter.toJson(writer, value_.cvv2Required)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardOnboardingSession)"
}
