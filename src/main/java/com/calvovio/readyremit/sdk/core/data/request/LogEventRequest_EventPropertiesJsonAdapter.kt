/*
 * Converts the seven-field EventProperties object to and from JSON with Moshi. Reading walks the
 * object key by key, stores each known value and clears one bit of a mask for each key seen;
 * unknown keys are skipped. When every key is present, the primary constructor is called directly.
 * Otherwise a reflective constructor that takes the mask fills in Kotlin defaults for the missing
 * ones. Writing always emits all seven keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LogEventRequest_EventPropertiesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LogEventRequest.EventProperties>() {
    /**
     * The index of each name here is what selectName returns below, so this order must match the
     * when branches and the mask bits (platform is bit 0, code is bit 6).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("platform", "version", "message", "operation", "details", "requestId", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "platform")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "version")

    /**
     * Looked up on the first read that lacks a key, then reused; volatile so a constructor stored
     * by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<LogEventRequest.EventProperties>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("LogEventRequest.EventProperties").append(')')
    }

    override fun fromJson(reader: JsonReader): LogEventRequest.EventProperties {
        var platform: String? = null
        var version: String? = null
        var message: String? = null
        var operation: String? = null
        var details: String? = null
        var requestId: String? = null
        var code: String? = null
        // Every bit starts set, meaning absent; each branch clears only its own bit, for example
        // -2 clears bit 0 and -65 clears bit 6.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "platform",
                        "platform",
                        reader,
                    )
                    mask = mask and (-2)
                }

                1 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask = mask and (-3)
                }

                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and (-5)
                }

                3 -> {
                    operation = nullableStringAdapter.fromJson(reader)
                    mask = mask and (-9)
                }

                4 -> {
                    details = nullableStringAdapter.fromJson(reader)
                    mask = mask and (-17)
                }

                5 -> {
                    requestId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (-33)
                }

                6 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and (-65)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 has exactly the low seven bits clear, so all seven keys were present. Example: a
        // body with only platform and message gives -1 and -2 and -5 = -7, leaving bits 1 and 3 to
        // 6 set, so the else path runs and those five parameters take their defaults.
        if (mask == -128) {
            // platform cannot be null here, because its key was read and a null value throws
            // above.
            return LogEventRequest.EventProperties(
                platform = platform!!,
                version = version,
                message = message,
                operation = operation,
                details = details,
                requestId = requestId,
                code = code,
            )
        } else {
            // The synthetic constructor takes the seven values, the mask as an int and a marker
            // argument; each set bit makes the matching parameter use its default value.
            val localConstructor: Constructor<LogEventRequest.EventProperties> =
                constructorRef ?: LogEventRequest.EventProperties::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                platform,
                version,
                message,
                operation,
                details,
                requestId,
                code,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: LogEventRequest.EventProperties?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value.version)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("operation")
        nullableStringAdapter.toJson(writer, value.operation)
        writer.name("details")
        nullableStringAdapter.toJson(writer, value.details)
        writer.name("requestId")
        nullableStringAdapter.toJson(writer, value.requestId)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
