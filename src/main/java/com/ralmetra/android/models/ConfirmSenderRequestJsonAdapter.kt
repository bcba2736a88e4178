/*
 * Converts ConfirmSenderRequest to and from a JSON object with keys "transferMethod" and "rsp"
 * using Moshi. Reading matches each key by index, decodes both values with one nullable String
 * adapter, and records which keys appeared in a bit mask. The mask chooses between the primary
 * constructor and a reflectively found defaults constructor, which is cached after first use.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfirmSenderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmSenderRequest>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is transferMethod and 1 is
     * rsp.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transferMethod", "rsp")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,  emptySet(), "transferMethod")

    @Volatile
    private var constructorRef: Constructor<ConfirmSenderRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ConfirmSenderRequest)"

    override fun fromJson(reader: JsonReader): ConfirmSenderRequest {
        reader.beginObject()
        var transferMethod: String? = null
        var rsp: String? = null
        // Each key seen clears its bit, so both keys give -1 and not 1 and not 2 = -4, while only
        // transferMethod gives -2. A key holding JSON null still clears its bit.
        var mask = -1
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                0 -> {
                    transferMethod = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    rsp = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown keys are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields were read: call the primary constructor, otherwise let the defaults constructor fill the rest.
        return if (mask == -4) {
            ConfirmSenderRequest(
                transferMethod = transferMethod,
                rsp = rsp
            )
        } else {
            // Set bits in the mask tell the Kotlin defaults constructor which parameters to
            // default, and the trailing null fills the marker slot.
            val localConstructor = constructorRef ?: ConfirmSenderRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            localConstructor.newInstance(
                transferMethod,
                rsp,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfirmSenderRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transferMethod")
        nullableStringAdapter.toJson(writer, value_.transferMethod)

        writer.name("rsp")
        nullableStringAdapter.toJson(writer, value_.rsp)

        writer.endObject()
    }


}
