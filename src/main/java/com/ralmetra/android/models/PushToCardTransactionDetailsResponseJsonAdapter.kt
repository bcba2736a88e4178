/*
 * Converts PushToCardTransactionDetailsResponse to and from JSON with Moshi. It hands the "result"
 * object and the "errors" list to adapters fetched from the Moshi instance at construction.
 * Reading records in a bit mask whether "result" was supplied. It then builds the response
 * directly, or through a reflectively found defaults constructor that is cached after its first
 * lookup. Writing always emits both keys in the same order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushToCardTransactionDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PushToCardTransactionDetailsResponse>() {
    /**
     * selectName returns 0 for "result", 1 for "errors" and -1 for any other key, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "errors")

    private val nullablePushToCardTransactionDetailContentAdapter:
        JsonAdapter<PushToCardTransactionDetailContent?> =
        moshi.adapter(PushToCardTransactionDetailContent::class.java, emptySet(), "result")

    private val listOfErrorItemAdapter: JsonAdapter<List<ErrorItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ErrorItem::class.java), emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<PushToCardTransactionDetailsResponse>? = null

    /**
     * The capacity 58 is the exact output length: 21 for the prefix, 36 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("PushToCardTransactionDetailsResponse").append(')') }

    override fun fromJson(reader: JsonReader): PushToCardTransactionDetailsResponse {
        var result: PushToCardTransactionDetailContent? = null
        var errors: List<ErrorItem>? = null
        // Bit 0 starts set, meaning result takes its constructor default; reading the key clears
        // it, even when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = nullablePushToCardTransactionDetailContentAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                // errors is required: an explicit null throws here, and an absent key throws
                // missingProperty after the loop.
                1 -> errors = listOfErrorItemAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, so this holds only when "result" was present;
        // {"errors":[]} leaves mask0 at -1 and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return PushToCardTransactionDetailsResponse(
                result,
                errors ?: throw Util.missingProperty("errors", "errors", reader)
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = this.constructorRef ?: PushToCardTransactionDetailsResponse::class.java.getDeclaredConstructor(
                PushToCardTransactionDetailContent::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // The mask and a null marker are passed so the constructor applies the default for each
        // parameter whose bit is still set.
        return localConstructor.newInstance(
            result,
            errors ?: throw Util.missingProperty("errors", "errors", reader),
            mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PushToCardTransactionDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullablePushToCardTransactionDetailContentAdapter.toJson(writer, value_.result)
        writer.name("errors")
        listOfErrorItemAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
