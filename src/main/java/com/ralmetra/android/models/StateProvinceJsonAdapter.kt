/*
 * Converts StateProvince to and from a JSON object with the keys name and code. fromJson requires
 * name, treats code as optional and tracks in a bitmask whether code appeared. With code present
 * it calls the plain constructor; otherwise it uses a cached reflective constructor that leaves
 * code at its default.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StateProvinceJsonAdapter(moshi: Moshi) : JsonAdapter<StateProvince>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Cached after the first lookup; volatile makes the stored constructor visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<StateProvince>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StateProvince)"

    override fun fromJson(reader: JsonReader): StateProvince {
        reader.beginObject()
        var name: String? = null
        var code: String? = null
        // A cleared bit marks a parameter read from JSON; set bits fall back to the constructor default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // name owns no mask bit: an explicit null fails here and an absent key fails after
                // the loop.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name",
                    reader
                )
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // Bit 0x2 matches code's position as the second constructor parameter.
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only a present code clears its bit, giving ~0x2 (-3) and the direct constructor call.
        if (mask0 == 0x2.inv()) {
            return StateProvince(
                name ?: throw Util.missingProperty("name", "name", reader),
                code
            )
        }
        // Example: {"name":"A"} keeps mask0 = -1, so the constructor with the extra int and marker
        // receives -1 and sets code to its default null.
        val localConstructor: Constructor<StateProvince> = this.constructorRef
            ?: StateProvince::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            code,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: StateProvince?) {
        // A null object is rejected; callers that want null output wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
