/*
 * Converts between JSON objects and MoneyTransferProviderRatesResponse values with Moshi. fromJson
 * reads the three known keys through list adapters built once in the constructor and records in a
 * bit mask which keys arrived. If every key arrived it calls the primary constructor; otherwise it
 * calls a defaults constructor that it finds by reflection. toJson writes all three lists back in
 * a fixed order, and the cached constructor is the only state kept between calls.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.ralmetra.android.network.models.Disclaimer
import com.ralmetra.android.models.MoneyTransferProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoneyTransferProviderRatesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoneyTransferProviderRatesResponse>() {
    /**
     * Positions in this list are the indices selectName returns, so cases 0, 1 and 2 in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "providers",
        "disclaimers",
        "errors"
    )

    private val listOfMoneyTransferProviderAdapter: JsonAdapter<List<MoneyTransferProvider>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MoneyTransferProvider::class.java),
            emptySet(),
            "providers"
        )

    private val listOfDisclaimerAdapter: JsonAdapter<List<Disclaimer>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Disclaimer::class.java),
            emptySet(),
            "disclaimers"
        )

    private val listOfErrorAdapter: JsonAdapter<List<Error>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Error::class.java),
        emptySet(),
        "errors"
    )

    /**
     * Looked up lazily the first time an object lacks a key; two threads may both look it up, and
     * the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<MoneyTransferProviderRatesResponse>? = null

    override fun toString(): String =
        StringBuilder(56)
            .append("GeneratedJsonAdapter(MoneyTransferProviderRatesResponse)").toString()

    override fun fromJson(reader: JsonReader): MoneyTransferProviderRatesResponse {
        reader.beginObject()
        // One bit per property; a cleared bit means the value was present in the JSON.
        var mask = 0.inv()
        var out0: List<MoneyTransferProvider>? = null
        var out1: List<Disclaimer>? = null
        var out2: List<Error>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    out0 = listOfMoneyTransferProviderAdapter.fromJson(reader)
                    // An explicit JSON null throws here rather than falling back to a default; a
                    // repeated key overwrites the earlier list and clears the same bit again.
                    if (out0 == null) {
                        throw Util.unexpectedNull("providers", "providers", reader)
                    }
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    out1 = listOfDisclaimerAdapter.fromJson(reader)
                    if (out1 == null) {
                        throw Util.unexpectedNull("disclaimers", "disclaimers", reader)
                    }
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    out2 = listOfErrorAdapter.fromJson(reader)
                    if (out2 == null) {
                        throw Util.unexpectedNull("errors", "errors", reader)
                    }
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()

        // 0x7.inv() is the starting mask with only the low three bits cleared, meaning all three
        // keys were read.
        return if (mask == 0x7.inv()) {
            MoneyTransferProviderRatesResponse(
                providers = out0!!,
                disclaimers = out1!!,
                errors = out2!!
            )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor.
            val localConstructorRef: Constructor<MoneyTransferProviderRatesResponse>? =
                constructorRef ?: MoneyTransferProviderRatesResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // Set bits in mask mark parameters that take their declared defaults, and the trailing
            // null fills the marker slot. For example, if only providers was read, mask is -1 and
            // 0x1.inv(), which is -2, so disclaimers and errors take their defaults and the nulls
            // passed for them are not used.
            localConstructorRef!!.newInstance(
                out0,
                out1,
                out2,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MoneyTransferProviderRatesResponse?
    ) {
        // A null value is rejected; callers that need null output must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three properties are written even when they hold default values, so the output
        // always carries every key.
        writer.beginObject()
        writer.name("providers")
        listOfMoneyTransferProviderAdapter.toJson(writer, value_.providers)
        writer.name("disclaimers")
        listOfDisclaimerAdapter.toJson(writer, value_.disclaimers)
        writer.name("errors")
        listOfErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
