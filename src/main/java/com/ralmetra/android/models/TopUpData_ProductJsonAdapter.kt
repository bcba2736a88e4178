/*
 * Converts TopUpData.Product to and from a JSON object with the keys id, insufficentFunds and
 * displayFields, handing each value to a Moshi adapter for its type. fromJson gathers values into
 * locals and uses a bit mask to track whether displayFields appeared. id and insufficentFunds must
 * be present. When displayFields is absent, the class's own default is used through a reflectively
 * found constructor that is cached on the adapter.
 */
package com.ralmetra.android.models

import com.ralmetra.android.models.dynamic.Field
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopUpData_ProductJsonAdapter(moshi: Moshi) : JsonAdapter<TopUpData.Product>() {
    @Volatile
    private var constructorRef: Constructor<TopUpData.Product>? = null

    /**
     * selectName returns a position in this list, so this order must match the 0, 1 and 2 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "insufficentFunds",
            "displayFields")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "insufficentFunds")

    private val listOfFieldAdapter: JsonAdapter<List<Field>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Field::class.java), emptySet(),
                    "displayFields")

    override fun toString(): String = "GeneratedJsonAdapter(TopUpData.Product)"
    override fun fromJson(reader: JsonReader): TopUpData.Product {
        var id: Int? = null
        var insufficentFunds: Boolean? = null
        var displayFields: List<Field>? = null
        // Starts with every bit set. Bit 2 (0x4) stands for displayFields, the third constructor
        // parameter, and a set bit means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws unexpectedNull here, while a missing key is
                    // caught later by missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    insufficentFunds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "insufficentFunds", "insufficentFunds", reader)
                }
                2 -> {
                    displayFields = listOfFieldAdapter.fromJson(reader) ?: throw
                                    Util.unexpectedNull("displayFields", "displayFields", reader)
                    // Records that displayFields was read, e.g. -1 and not 0x4 gives 0xfffffffb.
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // This matches only when displayFields was read, so no default is needed; if it is
        // missing, mask0 is still -1 and the reflective path runs.
        return if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            TopUpData.Product(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    insufficentFunds = insufficentFunds ?: throw Util.missingProperty("insufficentFunds",
                            "insufficentFunds", reader),
                    displayFields = displayFields as List<Field>)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?:
                    TopUpData.Product::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask and the marker.
            // displayFields arrives as null and is replaced by its default because its mask bit is
            // still set.
            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    insufficentFunds ?: throw Util.missingProperty("insufficentFunds", "insufficentFunds",
                            reader),
                    displayFields,
                    mask0,
                    /* DefaultConstructorMarker */ null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopUpData.Product?) {
        if (value_ == null) {
            // A null Product is refused; callers must wrap the adapter with nullSafe to write one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("insufficentFunds")
        booleanAdapter.toJson(writer, value_.insufficentFunds)
        writer.name("displayFields")
        listOfFieldAdapter.toJson(writer, value_.displayFields)
        writer.endObject()
    }
}
