/*
 * Converts ProductsResponse to and from a JSON object with the keys products, cardBalance and
 * insufficentFundsError, spelled as here. All three are required: reading fails when any of them
 * is absent or null. It skips unknown keys and keeps the last value of a repeated key. Writing
 * emits the three keys in that order.
 */
package com.ralmetra.android.network.models.topup

import com.ralmetra.android.models.TopUpData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for ProductsResponse, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "products", "cardBalance", "insufficentFundsError".
 */
class ProductsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("products", "cardBalance", "insufficentFundsError")

    /**
     * Elements are parsed by the adapter Moshi finds for TopUpData.Product. An empty array is
     * valid and gives an empty list.
     */
    private val listOfTopUpData_ProductAdapter: JsonAdapter<List<TopUpData.Product>> = moshi.adapter(Types.newParameterizedType(List::class.java, TopUpData.Product::class.java), emptySet(), "products")
    /**
     * This is the adapter for the primitive double, so an integer in the JSON, such as 12, reads
     * as 12.0.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "cardBalance")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "insufficentFundsError")

    override fun toString(): String = "GeneratedJsonAdapter(ProductsResponse)"

    override fun fromJson(reader: JsonReader): ProductsResponse {
        var products: List<TopUpData.Product>? = null
        var cardBalance: Double? = null
        var insufficentFundsError: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> products = listOfTopUpData_ProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
                1 -> cardBalance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardBalance", "cardBalance", reader)
                // insufficentFundsError is required like the other two keys, so a body that omits
                // it or sends null fails the whole read.
                2 -> insufficentFundsError = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insufficentFundsError", "insufficentFundsError", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order. For {"products":[]}, the failure reported is the
        // missing cardBalance, and insufficentFundsError is never checked.
        return ProductsResponse(
            products = products ?: throw Util.missingProperty("products", "products", reader),
            cardBalance = cardBalance ?: throw Util.missingProperty("cardBalance", "cardBalance", reader),
            insufficentFundsError = insufficentFundsError ?: throw Util.missingProperty("insufficentFundsError", "insufficentFundsError", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The writer rejects a NaN or infinite cardBalance unless it is lenient, so such a value
        // stops the write partway through the object.
        writer.beginObject()
        writer.name("products")
        listOfTopUpData_ProductAdapter.toJson(writer, value_.products)
        writer.name("cardBalance")
        doubleAdapter.toJson(writer, value_.cardBalance)
        writer.name("insufficentFundsError")
        stringAdapter.toJson(writer, value_.insufficentFundsError)
        writer.endObject()
    }
}
