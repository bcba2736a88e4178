/*
 * Converts GetProviderRatesRequestBody to and from JSON without reflection on the common path.
 * fromJson walks the object's keys, matching each against options by index, and records which of
 * the six properties it saw in a bitmask. If all six were present it calls the primary
 * constructor. Otherwise it calls Kotlin's synthetic default-argument constructor so that missing
 * properties take their declared defaults. toJson always writes all six keys in a fixed order, and
 * both directions share the two string adapters.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetProviderRatesRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetProviderRatesRequestBody>() {

    /**
     * Key order here fixes the indices that selectName returns, so it must match the when branches
     * 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ReceiveCountry",
        "ReceiveCurrency",
        "ReceiveState",
        "ReceiveCity",
        "SendAmount",
        "ServiceType",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "receiveCountry")

    /**
     * Built from the same String type as stringAdapter; the difference lies in the callers: a null
     * result is kept here, while the required fields turn it into an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "serviceType")

    /**
     * Caches the synthetic constructor, which is looked up reflectively the first time a partial
     * object is read; Volatile makes the cached reference visible across threads, and two threads
     * racing only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetProviderRatesRequestBody>? = null

    override fun fromJson(reader: JsonReader): GetProviderRatesRequestBody {
        // Starts with all bits set; each property that is seen clears its bit (ReceiveCountry is
        // bit 0, ServiceType bit 5), so a bit still set means the constructor should use that
        // parameter's default.
        var mask = -1
        var receiveCountry: String? = null
        var receiveCurrency: String? = null
        var receiveState: String? = null
        var receiveCity: String? = null
        var sendAmount: String? = null
        var serviceType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a non-null property throws a JsonDataException naming both
                    // the Kotlin and JSON names instead of falling back to the default; the same
                    // holds for the next four properties.
                    receiveCountry = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("receiveCountry", "ReceiveCountry", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    receiveCurrency = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("receiveCurrency", "ReceiveCurrency", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    receiveState = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("receiveState", "ReceiveState", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    receiveCity = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("receiveCity", "ReceiveCity", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    sendAmount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sendAmount", "SendAmount", reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    serviceType = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null is
                    // passed on rather than replaced by the default.
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()

        // -64 is -1 with the low six bits cleared, meaning every key was present, so the non-null
        // assertions below cannot fail and no reflection is needed.
        if (mask == -64) {
            return GetProviderRatesRequestBody(
                receiveCountry = receiveCountry!!,
                receiveCurrency = receiveCurrency!!,
                receiveState = receiveState!!,
                receiveCity = receiveCity!!,
                sendAmount = sendAmount!!,
                serviceType = serviceType,
            )
        }

        // The parameter list matches Kotlin's generated default-argument constructor: the six
        // properties, then the Int mask, then a marker parameter, which is passed as null.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef
            ?: GetProviderRatesRequestBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // Example: a body with only ReceiveCountry and SendAmount gives mask -1 and not 1 and not
        // 16 = -18, which leaves bits 1, 2, 3 and 5 set, so receiveCurrency, receiveState and
        // receiveCity become empty strings and serviceType becomes null; the nulls passed for them
        // are ignored.
        return localConstructor.newInstance(
            receiveCountry,
            receiveCurrency,
            receiveState,
            receiveCity,
            sendAmount,
            serviceType,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetProviderRatesRequestBody?) {
        // Null values are rejected; callers who need to write null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six keys are written in the same order as options, including default values and a
        // null ServiceType.
        writer.beginObject()
        writer.name("ReceiveCountry")
        stringAdapter.toJson(writer, value_.receiveCountry)

        writer.name("ReceiveCurrency")
        stringAdapter.toJson(writer, value_.receiveCurrency)

        writer.name("ReceiveState")
        stringAdapter.toJson(writer, value_.receiveState)

        writer.name("ReceiveCity")
        stringAdapter.toJson(writer, value_.receiveCity)

        writer.name("SendAmount")
        stringAdapter.toJson(writer, value_.sendAmount)

        writer.name("ServiceType")
        nullableStringAdapter.toJson(writer, value_.serviceType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetProviderRatesRequestBody)"
}
