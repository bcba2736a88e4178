/*
 * Converts FaceCheckAuthStep to and from a JSON object of a JWT token, three strings, and a string
 * under the key "type", all required. The Kotlin property for "type" is preferredLoginMethod, so
 * the two names differ in the read path, the write path and the error messages. fromJson scans
 * once into locals, skips unknown keys and checks for missing keys after endObject. toJson writes
 * the keys back in the same order.
 */
package com.ralmetra.android.models.auth

import com.auth0.android.jwt.JWT
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for FaceCheckAuthStep, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "token", "livenessSessionToken", "deviceKey", "licenseKey", "type".
 */
class FaceCheckAuthStepJsonAdapter(moshi: Moshi) : JsonAdapter<FaceCheckAuthStep>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "livenessSessionToken", "deviceKey", "licenseKey", "type")

    /**
     * Resolved once at construction, so the JWT conversion used is whatever the given Moshi
     * instance supplies for that class.
     */
    private val jWTAdapter: JsonAdapter<JWT> = moshi.adapter(JWT::class.java, emptySet(), "token")
    /**
     * One String adapter serves all four string fields; the field name given to the lookup appears
     * only in Moshi's lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "livenessSessionToken")

    override fun toString(): String = "GeneratedJsonAdapter(FaceCheckAuthStep)"

    override fun fromJson(reader: JsonReader): FaceCheckAuthStep {
        var token: JWT? = null
        var livenessSessionToken: String? = null
        var deviceKey: String? = null
        var licenseKey: String? = null
        var preferredLoginMethod: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = jWTAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> livenessSessionToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("livenessSessionToken", "livenessSessionToken", reader)
                2 -> deviceKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceKey", "deviceKey", reader)
                3 -> licenseKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("licenseKey", "licenseKey", reader)
                // The JSON key "type" fills preferredLoginMethod; the error names the property
                // first and the JSON key second, so a null type reports preferredLoginMethod at
                // key type.
                4 -> preferredLoginMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferredLoginMethod", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with token, livenessSessionToken, deviceKey and licenseKey but no
        // type fails here for preferredLoginMethod.
        return FaceCheckAuthStep(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            livenessSessionToken = livenessSessionToken ?: throw Util.missingProperty("livenessSessionToken", "livenessSessionToken", reader),
            deviceKey = deviceKey ?: throw Util.missingProperty("deviceKey", "deviceKey", reader),
            licenseKey = licenseKey ?: throw Util.missingProperty("licenseKey", "licenseKey", reader),
            preferredLoginMethod = preferredLoginMethod ?: throw Util.missingProperty("preferredLoginMethod", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FaceCheckAuthStep?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        jWTAdapter.toJson(writer, value_.token)
        writer.name("livenessSessionToken")
        stringAdapter.toJson(writer, value_.livenessSessionToken)
        writer.name("deviceKey")
        stringAdapter.toJson(writer, value_.deviceKey)
        writer.name("licenseKey")
        stringAdapter.toJson(writer, value_.licenseKey)
        // Written back under "type" and not under the property name, so a round trip reproduces
        // the input key.
        writer.name("type")
        stringAdapter.toJson(writer, value_.preferredLoginMethod)
        writer.endObject()
    }
}
