/*
 * Converts between JSON objects and DisplaySectionField instances using Moshi. fromJson reads the
 * required integer "id" and six nullable strings, skipping unknown names. Only the four properties
 * with defaults in the data class clear bits in a mask. When all four were present, the data class
 * is constructed directly. Otherwise a cached reflective constructor gets the mask so the absent
 * ones take their defaults. "id" must be present on both paths. toJson writes all seven properties
 * in declaration order.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @property nullableStringAdapter Nullable type reader/writer for String?
 */
class DisplaySectionFieldJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DisplaySectionField>() {

    /**
     * Indexes 0 to 6 follow this list and must stay in step with the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", 
            "label",
            "formattedValue",
            "originalFormattedValue",
            "disclaimerId",
            "superscript",
            "type",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<DisplaySectionField>? = null

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(")
            append("DisplaySectionField")
            append(')')
        }

    override fun fromJson(reader: JsonReader): DisplaySectionField {
        // Nullable so that a missing "id" can be told apart from a read one and reported after the
        // loop.
        var id: Int? = null
        // Only formattedValue (bit 2), disclaimerId (bit 4), superscript (bit 5) and type (bit 6)
        // clear bits. label (bit 1) and originalFormattedValue (bit 3) have no default in the data
        // class, so their bits stay set.
        var mask0 = -1
        var label: String? = null
        var formattedValue: String? = null
        var originalFormattedValue: String? = null
        var disclaimerId: String? = null
        var superscript: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for "id" fails here with unexpectedNull; a missing "id" fails later
                // with missingProperty.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // label and originalFormattedValue become null when absent, with no error even
                // though the data class gives them no default.
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> {
                    formattedValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> originalFormattedValue = nullableStringAdapter.fromJson(reader)
                4 -> {
                    disclaimerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    superscript = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing bits 2, 4, 5 and 6 (4+16+32+64 = 0x74) from -1 gives 0xFFFFFF8B, meaning all
        // four defaulted properties were read. For {"id":1,"label":"A"} the mask stays -1, so the
        // reflective path defaults formattedValue, disclaimerId, superscript and type to null.
        return if (mask0 == 0xFFFFFF8B.toInt()) {
            DisplaySectionField(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                label = label,
                formattedValue = formattedValue,
                originalFormattedValue = originalFormattedValue,
                disclaimerId = disclaimerId,
                superscript = superscript,
                type = type,
            )
        } else {
            // The signature is the int id, six String parameters, the int mask and the
            // default-constructor marker. It is resolved once and cached.
            val localConstructor: Constructor<DisplaySectionField> = this.constructorRef ?: DisplaySectionField::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The "id" check is repeated because this branch bypasses the one in the direct call.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                label,
                formattedValue,
                originalFormattedValue,
                disclaimerId,
                superscript,
                type,
                mask0,
                null,
            )
        }
    }

    /**
     * Throws on a null value. Every property, including null ones, is passed to its adapter under
     * its JSON name.
     */
    override fun toJson(writer: JsonWriter, `value_`: DisplaySectionField?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("formattedValue")
        nullableStringAdapter.toJson(writer, value_.formattedValue)
        writer.name("originalFormattedValue")
        nullableStringAdapter.toJson(writer, value_.originalFormattedValue)
        writer.name("disclaimerId")
        nullableStringAdapter.toJson(writer, value_.disclaimerId)
        writer.name("superscript")
        nullableStringAdapter.toJson(writer, value_.superscript)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
