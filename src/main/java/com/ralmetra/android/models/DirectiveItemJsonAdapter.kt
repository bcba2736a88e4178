/*
 * Reads and writes DirectiveItem as JSON with Moshi, using one String adapter for both fields.
 * Reading records each key it sees in a bit mask and rejects a JSON null for either field, so an
 * item never holds null. Absent keys fall back to the empty-string defaults declared on
 * DirectiveItem through the default-argument constructor, which is found by reflection once and
 * then cached.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DirectiveItemJsonAdapter(
    moshi: Moshi, 
) : JsonAdapter<DirectiveItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("directiveType", "directiveText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "directiveType")

    @Volatile
    private var constructorRef: Constructor<DirectiveItem>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DirectiveItem").append(')')
    }

    override fun fromJson(reader: JsonReader): DirectiveItem {
        var directiveType: String? = null
        var directiveText: String? = null
      var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws a JsonDataException naming the field and reader
                    // path, unlike an absent key, which gets the default.
                    directiveType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "directiveType",
                        "directiveType", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    directiveText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "directiveText",
                        "directiveText", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
      // Example: {"directiveType":"a"} clears only bit 0, leaving 0xfffffffe, so the else branch
      // builds the item with directiveText set to "".
      return if (mask0 == 0xfffffffc.toInt()) {
        // When both bits are cleared, both fields were assigned non-null values, so these !!
        // checks cannot fail.
        DirectiveItem(
            directiveType = directiveType!!,
            directiveText = directiveText!!
        )
      } else {
          val localConstructor: Constructor<DirectiveItem> = this.constructorRef ?:
            DirectiveItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
          localConstructor.newInstance(
              directiveType,
              directiveText,
              mask0,
              null
              )

      }
    }

    /**
     * Throws on a null item rather than writing JSON null; both keys are always written.
     */
    override fun toJson(writer: JsonWriter, value: DirectiveItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("directiveType")
        stringAdapter.toJson(writer, value.directiveType)
        writer.name("directiveText")
        stringAdapter.toJson(writer, value.directiveText)
        writer.endObject()
    }
}
