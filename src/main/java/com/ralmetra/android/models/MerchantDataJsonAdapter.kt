/*
 * Converts MerchantData to and from JSON objects keyed name, address and category, passing each
 * value to an adapter taken from the Moshi instance. Reading records which keys appeared in a bit
 * mask. It then calls the constructor directly when all three arrived, or the Kotlin defaults
 * constructor, found once by reflection and cached, when any were absent. Writing always emits the
 * three keys in the same order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantData>() {
    /**
     * Key order sets the indexes that selectName returns, and the when branches in fromJson match
     * them: 0 name, 1 address, 2 category.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "address",
            "category",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val nullableGenericAddressAdapter: JsonAdapter<GenericAddress?> =
        moshi.adapter(
            GenericAddress::class.java,
            emptySet(),
            "address",
        )

    private val nullableCategoryAdapter: JsonAdapter<Category?> =
        moshi.adapter(
            Category::class.java,
            emptySet(),
            "category",
        )

    /**
     * Caches the defaults constructor. It is volatile so a reference stored by one thread is seen
     * by others; concurrent first reads may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MerchantData>? = null

    override fun toString(): String {
        // Capacity 34 is the exact length: 21 for the prefix, 12 for MerchantData and 1 for the
        // bracket.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("MerchantData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MerchantData {
        reader.beginObject()
        var name: String? = null
        var address: GenericAddress? = null
        var category: Category? = null
        // All bits start set, and each key read clears its own bit, so bits left set mark
        // parameters that take their defaults. A JSON null still clears the bit and passes null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 ->
                    {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Keys outside options are skipped with their values, so unrecognised
                        // fields are ignored rather than rejected.
                        reader.skipValue()
                    }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    address = nullableGenericAddressAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    category = nullableCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 means bits 0 to 2 are all cleared. Example: if only name is present, mask0
        // stays at -2, so the reflective path gives address and category their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MerchantData(
                name,
                address,
                category,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            (this.constructorRef ?: MerchantData::class.java.getDeclaredConstructor(
                String::class.java,
                GenericAddress::class.java,
                Category::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }).newInstance(
                name,
                address,
                category,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: MerchantData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        // Each key is written even when its property is null; the writer's serializeNulls setting
        // decides whether such pairs reach the output.
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("address")
        nullableGenericAddressAdapter.toJson(writer, value.address)
        writer.name("category")
        nullableCategoryAdapter.toJson(writer, value.category)
        writer.endObject()
    }
}
