/*
 * Converts SkipFaceCheckEnrollment to and from a JSON object with one "skip" field. fromJson
 * records which constructor parameters were supplied in a bitmask, then builds the object directly
 * or through the Kotlin default-arguments constructor.
 */
package com.ralmetra.android.models.facecheck

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class SkipFaceCheckEnrollmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkipFaceCheckEnrollment>() {

    /**
     * Index 0 of this table is "skip"; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("skip")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "skip")

    @Volatile
    private var constructorRef: Constructor<SkipFaceCheckEnrollment>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter").append("(").append("SkipFaceCheckEnrollment").append(")")
    }

    override fun fromJson(reader: JsonReader): SkipFaceCheckEnrollment {
        var skip: Boolean? = false
        // Bit 0 set means "skip" still needs its default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    skip = booleanAdapter.fromJson(reader)
                    if (skip == null) {
                        // An explicit JSON null for "skip" throws instead of falling back to the
                        // default.
                        throw Util.unexpectedNull("skip", "skip", reader)
                    }
                    // Clearing bit 0 turns -1 into -2, marking "skip" as supplied.
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()

        // A mask of -2 means every defaulted parameter was present in the JSON
        if (mask0 == -2) {
            return SkipFaceCheckEnrollment(skip!!)
        } else {
            // For {} the mask stays -1, so this constructor ignores the false placeholder and
            // applies the default true.
            val constructor = constructorRef
                ?: SkipFaceCheckEnrollment::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return constructor.newInstance(skip, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SkipFaceCheckEnrollment?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("skip")
        booleanAdapter.toJson(writer, value_.skip)
        writer.endObject()
    }
}
