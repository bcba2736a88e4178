/*
 * Converts SenderWorkFlowRequest to and from a JSON object with the keys transferMethod, rsp and
 * fields, handing each value to an adapter taken from the given Moshi. fromJson accepts the keys
 * in any order and notes in a bitmask which optional strings appeared. It then calls the plain
 * constructor when both appeared, or a cached reflective one that fills in defaults otherwise.
 */
package com.ralmetra.android.models

import com.ralmetra.android.network.models.CashPickupRequestField
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SenderWorkFlowRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SenderWorkFlowRequest>() {
    /**
     * selectName returns an index into this list, so the when branches 0, 1 and 2 depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transferMethod", "rsp", "fields")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "transferMethod")

    private val listOfCashPickupRequestFieldAdapter: JsonAdapter<List<CashPickupRequestField>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CashPickupRequestField::class.java),
            emptySet(), "fields"
        )

    /**
     * The constructor is cached after its first lookup; volatile publishes it across threads, and
     * racing first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<SenderWorkFlowRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SenderWorkFlowRequest)"

    override fun fromJson(reader: JsonReader): SenderWorkFlowRequest {
        reader.beginObject()
        var transferMethod: String? = null
        var rsp: String? = null
        var fields: List<CashPickupRequestField>? = null
        // A cleared bit marks a parameter read from JSON; set bits fall back to the constructor default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    transferMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    rsp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                // fields is required: an explicit null fails here and an absent key fails later
                // via missingProperty. It owns no mask bit because it never takes a default.
                2 -> fields = listOfCashPickupRequestFieldAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "fields", "fields", reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equals ~0x3 (-4) only when both optional strings were read, so the plain
        // constructor receives every argument.
        if (mask0 == 0x3.inv()) {
            return SenderWorkFlowRequest(
                transferMethod,
                rsp,
                fields
                    ?: throw Util.missingProperty("fields", "fields", reader)
            )
        }
        // Example: JSON with rsp and fields but no transferMethod leaves mask0 = -1 and ~0x2 = -3.
        // That mask plus a null marker go to the constructor with an extra int parameter, which
        // supplies transferMethod's default.
        val localConstructor: Constructor<SenderWorkFlowRequest> = this.constructorRef
            ?: SenderWorkFlowRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            transferMethod,
            rsp,
            fields
                ?: throw Util.missingProperty("fields", "fields", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SenderWorkFlowRequest?) {
        // Null input is rejected here, so null output needs a nullSafe wrapper. Whether null
        // properties appear in the output is up to the writer's serializeNulls setting.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("transferMethod")
        nullableStringAdapter.toJson(writer, value.transferMethod)
        writer.name("rsp")
        nullableStringAdapter.toJson(writer, value.rsp)
        writer.name("fields")
        listOfCashPickupRequestFieldAdapter.toJson(writer, value.fields)
        writer.endObject()
    }
}
