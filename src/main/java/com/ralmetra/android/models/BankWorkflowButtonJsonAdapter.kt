/*
 * Reads and writes BankWorkflowButton as a JSON object whose actionType, displayType and title
 * must be present and non-null, while actionContent may be absent or null. fromJson stores each
 * value in a local and tracks in a bit mask whether the defaulted parameter was seen. It then
 * calls either the plain constructor or a reflective defaults constructor, cached in
 * constructorRef, so that an absent actionContent gets the class's declared default. toJson emits
 * all four names every time.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BankWorkflowButtonJsonAdapter(moshi: Moshi) : JsonAdapter<BankWorkflowButton>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actionType", "displayType", "title", "actionContent"
    )

    /**
     * Shared by the three required properties; a JSON null from it becomes an unexpectedNull error
     * in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "actionType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "actionContent")

    @Volatile
    private var constructorRef: Constructor<BankWorkflowButton>? = null

    override fun fromJson(reader: JsonReader): BankWorkflowButton {
        var _actionType: String? = null
        var _displayType: String? = null
        var _title: String? = null
        var _actionContent: String? = null
        // Bits cleared here mark parameters that were present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _actionType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("actionType", "actionType", reader)
                1 -> _displayType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("displayType", "displayType", reader)
                2 -> _title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> {
                    _actionContent = nullableStringAdapter.fromJson(reader)
                    // Bit 3 is actionContent's position among the constructor parameters; it is
                    // cleared even for an explicit null, so the value read, null included, is
                    // passed as is.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                }
        }
        reader.endObject()
        // Example: mask0 starts at -1, and seeing actionContent gives -1 and -9 = -9, which equals
        // (1 shl 3).inv(), so the ordinary constructor runs; if actionContent never appeared,
        // mask0 stays -1 and the else branch runs.
        if (mask0 == (1 shl 3).inv()) {
            return BankWorkflowButton(
                actionType = _actionType ?: throw Util.missingProperty("actionType", "actionType", reader),
                displayType = _displayType ?: throw Util.missingProperty("displayType", "displayType", reader),
                title = _title ?: throw Util.missingProperty("title", "title", reader),
                actionContent = _actionContent
            )
        } else {
            // Missing optional parameters: use the synthetic defaults constructor.
            val localConstructor: Constructor<BankWorkflowButton> = this.constructorRef
                ?: BankWorkflowButton::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask is passed as the Int argument, followed by a null marker; with bit 3 still
            // set, the constructor uses actionContent's default and ignores the null passed for
            // it.
            return localConstructor.newInstance(
                _actionType ?: throw Util.missingProperty("actionType", "actionType", reader),
                _displayType ?: throw Util.missingProperty("displayType", "displayType", reader),
                _title ?: throw Util.missingProperty("title", "title", reader),
                _actionContent,
                mask0,
                null
            )
        }
    }

    /**
     * Every property is written under its JSON name; whether a null actionContent shows up in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BankWorkflowButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionType")
        stringAdapter.toJson(writer, value_.actionType)
        writer.name("displayType")
        stringAdapter.toJson(writer, value_.displayType)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("actionContent")
        nullableStringAdapter.toJson(writer, value_.actionContent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BankWorkflowButton)"
}
