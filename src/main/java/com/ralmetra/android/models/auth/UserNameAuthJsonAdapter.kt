/*
 * Converts UserNameAuth to and from a JSON object with the eleven keys declared on that class.
 * Reading stores each known key in a nullable local and skips unknown keys. The object is built
 * only after the closing brace, so key order in the input does not matter. Writing emits all
 * eleven keys in a fixed order. Both directions share one String adapter and one Int adapter,
 * taken from the Moshi instance at construction.
 */
package com.ralmetra.android.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class UserNameAuthJsonAdapter(moshi: Moshi) : JsonAdapter<UserNameAuth>() {
    /**
     * Each name's position here is the number matched in fromJson's when branches. Inserting or
     * reordering a name shifts every later branch, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", 
            "DeviceInfo_PlatformId", "DeviceInfo_AppIdentifier", "DeviceInfo_AppVersion", 
            "DeviceInfo_AppVersionCode", "DeviceInfo_DeviceToken", "DeviceInfo_OSName", 
            "DeviceInfo_OSVersion", "DeviceInfo_Vendor", "DeviceInfo_Model", "DeviceInfo_Type")

    /**
     * One String adapter, looked up with no qualifier annotations, is reused for all ten String
     * properties when reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userName")

    /**
     * Requested for the primitive int type, so JSON numbers are read as Int. This covers
     * appVersionCode, the only property that is not a String.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "appVersionCode")

    /**
     * Capacity 34 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 12 for
     * "UserNameAuth" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UserNameAuth").append(')')
    }

    /**
     * Fails on a JSON null for any property and on any of the eleven keys still absent at the end
     * of the object. A key that appears twice keeps its last value, because each branch simply
     * overwrites its local.
     */
    override fun fromJson(reader: JsonReader): UserNameAuth {
        var userName: String? = null
        var platformId: String? = null
        var appIdentifier: String? = null
        var appVersion: String? = null
        // Boxed and nullable so that null means not yet seen. This lets the final check tell a
        // missing key from a value of 0 that is present.
        var appVersionCode: Int? = null
        var deviceToken: String? = null
        var osName: String? = null
        var osVersion: String? = null
        var vendorName: String? = null
        var modelName: String? = null
        var deviceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not one of
            // them.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, as it is read. The error names both
                    // the Kotlin property and the JSON key.
                    userName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("userName", "username", reader)
                }
                1 -> {
                    platformId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("platformId", "DeviceInfo_PlatformId", reader)
                }
                2 -> {
                    appIdentifier = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("appIdentifier", 
                            "DeviceInfo_AppIdentifier", reader)
                }
                3 -> {
                    appVersion = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("appVersion", "DeviceInfo_AppVersion", reader)
                }
                4 -> {
                    appVersionCode = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("appVersionCode", 
                            "DeviceInfo_AppVersionCode", reader)
                }
                5 -> {
                    deviceToken = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deviceToken", "DeviceInfo_DeviceToken",
                            reader)
                }
                6 -> {
                    osName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("osName", "DeviceInfo_OSName", reader)
                }
                7 -> {
                    osVersion = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("osVersion", "DeviceInfo_OSVersion", reader)
                }
                8 -> {
                    vendorName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("vendorName", "DeviceInfo_Vendor", reader)
                }
                9 -> {
                    modelName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("modelName", "DeviceInfo_Model", reader)
                }
                10 -> {
                    deviceType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deviceType", "DeviceInfo_Type", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader moves past the whole value,
                    // including any nested object or array, before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before validation, so a missing-property error is raised only
        // after the whole object has been read.
        reader.endObject()
        // Missing keys are checked in argument order. Only the first absent property is named in
        // the error, starting with userName.
        return UserNameAuth(
                userName = userName ?: throw Util.missingProperty("userName", "username", reader),
                platformId = platformId ?: throw Util.missingProperty("platformId", 
                        "DeviceInfo_PlatformId", reader),
                appIdentifier = appIdentifier ?: throw Util.missingProperty("appIdentifier",
                        "DeviceInfo_AppIdentifier", reader),
                appVersion = appVersion ?: throw Util.missingProperty("appVersion",
                        "DeviceInfo_AppVersion", reader),
                appVersionCode = appVersionCode ?: throw Util.missingProperty("appVersionCode",
                        "DeviceInfo_AppVersionCode", reader),
                deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", 
                        "DeviceInfo_DeviceToken", reader),
                osName = osName ?: throw Util.missingProperty("osName", "DeviceInfo_OSName",
                        reader),
                osVersion = osVersion ?: throw Util.missingProperty("osVersion",
                        "DeviceInfo_OSVersion", reader),
                vendorName = vendorName ?: throw Util.missingProperty("vendorName",
                        "DeviceInfo_Vendor", reader),
                modelName = modelName ?: throw Util.missingProperty("modelName",
                        "DeviceInfo_Model", reader),
                deviceType = deviceType ?: throw Util.missingProperty("deviceType",
                        "DeviceInfo_Type", reader)
        )
    }

    /**
     * Only a non-null value can be written, which matches fromJson never producing null.
     */
    override fun toJson(writer: JsonWriter, value_: UserNameAuth?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. Every property is always written, so the
        // output carries all eleven keys that fromJson requires.
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("DeviceInfo_PlatformId")
        stringAdapter.toJson(writer, value_.platformId)
        writer.name("DeviceInfo_AppIdentifier")
        stringAdapter.toJson(writer, value_.appIdentifier)
        writer.name("DeviceInfo_AppVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("DeviceInfo_AppVersionCode")
        intAdapter.toJson(writer, value_.appVersionCode)
        writer.name("DeviceInfo_DeviceToken")
        stringAdapter.toJson(writer, value_.deviceToken)
        writer.name("DeviceInfo_OSName")
        stringAdapter.toJson(writer, value_.osName)
        writer.name("DeviceInfo_OSVersion")
        stringAdapter.toJson(writer, value_.osVersion)
        writer.name("DeviceInfo_Vendor")
        stringAdapter.toJson(writer, value_.vendorName)
        writer.name("DeviceInfo_Model")
        stringAdapter.toJson(writer, value_.modelName)
        writer.name("DeviceInfo_Type")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.endObject()
    }
}
