/*
 * Reads and writes Transaction.CashPickupDetails as a JSON object with thirteen keys, handing each
 * value to an adapter obtained from the supplied Moshi instance. fromJson matches keys by index
 * against options and keeps each value in a local. It also records in mask0 which of the five
 * constructor parameters that have defaults were present. Once the object ends, it calls the
 * constructor directly if all five were present; otherwise it calls the synthetic defaults
 * constructor through reflection and caches that constructor in constructorRef. toJson writes
 * every property back using the same key spellings and order.
 */
package com.ralmetra.android.models

import com.ralmetra.android.models.Transaction.CashPickupDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Transaction_CashPickupDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<Transaction.CashPickupDetails>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; reordering or inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pin", "status", "sendDate", "sendAmount", "receiveAmount", "fxRate", "fee", "destinationCountry", "receiverName", "receiverMobileNumber", "destinationCurrencyId", "destinationCurrency", "locationUrlPdf")

    /**
     * Shared by the five non-null String properties pin, status, sendDate, receiverName and
     * receiverMobileNumber.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pin")

    /**
     * Uses the primitive double type and is shared by sendAmount, receiveAmount, fxRate and fee.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "sendAmount")

    private val destinationCountryAdapter: JsonAdapter<CashPickupDetails.DestinationCountry> = moshi.adapter(CashPickupDetails.DestinationCountry::class.java, emptySet(), "destinationCountry")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "destinationCurrencyId")

    private val destinationCurrencyAdapter: JsonAdapter<CashPickupDetails.DestinationCurrency> = moshi.adapter(CashPickupDetails.DestinationCurrency::class.java, emptySet(), "destinationCurrency")

    /**
     * Kept apart from stringAdapter because locationUrlPdf is the only property that accepts a
     * JSON null; a null read here is stored rather than thrown.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "locationsUrlPdf")

    @Volatile
    private var constructorRef: Constructor<CashPickupDetails>? = null

    /**
     * Non-null properties can fail in two ways: an explicit JSON null throws unexpectedNull as
     * soon as it is read, while an absent key is caught only after endObject and throws
     * missingProperty. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CashPickupDetails {
        // Starts at 0 rather than null so the reflective call always has an int to pass; when the
        // key is absent, bit 10 stays set and the constructor's default replaces this placeholder.
        var destinationCurrencyId: Int? = 0
        reader.beginObject()
        var pin: String? = null
        var status: String? = null
        var sendDate: String? = null
        var sendAmount: Double? = null
        var receiveAmount: Double? = null
        var fxRate: Double? = null
        var fee: Double? = null
        var destinationCountry: CashPickupDetails.DestinationCountry? = null
        var receiverName: String? = null
        var receiverMobileNumber: String? = null
        var destinationCurrency: CashPickupDetails.DestinationCurrency? = null
        var locationUrlPdf: String? = null
        // Bit n stands for constructor parameter n; every bit starts set, meaning use the default,
        // and reading a defaulted parameter clears its bit. Only bits 0, 8, 9, 10 and 12 are ever
        // cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
                    // pin is parameter 0, so this clears bit 0; starting from -1 the mask becomes
                    // 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                2 -> {
                    sendDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendDate", "sendDate", reader)
                }
                3 -> {
                    sendAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendAmount", "sendAmount", reader)
                }
                4 -> {
                    receiveAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiveAmount", "receiveAmount", reader)
                }
                5 -> {
                    fxRate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fxRate", "fxRate", reader)
                }
                6 -> {
                    fee = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fee", "fee", reader)
                }
                7 -> {
                    destinationCountry =
                        destinationCountryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destinationCountry", "destinationCountry", reader)
                }
                8 -> {
                    receiverName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiverName", "receiverName", reader)
                    // receiverName is parameter 8, so this clears bit 8.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    receiverMobileNumber =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiverMobileNumber", "receiverMobileNumber", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    destinationCurrencyId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destinationCurrencyId", "destinationCurrencyId", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    destinationCurrency =
                        destinationCurrencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destinationCurrency", "destinationCurrency", reader)
                }
                12 -> {
                    // An explicit null still clears bit 12, so the object gets null instead of the
                    // default; only an absent key leaves the default in place.
                    locationUrlPdf = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the value of the unmatched key, including any nested object or
                    // array, so unknown fields are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object when control
        // returns to the caller.
        reader.endObject()
        // 0xffffe8fe is -1 with bits 0, 8, 9, 10 and 12 cleared, so equality means every defaulted
        // parameter appeared and pin, receiverName and receiverMobileNumber hold non-null values
        // for the casts below. If only receiverName is missing, mask0 is 0xffffe9fe and the
        // reflective branch runs instead.
        return if (mask0 == 0xffffe8fe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CashPickupDetails(
                pin = pin as String,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                sendDate = sendDate ?: throw Util.missingProperty("sendDate", "sendDate", reader),
                sendAmount = sendAmount
                    ?: throw Util.missingProperty("sendAmount", "sendAmount", reader),
                receiveAmount = receiveAmount
                    ?: throw Util.missingProperty("receiveAmount", "receiveAmount", reader),
                fxRate = fxRate
                    ?: throw Util.missingProperty("fxRate", "fxRate", reader),
                fee = fee
                    ?: throw Util.missingProperty("fee", "fee", reader),
                destinationCountry = destinationCountry
                    ?: throw Util.missingProperty("destinationCountry", "destinationCountry", reader),
                receiverName = receiverName as String,
                receiverMobileNumber = receiverMobileNumber as String,
                destinationCurrencyId = destinationCurrencyId!!,
                destinationCurrency = destinationCurrency
                    ?: throw Util.missingProperty("destinationCurrency", "destinationCurrency", reader),
                locationsUrlPdf = locationUrlPdf
            )
        } else {
            // Looks up the synthetic constructor whose parameters are the thirteen properties
            // followed by an int mask and the marker type; the type list must match the property
            // order and types exactly, or getDeclaredConstructor throws NoSuchMethodException.
            val constructorRef = this.constructorRef ?: CashPickupDetails::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                CashPickupDetails.DestinationCountry::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                CashPickupDetails.DestinationCurrency::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // Required properties without defaults still need checking here, since the mask covers
            // only defaulted parameters.
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            if (sendDate == null) {
                throw Util.missingProperty("sendDate", "sendDate", reader)
            }
            if (sendAmount == null) {
                throw Util.missingProperty("sendAmount", "sendAmount", reader)
            }
            if (receiveAmount == null) {
                throw Util.missingProperty("receiveAmount", "receiveAmount", reader)
            }
            if (fxRate == null) {
                throw Util.missingProperty("fxRate", "fxRate", reader)
            }
            if (fee == null) {
                throw Util.missingProperty("fee", "fee", reader)
            }
            if (destinationCountry == null) {
                throw Util.missingProperty("destinationCountry", "destinationCountry", reader)
            }
            if (destinationCurrency == null) {
                throw Util.missingProperty("destinationCurrency", "destinationCurrency", reader)
            }
            // Defaulted arguments that were never read arrive as null or 0, and the constructor
            // replaces them with their defaults for each bit still set in mask0; the trailing null
            // fills the marker slot.
            constructorRef.newInstance(
                pin,
                status,
                sendDate,
                sendAmount,
                receiveAmount,
                fxRate,
                fee,
                destinationCountry,
                receiverName,
                receiverMobileNumber,
                destinationCurrencyId,
                destinationCurrency,
                locationUrlPdf,
                mask0,
                /* DefaultConstructorMarker */null
            )
        }
    }

    /**
     * Writes all thirteen keys in the same order as options, using the value's current properties.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CashPickupDetails?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pin")
        stringAdapter.toJson(writer, value_.pin)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("sendDate")
        stringAdapter.toJson(writer, value_.sendDate)
        writer.name("sendAmount")
        doubleAdapter.toJson(writer, value_.sendAmount)
        writer.name("receiveAmount")
        doubleAdapter.toJson(writer, value_.receiveAmount)
        writer.name("fxRate")
        doubleAdapter.toJson(writer, value_.fxRate)
        writer.name("fee")
        doubleAdapter.toJson(writer, value_.fee)
        writer.name("destinationCountry")
        destinationCountryAdapter.toJson(writer, value_.destinationCountry)
        writer.name("receiverName")
        stringAdapter.toJson(writer, value_.receiverName)
        writer.name("receiverMobileNumber")
        stringAdapter.toJson(writer, value_.receiverMobileNumber)
        writer.name("destinationCurrencyId")
        intAdapter.toJson(writer, value_.destinationCurrencyId)
        writer.name("destinationCurrency")
        destinationCurrencyAdapter.toJson(writer, value_.destinationCurrency)
        // The key written is locationUrlPdf, matching option 12, so fromJson maps it back to the
        // same property; whether a null value and its name are emitted depends on the writer's
        // serializeNulls setting.
        writer.name("locationUrlPdf")
        nullableStringAdapter.toJson(writer, value_.locationsUrlPdf)
        writer.endObject()
    }

    /**
     * Names the adapter and its target type when the adapter is printed, for example in logs or
     * error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Transaction.CashPickupDetails)"
    }
}
