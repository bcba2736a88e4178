/*
 * Converts CardSessionCustomizationRequest to and from JSON with Moshi, delegating the nested
 * customization, the enum and the sender string to adapters obtained from the Moshi instance at
 * construction. Reading walks the object once and matches each key against a fixed option list,
 * then builds the request and applies the RECIPIENT default when entityMode was absent. Writing
 * emits the three keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [CardSessionCustomizationRequest]. Unknown fields are skipped; an absent
 * entityMode or senderId falls back to the constructor defaults.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "UnusedPrivateProperty", "LocalVariableName")
class CardSessionCustomizationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardSessionCustomizationRequest>() {

    /**
     * selectName returns the position of the matched key in this list, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customization",
        "entityMode",
        "senderId",
    )

    private val customizationAdapter: JsonAdapter<CardSessionCustomizationRequest.Customization> =
        moshi.adapter(CardSessionCustomizationRequest.Customization::class.java, emptySet(), "customization")

    private val entityModeAdapter: JsonAdapter<CardSessionCustomizationRequest.EntityMode> =
        moshi.adapter(CardSessionCustomizationRequest.EntityMode::class.java, emptySet(), "entityMode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "senderId")

    override fun toString(): String = "GeneratedJsonAdapter(CardSessionCustomizationRequest)"

    /**
     * A key given twice keeps its last value. An explicit null for customization or entityMode
     * fails at once with unexpectedNull, while a missing customization fails only after the object
     * has ended.
     */
    override fun fromJson(reader: JsonReader): CardSessionCustomizationRequest {
        var customization: CardSessionCustomizationRequest.Customization? = null
        var entityMode: CardSessionCustomizationRequest.EntityMode? = null
        var senderId: String? = null
        // Bits 2 and 4 are cleared once entityMode and senderId have been read
        var set = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> customization = customizationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customization", "customization", reader)
                1 -> { entityMode = entityModeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("entityMode", "entityMode", reader); set = set and (0x2.inv()) }
                2 -> { senderId = nullableStringAdapter.fromJson(reader); set = set and (0x4.inv()) }
            }
        }
        reader.endObject()

        // -1 with 0x2 and 0x4 cleared is -7, so this branch runs only when both the entityMode and
        // senderId keys appeared. If only entityMode was read, set is -3 and the fallback below
        // still keeps the value that was read.
        if (set == -7) {
            return CardSessionCustomizationRequest(
                customization ?: throw Util.missingProperty("customization", "customization", reader),
                entityMode ?: throw Util.missingProperty("entityMode", "entityMode", reader),
                senderId,
            )
        }
        // Any request with a missing optional key lands here: an absent entityMode becomes
        // RECIPIENT and an absent senderId stays null.
        return CardSessionCustomizationRequest(
            customization ?: throw Util.missingProperty("customization", "customization", reader),
            entityMode ?: CardSessionCustomizationRequest.EntityMode.RECIPIENT,
            senderId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardSessionCustomizationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customization")
        customizationAdapter.toJson(writer, value_.customization)
        writer.name("entityMode")
        entityModeAdapter.toJson(writer, value_.entityMode)
        writer.name("senderId")
        nullableStringAdapter.toJson(writer, value_.senderId)
        writer.endObject()
    }
}
