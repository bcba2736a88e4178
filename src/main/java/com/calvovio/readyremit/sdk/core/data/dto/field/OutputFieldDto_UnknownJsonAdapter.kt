/*
 * Reads and writes OutputFieldDto.Unknown as a JSON object with the keys id, name, value and type,
 * using Moshi. fromJson accepts the keys in any order through the option table and hands each
 * value to a delegate adapter for its type. It also records which keys appeared in a bit mask. If
 * every key appeared, it calls the constructor directly. Otherwise it looks up a reflective
 * constructor that also takes the mask, caches it and uses it so that missing parameters get their
 * declared defaults. toJson writes the four keys back in a fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import java.lang.reflect.Constructor

// Moshi adapter for OutputFieldDto.Unknown
class OutputFieldDto_UnknownJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto.Unknown>() {
    /**
     * selectName returns each key's index in this list, so the when branches 0 to 3 must stay in
     * the same order.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("id", "name", "value", "type")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Moshi's adapter for Any decodes the value into a map, list, string, double, boolean or null,
     * so this field is not tied to one JSON type.
     */
    private val nullableAnyAdapter: com.squareup.moshi.JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "value")
    private val outputFieldTypeAdapter: com.squareup.moshi.JsonAdapter<com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType> =
        moshi.adapter(
            com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType::class.java,
            emptySet(),
            "type"
        )

    /**
     * Filled on the first call that needs the default-aware path. It is volatile so a constructor
     * cached by one thread is seen by others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto.Unknown>? =
        null

    override fun toString(): String {
        return "GeneratedJsonAdapter(OutputFieldDto.Unknown)"
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto.Unknown? {
        var idVal: String? = null
        var nameVal: String? = null
        var valueVal: Any? = null
        var typeVal: com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType? = null
        // Bits 0 to 3 stay set for keys not yet seen, and each branch clears its own bit. A key
        // counts as present even when its value is an explicit null, which only value allows.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id, name and type reject a JSON null at once, and the error names the field
                    // and the reader path.
                    idVal = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    nameVal = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    valueVal = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    typeVal = outputFieldTypeAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("type", "type", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped, which ignores unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 means all four low bits are cleared, so every key was present. For example, reading
        // only id and name gives -1 & ~1 & ~2 = -4, which takes the reflective path with the bits
        // for value and type still set.
        return if (mask == -16) {
            com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto.Unknown(
                idVal!!, nameVal!!, valueVal, typeVal!!
            )
        } else {
            val constructor = constructorRef ?: run {
                val localRef =
                    com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto.Unknown::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Any::class.java,
                        com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType::class.java,
                        Int::class.java,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef = localRef
                localRef
            }
            // The trailing null fills the marker parameter that sets this constructor apart from
            // the plain one.
            constructor.newInstance(idVal, nameVal, valueVal, typeVal, mask, null)
        }
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto.Unknown?
    ) {
        // Null input is refused, so callers that want a null written must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableAnyAdapter.toJson(writer, value_.value)
        writer.name("type")
        outputFieldTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
