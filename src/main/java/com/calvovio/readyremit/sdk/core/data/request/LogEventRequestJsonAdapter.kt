/*
 * Converts LogEventRequest to and from JSON by hand, reading and writing the nested
 * eventProperties object in the same pass rather than through a second adapter. fromJson walks the
 * outer object with options and hands the eventProperties value to readProperties, which walks the
 * inner object with propertyOptions. Each required string is kept in a nullable local and checked
 * only after endObject, so a missing key is reported once the whole object has been consumed.
 * toJson writes both levels in a fixed key order.
 */
package com.calvovio.readyremit.sdk.core.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for LogEventRequest; the event properties are read and written inline as a nested
 * object. A null requestId is written as JSON null.
 */
class LogEventRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LogEventRequest>() {
    /**
     * The positions must match the when branches in fromJson: 0 is logLevel and 3 is
     * eventProperties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("logLevel", "eventId", "eventTime", "eventProperties")

    /**
     * The positions 0 to 4 match the branches in readProperties; requestId at 4 is the only one
     * read without a null check.
     */
    private val propertyOptions: JsonReader.Options =
        JsonReader.Options.of("sdkVersion", "eventType", "msg", "raw", "requestId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "logLevel")

    /**
     * It is built from the same String type as stringAdapter; the separate field marks that
     * requestId may be null and needs no unexpectedNull check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "requestId")

    override fun fromJson(reader: JsonReader): LogEventRequest {
        var logLevel: String? = null
        var eventId: String? = null
        var eventTime: String? = null
        var eventProperties: LogEventRequest.EventProperties? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws at once; an absent key fails later, at the
                // missingProperty check.
                0 -> logLevel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("logLevel", "logLevel", reader)
                1 -> eventId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventId", "eventId", reader)
                2 -> eventTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventTime", "eventTime", reader)
                // There is no null check here: readProperties starts with beginObject, so a null
                // or non-object value throws from the reader. If the key appears twice, the later
                // object wins.
                3 -> eventProperties = readProperties(reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so extra keys do not stop
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LogEventRequest(
            logLevel ?: throw Util.missingProperty("logLevel", "logLevel", reader),
            eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
            eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader),
            eventProperties ?: throw Util.missingProperty("eventProperties", "eventProperties", reader),
        )
    }

    private fun readProperties(reader: JsonReader): LogEventRequest.EventProperties {
        var sdkVersion: String? = null
        var eventType: String? = null
        var msg: String? = null
        var raw: String? = null
        // Stays null when requestId is absent or JSON null; both cases build the same
        // EventProperties.
        var requestId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(propertyOptions)) {
                0 -> sdkVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sdkVersion", "sdkVersion", reader)
                1 -> eventType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventType", "eventType", reader)
                2 -> msg = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("msg", "msg", reader)
                3 -> raw = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("raw", "raw", reader)
                4 -> requestId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must follow the EventProperties
        // constructor: sdkVersion, eventType, msg, raw, requestId.
        return LogEventRequest.EventProperties(
            sdkVersion ?: throw Util.missingProperty("sdkVersion", "sdkVersion", reader),
            eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
            msg ?: throw Util.missingProperty("msg", "msg", reader),
            raw ?: throw Util.missingProperty("raw", "raw", reader),
            requestId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LogEventRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logLevel")
        stringAdapter.toJson(writer, value_.logLevel)
        writer.name("eventId")
        stringAdapter.toJson(writer, value_.eventId)
        writer.name("eventTime")
        stringAdapter.toJson(writer, value_.eventTime)
        writer.name("eventProperties")
        // The nested object is opened here, so the two endObject calls at the end close
        // eventProperties first and then the request.
        val properties = value_.eventProperties
        writer.beginObject()
        writer.name("sdkVersion")
        stringAdapter.toJson(writer, properties.sdkVersion)
        writer.name("eventType")
        stringAdapter.toJson(writer, properties.eventType)
        writer.name("msg")
        stringAdapter.toJson(writer, properties.msg)
        writer.name("raw")
        stringAdapter.toJson(writer, properties.raw)
        writer.name("requestId")
        nullableStringAdapter.toJson(writer, properties.requestId)
        writer.endObject()
        writer.endObject()
    }

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("LogEventRequest").append(')')
        }
}
