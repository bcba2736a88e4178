/*
 * Converts CardFAQ objects to and from JSON objects with the keys "success", "errors" and
 * "lockFaqsList". Each value is handed to a Moshi adapter that is fetched once in the constructor.
 * fromJson records whether "success" was read, and when it was not, it builds the object through a
 * default-argument constructor that is found by reflection and cached in constructorRef. Missing
 * or null lists throw, and toJson writes all three keys in a fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardFAQJsonAdapter(moshi: Moshi) : JsonAdapter<CardFAQ>() {
    /**
     * The index order here matches the when branches in fromJson: selectName returns 0, 1 or 2 for
     * these keys and -1 for any other name.
     */
    private val options = JsonReader.Options.of("success", "errors", "lockFaqsList")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "success")
    private val listOfErrorItemAdapter = moshi.adapter<List<ErrorItem>>(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(), "errors")
    private val listOfFAQItemAdapter = moshi.adapter<List<FAQItem>>(Types.newParameterizedType(List::class.java, FAQItem::class.java), emptySet(), "lockFaqsList")

    // Cached synthetic constructor used when "success" falls back to its default value
    @Volatile
    private var constructorRef: Constructor<CardFAQ>? = null

    /**
     * The capacity of 29 is the exact length of "GeneratedJsonAdapter(CardFAQ)".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("CardFAQ").append(')')
    }

    override fun fromJson(reader: JsonReader): CardFAQ {
        // The starting value false is only a placeholder, because when "success" is absent the
        // mask tells the constructor to ignore it.
        var success: Boolean? = false
        var errors: List<ErrorItem>? = null
        var lockFaqsList: List<FAQItem>? = null
        // Bit 0 set means "success" has not been read, and -1 starts with every bit set.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the payload do not make parsing
                    // fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for success throws instead of falling back to the default, and a
                    // repeated key overwrites the earlier value.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe, the value checked after the loop.
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> errors = listOfErrorItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
                    "errors", reader)
                2 -> lockFaqsList = listOfFAQItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockFaqsList",
                    "lockFaqsList", reader)
            }
        }
        reader.endObject()
        // A mask of 0xfffffffe means "success" was supplied, so the primary constructor is called
        // directly. Otherwise, for example when "success" is absent and the mask stays -1, the
        // synthetic constructor receives the mask and applies the declared default.
        @Suppress("DEPRECATION")
        return if (_mask0 == 0xfffffffe.toInt()) {
            CardFAQ(
                success = success!!,
                errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
                lockFaqsList = lockFaqsList ?: throw Util.missingProperty("lockFaqsList", "lockFaqsList", reader)
            )
        } else {
            // The reflective lookup is stored after its first use. Concurrent first calls may each
            // perform it, and the last write is kept.
            val localConstructor: Constructor<CardFAQ> = this.constructorRef ?:
            CardFAQ::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, List::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the default-constructor-marker slot. errors and lockFaqsList
            // are still required on this path.
            localConstructor.newInstance(success, errors ?: throw Util.missingProperty("errors", "errors", reader),
                lockFaqsList ?: throw Util.missingProperty("lockFaqsList", "lockFaqsList", reader), _mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CardFAQ?) {
        // Null is rejected here, so nullable values must be written through nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("errors")
        listOfErrorItemAdapter.toJson(writer, value_.errors)
        writer.name("lockFaqsList")
        listOfFAQItemAdapter.toJson(writer, value_.lockFaqsList)
        writer.endObject()
    }
}
