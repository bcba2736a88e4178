/*
 * Reads and writes ApiError JSON with Moshi. fromJson matches each key by its index in options and
 * clears one mask bit per key seen. If all six keys were seen, it calls the ApiError constructor
 * directly. Otherwise it reflects once for the Kotlin defaults constructor, caches it, and passes
 * the mask so that absent properties get their defaults. toJson writes the six keys in a fixed
 * order.
 */
package com.calvovio.readyremit.sdk.internal.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiError>() {
    /**
     * The key order here fixes the indices that selectName returns and that the when branches in
     * fromJson match on, so reordering one without the other sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "message",
        "description",
        "fieldId",
        "value",
        "details",
    )

    /**
     * Used for code and message, which must be non-null: a JSON null read through it makes
     * fromJson throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )

    /**
     * Shared by description, fieldId and value; a JSON null is accepted and stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableApiErrorDetailsAdapter: JsonAdapter<ApiErrorDetails?> = moshi.adapter(
        ApiErrorDetails::class.java,
        emptySet(),
        "details",
    )

    @Volatile
    private var constructorRef: Constructor<ApiError>? = null

    override fun fromJson(reader: JsonReader): ApiError {
        reader.beginObject()
        var code: String? = null
        var message: String? = null
        var description: String? = null
        var fieldId: String? = null
        var value: String? = null
        var details: ApiErrorDetails? = null
        // Each cleared bit marks a property present in the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader
                    )
                    mask0 = mask0 and -2
                }

                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                    mask0 = mask0 and -3
                }

                2 -> {
                    // An explicit JSON null still clears the bit, so null replaces the declared
                    // default instead of leaving it.
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }

                3 -> {
                    fieldId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }

                5 -> {
                    details = nullableApiErrorDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }

                -1 -> {
                    // selectName returns -1 for keys not in options, and the name and its whole
                    // value are skipped so unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Six cleared bits give -64; a body with only code and message leaves -4 and takes the
        // defaults path below.
        if (mask0 == -64) {
            // code and message are non-null here because their bits are cleared only after a
            // non-null read.
            return ApiError(
                code = code as String,
                message = message as String,
                description = description,
                fieldId = fieldId,
                value = value,
                details = details,
            )
        }

        // Some properties are missing: use the synthetic defaults constructor
        val localConstructor = this.constructorRef ?: ApiError::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            ApiErrorDetails::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also {
            this.constructorRef = it
        }

        val localInstance = localConstructor.newInstance(
            code,
            message,
            description,
            fieldId,
            value,
            details,
            null,
            mask0,
            null,
        )

        return localInstance
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiError?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // All six keys are written in fixed order, and whether null-valued ones appear depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("fieldId")
        nullableStringAdapter.toJson(writer, value_.fieldId)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("details")
        nullableApiErrorDetailsAdapter.toJson(writer, value_.details)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("ApiError")
        append(')')
    }
}
