/*
 * Converts ProviderWorkFlowButton to and from a JSON object with four keys. fromJson keeps each
 * value in a local and unknown keys are skipped. Only actionContent has a default, so mask0 tracks
 * just that key. The result is built directly when the key was seen, and otherwise through the
 * cached defaults constructor. toJson always writes the four keys in declaration order.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProviderWorkFlowButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProviderWorkFlowButton>() {
    /**
     * selectName returns a key's index in this list, and the when branches in fromJson rely on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionType", "displayType",
        "title", "actionContent")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "actionType")

    /**
     * Asking for Any makes Moshi read actionContent as whatever the JSON holds, such as a map, a
     * list, a string, a Double or a boolean.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "actionContent")

    @Volatile
    private var constructorRef: Constructor<ProviderWorkFlowButton>? = null

    /**
     * The capacity of 44 is 21 characters for the prefix, 22 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ProviderWorkFlowButton").append(')') }

    override fun fromJson(reader: JsonReader): ProviderWorkFlowButton? {
        var actionType: String? = null
        var displayType: String? = null
        var title: String? = null
        var actionContent: Any? = null
        // Only bit 3 (value 8) is used, for actionContent, the fourth parameter. The other
        // properties have no defaults, so a missing key simply leaves them null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // These string fields treat a JSON null and a missing key the same way: both end
                // up null.
                0 -> actionType = nullableStringAdapter.fromJson(reader)
                1 -> displayType = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> {
                    actionContent = nullableAnyAdapter.fromJson(reader)
                    // Clears bit 3. For example, -1 and 0xfffffff7 gives 0xfffffff7, the value
                    // tested below.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"Go"} leaves mask0 at -1. The reflective branch then runs, and
        // actionContent takes its default of null.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProviderWorkFlowButton(
                actionType = actionType,
                displayType = displayType,
                title = title,
                actionContent = actionContent
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProviderWorkFlowButton> =
                this.constructorRef ?:
                ProviderWorkFlowButton::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The constructor applies the default for each set bit in mask0. The final null fills
            // the marker parameter.
            return localConstructor.newInstance(
                actionType,
                displayType,
                title,
                actionContent,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written even when its value is null. Whether a null pair appears in the output
     * depends on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value_: ProviderWorkFlowButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionType")
        nullableStringAdapter.toJson(writer, value_.actionType)
        writer.name("displayType")
        nullableStringAdapter.toJson(writer, value_.displayType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("actionContent")
        nullableAnyAdapter.toJson(writer, value_.actionContent)
        writer.endObject()
    }
}
