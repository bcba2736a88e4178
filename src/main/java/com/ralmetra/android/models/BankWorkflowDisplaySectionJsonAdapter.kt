/*
 * Reads and writes BankWorkflowDisplaySection, in which title and value are both optional and
 * nullable. fromJson clears one mask bit for each member it meets and uses the plain constructor
 * only when both members were present. Otherwise it calls a reflective defaults constructor,
 * cached in constructorRef, so that each absent member takes the class default. toJson writes both
 * names every time.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BankWorkflowDisplaySectionJsonAdapter(moshi: Moshi) : JsonAdapter<BankWorkflowDisplaySection>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "value"
    )

    /**
     * One adapter serves both members because they share the String? type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<BankWorkflowDisplaySection>? = null

    override fun fromJson(reader: JsonReader): BankWorkflowDisplaySection {
        var _title: String? = null
        var _value: String? = null
        // Bits cleared here mark parameters that were present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _title = nullableStringAdapter.fromJson(reader)
                    // Bits 0 and 1 follow the constructor's parameter order: title, then value.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    _value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                }
        }
        reader.endObject()
        // When both members are present, clearing bits 0 and 1 turns -1 into -4, which equals
        // 3.inv(); with only title present, mask0 is -2, so bit 1 stays set and value takes its
        // default in the else branch.
        if (mask0 == ((1 shl 0) or (1 shl 1)).inv()) {
            return BankWorkflowDisplaySection(
                title = _title,
                value = _value
            )
        } else {
            // Missing optional parameters: use the synthetic defaults constructor.
            val localConstructor: Constructor<BankWorkflowDisplaySection> = this.constructorRef
                ?: BankWorkflowDisplaySection::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing arguments are the mask and a null marker; an empty JSON object leaves
            // mask0 at -1, so both parameters fall back to their defaults.
            return localConstructor.newInstance(
                _title,
                _value,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BankWorkflowDisplaySection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BankWorkflowDisplaySection)"
}
