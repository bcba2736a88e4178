/*
 * Converts Transaction objects to and from JSON objects with Moshi. Each field goes to an adapter
 * for its type, obtained once from the Moshi instance. fromJson reads keys in any order into
 * locals, rejects an explicit JSON null for non-nullable fields, and records in the mask0 bitmask
 * which parameters with defaults were present. If all of them were present it calls the
 * Transaction constructor directly; otherwise it calls the Kotlin default-arguments constructor
 * through reflection, cached in constructorRef, so absent fields take their declared defaults.
 * toJson writes all fifteen fields in a fixed order, with pushToCardTransferId under the key
 * "transferId".
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

@Suppress("unused")
internal class TransactionJsonAdapter(moshi: Moshi) : JsonAdapter<Transaction>() {
    /**
     * The position of each key fixes the index selectName returns, which the when branches in
     * fromJson match on. Index n also equals the field's constructor parameter position, so bit n
     * of mask0 refers to the same field. Reordering or renaming a key needs matching changes in
     * the branches, the mask constants and the reflective parameter list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "amount",
            "description", "htmlDescription", "status", "formattedAmount", "type",
            "cashPickupDetails", "moneyTransferId", "transferId", "merchantData", "logo",
            "formattedDate", "currencyCode", "isCredit")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "amount")

    /**
     * One instance serves all six String fields: description, htmlDescription, status,
     * formattedAmount, formattedDate and currencyCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    private val typeAdapter: JsonAdapter<Transaction.Type> =
            moshi.adapter(Transaction.Type::class.java, emptySet(), "type")

    /**
     * The nullable adapters here and below let a JSON null through as a Kotlin null, unlike the
     * non-null fields, which throw in fromJson.
     */
    private val nullableCashPickupDetailsAdapter: JsonAdapter<Transaction.CashPickupDetails?> =
            moshi.adapter(Transaction.CashPickupDetails::class.java, emptySet(),
                    "cashPickupDetails")

    /**
     * Shared by moneyTransferId and pushToCardTransferId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "moneyTransferId")

    private val nullableMerchantDataAdapter: JsonAdapter<MerchantData?> =
            moshi.adapter(MerchantData::class.java, emptySet(), "merchantData")

    private val nullableLogoAdapter: JsonAdapter<Logo?> = moshi.adapter(Logo::class.java,
            emptySet(), "logo")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCredit")

    override fun toString(): String =
            buildString(33) {
                append("GeneratedJsonAdapter(").append("Transaction").append(')')
            }

    @Volatile
    private var constructorRef: Constructor<Transaction>? = null

    override fun fromJson(reader: JsonReader): Transaction {
        // Starts with every bit set, and each defaulted field that is read clears its own bit. A
        // bit still set tells the synthetic constructor to use that parameter's default.
        var mask0 = -1

        var date: Date? = null
        // This is a non-null placeholder for a primitive parameter. When the field is absent the
        // constructor ignores the value in favour of the default, but newInstance still has to
        // unbox it, which fails on null.
        var amount: Double? = 0.0
        var description: String? = null
        var htmlDescription: String? = null
        var status: String? = null
        var formattedAmount: String? = null
        var type: Transaction.Type? = null
        var cashPickupDetails: Transaction.CashPickupDetails? = null
        var moneyTransferId: Int? = 0
        var pushToCardTransferId: Int? = 0
        var merchantData: MerchantData? = null
        var logo: Logo? = null
        var formattedDate: String? = null
        var currencyCode: String? = null
        var isCredit: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    date = dateAdapter.fromJson(reader)
                    // An explicit JSON null for a non-nullable field throws at once, and the error
                    // names both the Kotlin property and the JSON key. A key that never appears is
                    // detected only after the loop.
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                1 -> {
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                    // Bit 1 matches amount's parameter position. 0xfffffffd is -1 with only that
                    // bit cleared.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    htmlDescription = stringAdapter.fromJson(reader)
                    if (htmlDescription == null) {
                        throw Util.unexpectedNull("htmlDescription", "htmlDescription", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                // Like date and type, formattedAmount clears no bit, so whether it is present does
                // not decide which constructor runs.
                5 -> {
                    formattedAmount = stringAdapter.fromJson(reader)
                    if (formattedAmount == null) {
                        throw Util.unexpectedNull("formattedAmount", "formattedAmount", reader)
                    }
                }
                6 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                7 -> {
                    // A JSON null is stored as null and still clears the bit, so the field is
                    // passed as an explicit null rather than taking its default.
                    cashPickupDetails = nullableCashPickupDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    moneyTransferId = intAdapter.fromJson(reader)
                    if (moneyTransferId == null) {
                        throw Util.unexpectedNull("moneyTransferId", "moneyTransferId", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    pushToCardTransferId = intAdapter.fromJson(reader)
                    if (pushToCardTransferId == null) {
                        // Only this field has a property name that differs from its JSON key, so
                        // the error names pushToCardTransferId and transferId.
                        throw Util.unexpectedNull("pushToCardTransferId", "transferId", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    merchantData = nullableMerchantDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    logo = nullableLogoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    formattedDate = stringAdapter.fromJson(reader)
                    if (formattedDate == null) {
                        throw Util.unexpectedNull("formattedDate", "formattedDate", reader)
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    if (currencyCode == null) {
                        throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                    }
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    // isCredit accepts null and clears no mask bit, so it stays null when the key
                    // is absent or its value is null.
                    isCredit = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xffffc061 keeps only bits 0, 5, 6 and 14 upward set, so equality means all eleven
        // defaulted fields were read. Because those fields were read non-null, the direct call's
        // casts and !! succeed. For example, if only logo is missing, bit 11 stays set, mask0 is
        // 0xffffc861, and the reflective branch runs.
        if (mask0 == 0xffffc061.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Transaction(
                    date = date ?: throw Util.missingProperty("date", "date", reader),
                    amount = amount!!,
                    description = description as String,
                    htmlDescription = htmlDescription as String,
                    status = status as String,
                    formattedAmount = formattedAmount ?: throw Util.missingProperty("formattedAmount", "formattedAmount", reader),
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    cashPickupDetails = cashPickupDetails,
                    moneyTransferId = moneyTransferId!!,
                    pushToCardTransferId = pushToCardTransferId!!,
                    merchantData = merchantData,
                    logo = logo,
                    formattedDate = formattedDate as String,
                    currencyCode = currencyCode as String,
                    isCredit = isCredit
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Transaction> = this.constructorRef ?:
                    Transaction::class.java.getDeclaredConstructor(
                            Date::class.java,
                            Double::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Transaction.Type::class.java,
                            Transaction.CashPickupDetails::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            MerchantData::class.java,
                            Logo::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments must follow the parameter types in the lookup above. mask0 fills the
            // extra Int that selects defaults, and the trailing null fills the marker parameter. A
            // missing date, formattedAmount or type still throws missingProperty, as it does in
            // the direct path.
            return localConstructor.newInstance(
                    date ?: throw Util.missingProperty("date", "date", reader),
                    amount,
                    description,
                    htmlDescription,
                    status,
                    formattedAmount ?: throw Util.missingProperty("formattedAmount", "formattedAmount", reader),
                    type ?: throw Util.missingProperty("type", "type", reader),
                    cashPickupDetails,
                    moneyTransferId,
                    pushToCardTransferId,
                    merchantData,
                    logo,
                    formattedDate,
                    currencyCode,
                    isCredit,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Transaction?) {
        // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
        // handles nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written each time, in the same order as the options keys. Whether a null
        // nullable field's name and value appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("htmlDescription")
        stringAdapter.toJson(writer, value_.htmlDescription)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("formattedAmount")
        stringAdapter.toJson(writer, value_.formattedAmount)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("cashPickupDetails")
        nullableCashPickupDetailsAdapter.toJson(writer, value_.cashPickupDetails)
        writer.name("moneyTransferId")
        intAdapter.toJson(writer, value_.moneyTransferId)
        // pushToCardTransferId is written under "transferId", the same key fromJson reads it from,
        // so the output reads back into the same property.
        writer.name("transferId")
        intAdapter.toJson(writer, value_.pushToCardTransferId)
        writer.name("merchantData")
        nullableMerchantDataAdapter.toJson(writer, value_.merchantData)
        writer.name("logo")
        nullableLogoAdapter.toJson(writer, value_.logo)
        writer.name("formattedDate")
        stringAdapter.toJson(writer, value_.formattedDate)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("isCredit")
        nullableBooleanAdapter.toJson(writer, value_.isCredit)
        writer.endObject()
    }
}
