/*
 * Converts between JSON objects and DisclaimerLinkItem instances using Moshi. fromJson matches
 * each name against the options table and reads known values with the delegate adapter for their
 * type. It skips unknown names and tracks in a bit mask whether "directives" appeared. That mask
 * decides between a direct constructor call and a cached reflective one. toJson writes both
 * properties back in a fixed order.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @property nullableStringAdapter Nullable type reader/writer for String?
 * @property nullableListOfDisclaimerLinkItemDirectiveItemAdapter Nullable type reader/writer for List<DisclaimerLinkItemDirectiveItem>?
 */
class DisclaimerLinkItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DisclaimerLinkItem>() {

    /**
     * The order of names sets the index selectName returns: "text" is 0 and "directives" is 1,
     * matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "directives")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")
    private val nullableListOfDisclaimerLinkItemDirectiveItemAdapter: JsonAdapter<List<DisclaimerLinkItemDirectiveItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DisclaimerLinkItemDirectiveItem::class.java,
            ),
            emptySet(),
            "directives",
        )

    @Volatile
    private var constructorRef: Constructor<DisclaimerLinkItem>? = null

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("DisclaimerLinkItem")
            append(')')
        }

    override fun fromJson(reader: JsonReader): DisclaimerLinkItem {
        var text: String? = null
        var directives: List<DisclaimerLinkItemDirectiveItem>? = null
        // A set bit marks a parameter that was not read; only "directives" clears a bit (bit 1),
        // so reading "text" leaves the mask unchanged.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> {
                    directives = nullableListOfDisclaimerLinkItemDirectiveItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFD is -1 with bit 1 cleared, meaning "directives" was present. For input like
        // {"text":"x"} the mask stays -1 and is handed to the reflective constructor along with
        // the values read.
        return if (mask0 == 0xFFFFFFFD.toInt()) {
            DisclaimerLinkItem(
                text = text,
                directives = directives,
            )
        } else {
            val localConstructor: Constructor<DisclaimerLinkItem> = this.constructorRef ?: DisclaimerLinkItem::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                text,
                directives,
                mask0,
                null,
            )
        }
    }

    /**
     * Throws rather than writing null. Both names are always written, and null properties go
     * through the nullable adapters, so the writer's null handling decides how they appear.
     */
    override fun toJson(writer: JsonWriter, `value_`: DisclaimerLinkItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("directives")
        nullableListOfDisclaimerLinkItemDirectiveItemAdapter.toJson(writer, value_.directives)
        writer.endObject()
    }
}
