/*
 * Converts GenericResponse to and from a JSON object with boolean keys isOk and isNotOk. fromJson
 * matches keys by their index in the options table and clears one mask bit per key it reads. It
 * then calls the plain constructor when both keys arrived, or else a cached reflective defaults
 * constructor. toJson always writes both keys.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GenericResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isOk", "isNotOk")

    /**
     * Shared by both properties; it returns a nullable Boolean, so a JSON null is rejected with
     * unexpectedNull instead of being stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isOk")

    @Volatile
    private var constructorRef: Constructor<GenericResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GenericResponse)"

    override fun fromJson(reader: JsonReader): GenericResponse {
        var isNotOk: Boolean = false
        var isOk: Boolean = false
        // All bits start set; bit 0 (isOk) and bit 1 (isNotOk) are cleared as each key is read.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isOk = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isOk", "isOk", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    isNotOk = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isNotOk", "isNotOk", reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, meaning both keys were read; with only isNotOk
        // present the mask is -3 and the else branch runs.
        if (mask == -4) {
            return GenericResponse(isOk, isNotOk)
        } else {
            // Missing properties fall back to the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructorRef: Constructor<GenericResponse> = this.constructorRef
                ?: GenericResponse::class.java.getDeclaredConstructor(
                    Boolean::class.java, Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Mask bits that are still set make the defaults constructor use the declared defaults
            // in place of the false placeholders, and the trailing null fills the marker
            // parameter.
            return constructorRef.newInstance(isOk, isNotOk, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GenericResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isOk")
        this.booleanAdapter.toJson(writer, value_.isOk)
        writer.name("isNotOk")
        this.booleanAdapter.toJson(writer, value_.isNotOk)
        writer.endObject()
    }
}
