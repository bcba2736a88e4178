/*
 * Converts MenuItem to and from a JSON object with the required strings id, text and directiveType
 * and an optional modal object. fromJson accepts names in any order and skips unknown ones. It
 * throws when a required string is null or absent. Only modal has a default, tracked as bit 3 of
 * mask0 because it is the fourth parameter. When modal appears, the primary constructor is used.
 * Otherwise the reflective defaults constructor, cached in constructorRef, supplies the default
 * for modal.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuItem>() {
    /**
     * Index order must match the when branches in fromJson, with modal at index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "directiveType",
        "modal")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * This adapter is nullable, so a JSON null for modal is accepted rather than rejected.
     */
    private val nullableModalAdapter: JsonAdapter<Modal?> = moshi.adapter(Modal::class.java,
        emptySet(), "modal")

    @Volatile
    private var constructorRef: Constructor<MenuItem>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MenuItem").append(')')
    }

    override fun fromJson(reader: JsonReader): MenuItem {
        var id: String? = null
        var text: String? = null
        var directiveType: String? = null
        var modal: Modal? = null
        // -1 means no defaulted parameter has been read yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For the three required strings, an explicit JSON null fails here, before the
                // missing-property checks.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                2 -> directiveType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("directiveType", "directiveType", reader)
                3 -> {
                    modal = nullableModalAdapter.fromJson(reader)
                    // The mask is assigned outright rather than having a bit cleared. Because
                    // modal is the only defaulted parameter, this equals -1 with bit 3 (value 8)
                    // cleared, which is -9.
                    mask0 = 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If modal was read, the mask is -9 and the direct constructor runs. If modal was absent,
        // the mask is still -1, and bit 3 tells the defaults constructor to use null.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are provided by the reader.
            @Suppress("UNCHECKED_CAST")
            return MenuItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                directiveType = directiveType ?: throw Util.missingProperty("directiveType",
                    "directiveType", reader),
                modal = modal
            )
        }
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<MenuItem> = this.constructorRef ?:
        MenuItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Modal::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The constructor is cached for later reads that also lack modal.
            this.constructorRef = it
        }
        // The required strings are checked again on this path, because the defaults constructor
        // cannot supply them. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            text ?: throw Util.missingProperty("text", "text", reader),
            directiveType ?: throw Util.missingProperty("directiveType", "directiveType",
                reader),
            modal,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MenuItem?) {
        // Nulls are only handled when this adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("directiveType")
        stringAdapter.toJson(writer, value_.directiveType)
        writer.name("modal")
        // modal is written through the nullable adapter, so a null value does not throw here.
        nullableModalAdapter.toJson(writer, value_.modal)
        writer.endObject()
    }
}
