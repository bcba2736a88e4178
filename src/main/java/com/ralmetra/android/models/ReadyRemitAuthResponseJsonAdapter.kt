/*
 * Decodes and encodes ReadyRemitAuthResponse for Moshi. fromJson reads result, which is nullable
 * and has a default, and errors, which is required and non-null. A bit mask records whether result
 * appeared. When it did, the primary constructor is called directly. Otherwise the synthetic
 * defaults constructor is looked up by reflection, cached in constructorRef, and invoked so the
 * declared default applies. toJson writes both names every time, with result possibly null.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReadyRemitAuthResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReadyRemitAuthResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("result", "errors")

    private val nullableReadyRemitContentAdapter: JsonAdapter<ReadyRemitContent?> =
        moshi.adapter(ReadyRemitContent::class.java, emptySet(), "result")

    private val listOfErrorAdapter: JsonAdapter<List<Error>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
        "errors")

    /**
     * Volatile makes a constructor cached by one thread visible to the others; if two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<ReadyRemitAuthResponse>? = null

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("ReadyRemitAuthResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ReadyRemitAuthResponse {
        var result: ReadyRemitContent? = null
        var errors: List<Error>? = null
        // Every bit starts set, and a set bit 0 means result still needs its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    result = this.nullableReadyRemitContentAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, because an explicit null
                    // still counts as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // errors has no default, so a JSON null for the list fails right away.
                1 -> errors = this.listOfErrorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"result":null,"errors":[]} clears bit 0 and leaves 0xfffffffe, so the
        // direct constructor runs with result null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReadyRemitAuthResponse(result, errors ?: throw Util.missingProperty("errors",
                "errors", reader))
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RedundantSuppression", "DEPRECATION")
            val localConstructor: Constructor<ReadyRemitAuthResponse> =
                this.constructorRef ?:
                    ReadyRemitAuthResponse::class.java.getDeclaredConstructor(ReadyRemitContent::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with their
            // defaults, and the trailing null fills its marker parameter; errors is still checked
            // first and throws if absent.
            return localConstructor.newInstance(result, errors ?: throw Util.missingProperty("errors",
                "errors", reader), mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, `value`: ReadyRemitAuthResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        this.nullableReadyRemitContentAdapter.toJson(writer, `value`.result)
        writer.name("errors")
        this.listOfErrorAdapter.toJson(writer, `value`.errors)
        writer.endObject()
    }
}
