/*
 * Reads and writes CardLockUnlockResponse as a JSON object with "success" and "errors" keys.
 * fromJson records in a bit mask whether the defaulted parameter was supplied. If success was
 * read, it calls the constructor directly. Otherwise it reflectively calls the constructor that
 * takes the mask, so Kotlin's default applies. errors is required in both paths, and null values
 * are rejected.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardLockUnlockResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardLockUnlockResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "errors")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "success")

    private val listOfErrorItemAdapter: JsonAdapter<List<ErrorItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java),
            emptySet(), "errors")

    override fun toString(): String = "GeneratedJsonAdapter(CardLockUnlockResponse)"

    @Volatile
    private var constructorRef: Constructor<CardLockUnlockResponse>? = null

    override fun fromJson(reader: JsonReader): CardLockUnlockResponse {
        // Bit 0 stands for success, and a set bit means the default is used. Starting at -1 (all
        // bits set) treats every defaulted parameter as missing until it is read.
        var mask0 = -1
        var success: Boolean = false
        var errors: List<ErrorItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("success", "success", reader)
                    // Clearing bit 0 marks success as supplied; for example, -1 becomes
                    // 0xfffffffe, which is -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> errors = listOfErrorItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CardLockUnlockResponse(
                success = success,
                errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CardLockUnlockResponse> =
                this.constructorRef ?:
                CardLockUnlockResponse::class.java.getDeclaredConstructor(Boolean::class.java,
                    List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the constructor signature looked up above: the values, the mask
            // that says which defaults to apply, and null for the marker parameter.
            return localConstructor.newInstance(
                success,
                errors ?: throw Util.missingProperty("errors", "errors", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CardLockUnlockResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("errors")
        listOfErrorItemAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
