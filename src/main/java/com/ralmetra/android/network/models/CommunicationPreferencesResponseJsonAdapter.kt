/*
 * Reads and writes CommunicationPreferencesResponse as a JSON object with keys isOk, preferences
 * and errors, each value going through an adapter from the given Moshi instance. fromJson skips
 * unknown keys and clears one mask bit for each property it reads. All three properties have
 * defaults, so the primary constructor is used only when every key appeared. Otherwise the
 * reflective defaults constructor, cached after its first lookup, fills in the missing values.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.ralmetra.android.models.CommunicationPreference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [CommunicationPreferencesResponse].
 */
class CommunicationPreferencesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommunicationPreferencesResponse>() {
    /**
     * Indices returned by selectName follow this order: 0 for isOk, 1 for preferences and 2 for
     * errors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isOk", "preferences", "errors")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isOk")

    private val nullableListOfCommunicationPreferenceAdapter =
        moshi.adapter<List<CommunicationPreference>?>(
            Types.newParameterizedType(List::class.java, CommunicationPreference::class.java),
            emptySet(),
            "preferences"
        )

    /**
     * The element type is com.ralmetra.android.core.Error from the import, not Kotlin's built-in
     * Error.
     */
    private val nullableListOfErrorAdapter =
        moshi.adapter<List<Error>?>(
            Types.newParameterizedType(List::class.java, Error::class.java),
            emptySet(),
            "errors"
        )

    @Volatile
    private var communicationPreferencesResponseConstructor: Constructor<CommunicationPreferencesResponse>? = null

    override fun fromJson(reader: JsonReader): CommunicationPreferencesResponse {
        var isOk: Boolean? = false
        // Bits 0, 1 and 2 stand for isOk, preferences and errors; a set bit means that key has not
        // been read yet.
        var maskMissingRequiredProperties = -1
        var preferences: List<CommunicationPreference>? = null
        var errors: List<Error>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown Json name
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for isOk throws; only an absent key yields the default
                    // false.
                    isOk = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOk", "isOk", reader)
                    maskMissingRequiredProperties = maskMissingRequiredProperties and 0b0000_0001.inv()
                }
                1 -> {
                    // Unlike isOk, a JSON null here is accepted and stored as null.
                    preferences = nullableListOfCommunicationPreferenceAdapter.fromJson(reader)
                    maskMissingRequiredProperties = maskMissingRequiredProperties and 0b0000_0010.inv()
                }
                2 -> {
                    errors = nullableListOfErrorAdapter.fromJson(reader)
                    maskMissingRequiredProperties = maskMissingRequiredProperties and 0b0000_0100.inv()
                }
            }
        }
        reader.endObject()
        // -8: the bits for all three properties are cleared, so every defaulted value was read
        return if (maskMissingRequiredProperties == -8) {
            // All values are available, call the primary constructor
            CommunicationPreferencesResponse(
                isOk = isOk!!,
                preferences = preferences,
                errors = errors
            )
        } else {
            // Some values are missing, use the defaults constructor with 'null' as the last argument
            val localConstructor: Constructor<CommunicationPreferencesResponse> =
                communicationPreferencesResponseConstructor
                    ?: CommunicationPreferencesResponse::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        communicationPreferencesResponseConstructor = it
                    }
            // Example: {"isOk":true,"errors":[]} gives -1 & ~1 & ~4 = -6, which leaves bit 1 set,
            // so preferences takes its default null. The last null fills the marker parameter.
            localConstructor.newInstance(
                isOk,
                preferences,
                errors,
                maskMissingRequiredProperties,
                null
            )
        }
    }

    /**
     * Names all three keys in options order; whether null values appear in the output is up to the
     * writer.
     */
    override fun toJson(writer: JsonWriter, value: CommunicationPreferencesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isOk")
        booleanAdapter.toJson(writer, value.isOk)

        writer.name("preferences")
        nullableListOfCommunicationPreferenceAdapter.toJson(writer, value.preferences)

        writer.name("errors")
        nullableListOfErrorAdapter.toJson(writer, value.errors)

        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CommunicationPreferencesResponse").append(')')
    }
}
