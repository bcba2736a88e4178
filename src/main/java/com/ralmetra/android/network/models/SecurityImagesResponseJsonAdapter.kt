/*
 * Converts SecurityImagesResponse to and from a JSON object with the keys images, isOk and errors,
 * using one Moshi adapter per property type, each looked up once when the adapter is built.
 * fromJson accepts keys in any order, skips unknown ones, and throws if images or isOk holds JSON
 * null. It records in a bitmask which keys it saw. When all three were seen it calls the primary
 * constructor; otherwise it calls Kotlin's defaults constructor, found by reflection and cached.
 * toJson writes all three keys in a fixed order.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecurityImagesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SecurityImagesResponse>() {
    /**
     * The position of each key here is the index that selectName returns and that fromJson
     * branches on; a name that matches no entry gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("images", "isOk", "errors")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "images",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isOk")

    private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Error::class.java),
            emptySet(),
            "errors",
        )

    @Volatile
    private var constructorRef: Constructor<SecurityImagesResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SecurityImagesResponse)"

    override fun fromJson(reader: JsonReader): SecurityImagesResponse {
        var images: List<String>? = null
        // This false is only a placeholder: if isOk is absent, its bit stays set and the defaults
        // constructor uses the declared default instead.
        var `isOk`: Boolean = false
        var errors: List<Error>? = null
        // Bits still set after reading mark properties absent from the JSON; those take constructor defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    images = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    `isOk` = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOk", "isOk", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // A JSON null is accepted for errors and still clears its bit, so the
                    // constructor gets an explicit null rather than the default.
                    errors = nullableListOfErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 1, 2 and 4 are all cleared: -1 and not 1 and not 2 and not 4 equals -8.
        // Only in that case is the defaults constructor unnecessary.
        if (mask0 == -8) {
            return SecurityImagesResponse(
                images = images as List<String>,
                isOk = `isOk`,
                errors = errors,
            )
        }
        val localConstructor: Constructor<SecurityImagesResponse> =
            this.constructorRef
                ?: SecurityImagesResponse::class.java
                    .getDeclaredConstructor(
                        List::class.java,
                        Boolean::class.javaPrimitiveType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // If only images and isOk arrived, mask0 is -4, with bit 4 still set. The constructor then
        // substitutes the default for errors and ignores the null passed for it; the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(images, `isOk`, errors, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SecurityImagesResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        listOfStringAdapter.toJson(writer, value_.images)

        writer.name("isOk")
        booleanAdapter.toJson(writer, value_.isOk)

        writer.name("errors")
        nullableListOfErrorAdapter.toJson(writer, value_.errors)

        writer.endObject()
    }
}
