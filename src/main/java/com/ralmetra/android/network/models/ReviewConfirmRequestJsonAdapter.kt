/*
 * Converts ReviewConfirmRequest to and from JSON with Moshi, using a list adapter for fields and a
 * nullable string adapter for serviceType. fromJson tracks the keys it reads in a bit mask and
 * rejects an explicit null for fields. When either key is missing, it builds the object through
 * the reflected default-arguments constructor, so fields falls back to an empty mutable list.
 * toJson writes both keys in order.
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
 * Generated adapter for [ReviewConfirmRequest].
 */
@Suppress("UNCHECKED_CAST")
class ReviewConfirmRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewConfirmRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "fields",
        "serviceType"
    )

    /**
     * The adapter is looked up for List<CashPickupRequestField> and cast to the MutableList type
     * that the property declares.
     */
    private val mutableListOfCashPickupRequestFieldAdapter: JsonAdapter<MutableList<CashPickupRequestField>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CashPickupRequestField::class.java),
            emptySet(),
            "fields"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "serviceType")

    @Volatile
    private var constructorRef: Constructor<ReviewConfirmRequest>? = null

    override fun fromJson(reader: JsonReader): ReviewConfirmRequest {
        reader.beginObject()

        var fields: MutableList<CashPickupRequestField>? = null
        var serviceType: String? = null
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fields = mutableListOfCashPickupRequestFieldAdapter.fromJson(reader)
                    // fields is non-null in the model, so a JSON null here throws instead of
                    // clearing the bit, while serviceType accepts null.
                    if (fields == null) {
                        throw Util.unexpectedNull("fields", "fields", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    serviceType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Both properties were present, so no defaults are needed
        if (mask == -4) {
            // mask -4 is -1 with bits 1 and 2 cleared, meaning both keys were read, so fields
            // cannot be null here.
            return ReviewConfirmRequest(
                fields = fields!!,
                serviceType = serviceType
            )
        }

        // Example: if only serviceType is present, mask is -3, and bit 0 makes the constructor
        // ignore the null fields argument and use mutableListOf(); the trailing null fills the
        // marker parameter.
        return (constructorRef ?: ReviewConfirmRequest::class.java.getDeclaredConstructor(
            MutableList::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it })
        .newInstance(
            fields,
            serviceType,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReviewConfirmRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fields")
        mutableListOfCashPickupRequestFieldAdapter.toJson(writer, value_.fields)

        writer.name("serviceType")
        nullableStringAdapter.toJson(writer, value_.serviceType)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("ReviewConfirmRequest").append(')')
        }
}
