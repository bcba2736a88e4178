/*
 * Converts the Customization part of a card session request to and from JSON with Moshi. Reading
 * collects the eight known keys into nullable locals, skipping any other key, and builds the
 * object only after the closing brace. Writing emits all eight keys in declaration order. Values
 * are delegated to string, int and Texts adapters taken from the Moshi instance, with the string
 * and Texts adapters shared across fields of those types.
 */
package com.calvovio.readyremit.sdk.core.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [CardSessionCustomizationRequest.Customization]. Unknown fields are skipped;
 * every known field is required and non-null.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "UnusedPrivateProperty", "LocalVariableName")
class CardSessionCustomizationRequest_CustomizationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardSessionCustomizationRequest.Customization>() {

    /**
     * Index order here must match the when branches in fromJson, since selectName returns the
     * matched position, or -1 for an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "primaryColor",
        "submitButtonLabel",
        "submitBorderRadius",
        "title",
        "description",
        "locale",
        "texts",
        "inputs",
    )

    /**
     * Reused for primaryColor, submitButtonLabel, title, description and locale.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "primaryColor")

    /**
     * Requested for the primitive int type, so submitBorderRadius is read and written as a plain
     * JSON number.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "submitBorderRadius")

    /**
     * Reused for both texts and inputs, which share the Texts class.
     */
    private val textsAdapter: JsonAdapter<CardSessionCustomizationRequest.Customization.Texts> =
        moshi.adapter(CardSessionCustomizationRequest.Customization.Texts::class.java, emptySet(), "texts")

    override fun toString(): String = "GeneratedJsonAdapter(CardSessionCustomizationRequest.Customization)"

    /**
     * No default values exist here, so unlike the request adapter no bitmask is kept. A key that
     * is present but null throws unexpectedNull inside the loop, and a key never seen throws
     * missingProperty after endObject. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CardSessionCustomizationRequest.Customization {
        var primaryColor: String? = null
        var submitButtonLabel: String? = null
        var submitBorderRadius: Int? = null
        var title: String? = null
        var description: String? = null
        var locale: String? = null
        var texts: CardSessionCustomizationRequest.Customization.Texts? = null
        var inputs: CardSessionCustomizationRequest.Customization.Texts? = null

        // beginObject fails if the next token is not an object, so a JSON array or string here
        // raises an error before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> primaryColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("primaryColor", "primaryColor", reader)
                1 -> submitButtonLabel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("submitButtonLabel", "submitButtonLabel", reader)
                2 -> submitBorderRadius = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("submitBorderRadius", "submitBorderRadius", reader)
                3 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                4 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                5 -> locale = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locale", "locale", reader)
                6 -> texts = textsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("texts", "texts", reader)
                7 -> inputs = textsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("inputs", "inputs", reader)
            }
        }
        reader.endObject()

        // The elvis checks run in argument order, so when several keys are absent the error names
        // the first one, for example primaryColor before locale.
        return CardSessionCustomizationRequest.Customization(
            primaryColor ?: throw Util.missingProperty("primaryColor", "primaryColor", reader),
            submitButtonLabel ?: throw Util.missingProperty("submitButtonLabel", "submitButtonLabel", reader),
            submitBorderRadius ?: throw Util.missingProperty("submitBorderRadius", "submitBorderRadius", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            locale ?: throw Util.missingProperty("locale", "locale", reader),
            texts ?: throw Util.missingProperty("texts", "texts", reader),
            inputs ?: throw Util.missingProperty("inputs", "inputs", reader),
        )
    }

    /**
     * A null value throws rather than writing JSON null, so callers that need nulls must wrap this
     * adapter with nullSafe. Each property is non-null, so every key is written with a value.
     */
    override fun toJson(writer: JsonWriter, value_: CardSessionCustomizationRequest.Customization?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primaryColor")
        stringAdapter.toJson(writer, value_.primaryColor)
        writer.name("submitButtonLabel")
        stringAdapter.toJson(writer, value_.submitButtonLabel)
        writer.name("submitBorderRadius")
        intAdapter.toJson(writer, value_.submitBorderRadius)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("texts")
        textsAdapter.toJson(writer, value_.texts)
        writer.name("inputs")
        textsAdapter.toJson(writer, value_.inputs)
        writer.endObject()
    }
}
