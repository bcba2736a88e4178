/*
 * Converts Action to and from a JSON object holding two nullable strings, "text" and
 * "directiveType". fromJson reads names through the options table and records in a bitmask which
 * of the two it saw. If both were present it calls the ordinary constructor. Otherwise it calls
 * the constructor that takes a default mask, found by reflection once and cached, so absent
 * properties get their declared defaults. toJson writes both names on every call.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Action>() {
    /**
     * Order sets the indexes: selectName returns 0 for "text" and 1 for "directiveType", and these
     * must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text",
            "directiveType")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Filled lazily by the first partial read; volatile so other threads see the cached
     * constructor, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Action>? = null

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Action").append(')') }

    override fun fromJson(reader: JsonReader): Action {
        var text: String? = null
        var directiveType: String? = null
        // Bit cleared per property that was read; missing ones keep their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0; a JSON null still counts as present and overrides the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    directiveType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only both bits cleared gives 0xfffffffc; e.g. reading only "text" leaves 0xfffffffe, so
        // bit 1 stays set and the else branch lets directiveType take its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return Action(
                text = text,
                directiveType = directiveType
            )
        } else {
            // Signature must be two Strings, the Int mask and the marker type; null is passed for
            // the marker argument.
            val localConstructor: Constructor<Action> = this.constructorRef
                    ?: Action::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(
                text,
                directiveType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Action?) {
        // Null values are rejected here; callers needing them must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("directiveType")
        nullableStringAdapter.toJson(writer, value_.directiveType)
        writer.endObject()
    }
}
