/*
 * Reads and writes Quote objects as JSON with Moshi, one key per Quote property. fromJson walks
 * the object key by key and hands each value to a delegate adapter, built once in the constructor
 * from the shared Moshi instance. It records in an int mask which defaulted properties it saw.
 * When every defaulted property was present, the plain constructor is called. Otherwise a
 * reflective constructor that takes the mask is looked up, cached in constructorRef and reused by
 * later calls. toJson writes all fifteen keys in a fixed order through the same delegates.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class QuoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Quote>() {
    /**
     * The order of these names fixes the index selectName returns, and both the when branches in
     * fromJson and the mask bits depend on it. Inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quoteHistoryId",
        "destinationCountryISO3Code", "destinationCurrencyISO3Code",
        "destinationCountrySubdivisionCode", "destinationCountry", "sourceCurrencyIso3Code",
        "transferMethod", "sendAmount", "receiveAmount", "rate", "adjustments", "totalCost",
        "disclosures", "deliverySLA", "rsp")

    /**
     * Shared by every non-null String property: quoteHistoryId, the ISO3 codes, transferMethod and
     * rsp. The trailing name only labels the delegate in Moshi's lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "quoteHistoryId")

    /**
     * This delegate and nullableCountryAdapter are the only ones whose null results are stored
     * rather than turned into an exception.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "destinationCountrySubdivisionCode")

    private val nullableCountryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java,
        emptySet(), "destinationCountry")

    private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
        "sendAmount")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "rate")

    private val listOfAdjustmentAdapter: JsonAdapter<List<Adjustment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Adjustment::class.java),
        emptySet(), "adjustments")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "disclosures")

    private val deliverySLAAdapter: JsonAdapter<DeliverySLA> = moshi.adapter(DeliverySLA::class.java,
        emptySet(), "deliverySLA")

    @Volatile
    private var constructorRef: Constructor<Quote>? = null

    /**
     * The builder capacity of 27 equals the length of the fixed text appended, so the buffer never
     * grows.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Quote").append(')')
    }

    /**
     * Consumes one JSON object. Properties at indices 7 to 13 are required: a JSON null for one of
     * them throws unexpectedNull at once, and an absent key throws missingProperty after the
     * object is closed. The other properties fall back to Quote's defaults when absent.
     */
    override fun fromJson(reader: JsonReader): Quote {
        reader.beginObject()
        // Bits of properties with default values that were read are cleared
        var mask = -1
        var quoteHistoryId: String? = null
        var destinationCountryISO3Code: String? = null
        var destinationCurrencyISO3Code: String? = null
        var destinationCountrySubdivisionCode: String? = null
        var destinationCountry: Country? = null
        var sourceCurrencyIso3Code: String? = null
        var transferMethod: String? = null
        var sendAmount: Money? = null
        var receiveAmount: Money? = null
        var rate: Double? = null
        var adjustments: List<Adjustment>? = null
        var totalCost: Money? = null
        var disclosures: List<String>? = null
        var deliverySLA: DeliverySLA? = null
        var rsp: String? = null
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra keys in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    quoteHistoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quoteHistoryId",
                        "quoteHistoryId", reader)
                    // Clearing bit 0 records that quoteHistoryId was read. Indices 0 to 6 use bit
                    // 1 shl index, and only those and rsp ever clear a bit.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    destinationCountryISO3Code = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("destinationCountryISO3Code",
                        "destinationCountryISO3Code", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    destinationCurrencyISO3Code = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("destinationCurrencyISO3Code",
                        "destinationCurrencyISO3Code", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    // A JSON null still clears the bit, so an explicit null replaces the default
                    // instead of triggering it.
                    destinationCountrySubdivisionCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    destinationCountry = nullableCountryAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    sourceCurrencyIso3Code = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sourceCurrencyIso3Code",
                        "sourceCurrencyIso3Code", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    transferMethod = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("transferMethod", "transferMethod", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    // There is no mask bit here. Required properties are tracked by their local
                    // staying null, which is checked only after the object is closed.
                    sendAmount = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendAmount",
                        "sendAmount", reader)
                }
                8 -> {
                    receiveAmount = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiveAmount",
                        "receiveAmount", reader)
                }
                9 -> {
                    rate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate", reader)
                }
                10 -> {
                    adjustments = listOfAdjustmentAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("adjustments", "adjustments", reader)
                }
                11 -> {
                    totalCost = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCost",
                        "totalCost", reader)
                }
                12 -> {
                    disclosures = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("disclosures", "disclosures", reader)
                }
                13 -> {
                    deliverySLA = deliverySLAAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deliverySLA", "deliverySLA", reader)
                }
                14 -> {
                    rsp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rsp", "rsp", reader)
                    // rsp is index 14, so its bit is 1 shl 14, which is 0x4000.
                    mask = mask and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used
        if (mask == -0x4080) {
            @Suppress("UNCHECKED_CAST")
            return Quote(
                quoteHistoryId = quoteHistoryId!!,
                destinationCountryISO3Code = destinationCountryISO3Code!!,
                destinationCurrencyISO3Code = destinationCurrencyISO3Code!!,
                destinationCountrySubdivisionCode = destinationCountrySubdivisionCode,
                destinationCountry = destinationCountry,
                sourceCurrencyIso3Code = sourceCurrencyIso3Code!!,
                transferMethod = transferMethod!!,
                sendAmount = sendAmount ?: throw Util.missingProperty("sendAmount", "sendAmount",
                    reader),
                receiveAmount = receiveAmount ?: throw Util.missingProperty("receiveAmount",
                    "receiveAmount", reader),
                rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
                adjustments = adjustments ?: throw Util.missingProperty("adjustments", "adjustments",
                    reader),
                totalCost = totalCost ?: throw Util.missingProperty("totalCost", "totalCost", reader),
                disclosures = disclosures ?: throw Util.missingProperty("disclosures", "disclosures",
                    reader),
                deliverySLA = deliverySLA ?: throw Util.missingProperty("deliverySLA", "deliverySLA",
                    reader),
                rsp = rsp!!
            )
        }

        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructorRef = constructorRef
        // The parameter list is the fifteen property types in declaration order, then the int mask
        // and Moshi's marker type. If it does not match Quote's parameters, getDeclaredConstructor
        // throws NoSuchMethodException.
        @Suppress("CAST_NEVER_SUCCEEDS")
        val constructor: Constructor<Quote> = localConstructorRef ?:
                (Quote::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Country::class.java, String::class.java,
                    String::class.java, Money::class.java, Money::class.java, Double::class.javaPrimitiveType,
                    List::class.java, Money::class.java, List::class.java, DeliverySLA::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
                {
                    // Storing the result means later parses with missing defaulted keys skip the
                    // reflective lookup.
                    constructorRef = it
                })
        // Set mask bits tell the constructor which arguments to replace with their defaults, so a
        // null passed for an absent defaulted property such as rsp is not used. The trailing null
        // fills the marker parameter.
        return constructor.newInstance(
            quoteHistoryId,
            destinationCountryISO3Code,
            destinationCurrencyISO3Code,
            destinationCountrySubdivisionCode,
            destinationCountry,
            sourceCurrencyIso3Code,
            transferMethod,
            sendAmount ?: throw Util.missingProperty("sendAmount", "sendAmount", reader),
            receiveAmount ?: throw Util.missingProperty("receiveAmount", "receiveAmount", reader),
            rate ?: throw Util.missingProperty("rate", "rate", reader),
            adjustments ?: throw Util.missingProperty("adjustments", "adjustments", reader),
            totalCost ?: throw Util.missingProperty("totalCost", "totalCost", reader),
            disclosures ?: throw Util.missingProperty("disclosures", "disclosures", reader),
            deliverySLA ?: throw Util.missingProperty("deliverySLA", "deliverySLA", reader),
            rsp,
            mask,
            null
        )
    }

    /**
     * Rejects null rather than writing a JSON null. Callers wrap the adapter with nullSafe to
     * allow null values.
     */
    override fun toJson(writer: JsonWriter, value_: Quote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable properties go through nullable delegates. A null is written as a JSON null, or
        // left out together with its name if the writer does not serialize nulls.
        writer.beginObject()
        writer.name("quoteHistoryId")
        stringAdapter.toJson(writer, value_.quoteHistoryId)
        writer.name("destinationCountryISO3Code")
        stringAdapter.toJson(writer, value_.destinationCountryISO3Code)
        writer.name("destinationCurrencyISO3Code")
        stringAdapter.toJson(writer, value_.destinationCurrencyISO3Code)
        writer.name("destinationCountrySubdivisionCode")
        nullableStringAdapter.toJson(writer, value_.destinationCountrySubdivisionCode)
        writer.name("destinationCountry")
        nullableCountryAdapter.toJson(writer, value_.destinationCountry)
        writer.name("sourceCurrencyIso3Code")
        stringAdapter.toJson(writer, value_.sourceCurrencyIso3Code)
        writer.name("transferMethod")
        stringAdapter.toJson(writer, value_.transferMethod)
        writer.name("sendAmount")
        moneyAdapter.toJson(writer, value_.sendAmount)
        writer.name("receiveAmount")
        moneyAdapter.toJson(writer, value_.receiveAmount)
        writer.name("rate")
        doubleAdapter.toJson(writer, value_.rate)
        writer.name("adjustments")
        listOfAdjustmentAdapter.toJson(writer, value_.adjustments)
        writer.name("totalCost")
        moneyAdapter.toJson(writer, value_.totalCost)
        writer.name("disclosures")
        listOfStringAdapter.toJson(writer, value_.disclosures)
        writer.name("deliverySLA")
        deliverySLAAdapter.toJson(writer, value_.deliverySLA)
        writer.name("rsp")
        stringAdapter.toJson(writer, value_.rsp)
        writer.endObject()
    }
}
