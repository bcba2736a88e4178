/*
 * Converts a Card to and from a JSON object with a fixed set of keys, using one Moshi sub-adapter
 * per value type. Several sub-adapters are reused across fields of the same type. fromJson reads
 * keys in any order into nullable locals and records in two bit masks which defaulted constructor
 * parameters it actually saw. It then calls the primary constructor if all of them were seen, or
 * otherwise a reflected constructor that fills in defaults for the missing ones. toJson writes
 * every key in one fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Card]. The wire keys `balance` and `balanceString` map to
 * `currentBalance` and `currentBalanceString`.
 */
class CardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Card>() {
    /**
     * selectName returns the index of the matched key in this list, so the order here must match
     * the when branches in fromJson (0 is id, 18 is notifications); any key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "creditCardTypeId",
        "lastSix",
        "expirationMonth",
        "expirationYear",
        "isNorth",
        "isSouth",
        "balance",
        "balanceString",
        "currencyCode",
        "issuerStatement",
        "recentTransactions",
        "moneyTransferServices",
        "cashPickupProviders",
        "directPayEligible",
        "isActive",
        "lockStatus",
        "inActiveCardMessage",
        "notifications"
    )

    /**
     * The last argument to moshi.adapter is a name used only in Moshi's lookup error messages.
     * This adapter also serves no other field, while the Int, String and Boolean adapters below
     * are each shared by several fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Shared by creditCardTypeId, expirationMonth and expirationYear.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "creditCardTypeId")

    /**
     * Shared by lastSix, balanceString, currencyCode and lockStatus; all of them reject JSON null
     * in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "lastSix")

    /**
     * Shared by isNorth, isSouth, directPayEligible and isActive.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isNorth")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "currentBalance")

    /**
     * Resolves the same String type as stringAdapter, but fromJson accepts its null result as a
     * value instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "issuerStatement")

    /**
     * Built from a parameterized List type so elements are decoded through Moshi's adapter for
     * Transaction.
     */
    private val listOfTransactionAdapter: JsonAdapter<List<Transaction>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Transaction::class.java),
        emptySet(), "recentTransactions")

    private val moneyTransferServicesAdapter: JsonAdapter<MoneyTransferServices> =
        moshi.adapter(MoneyTransferServices::class.java, emptySet(), "moneyTransferServices")

    private val listOfCashPickupProviderAdapter:
            JsonAdapter<List<CashPickupProvider>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CashPickupProvider::class.java),
        emptySet(), "cashPickupProviders")

    private val nullableInActiveCardMessageAdapter:
            JsonAdapter<InActiveCardMessage?> =
        moshi.adapter(InActiveCardMessage::class.java, emptySet(), "inActiveCardMessage")

    /**
     * Unlike the two list adapters above, a null result here is stored, because notifications is
     * nullable.
     */
    private val nullableListOfInActiveCardMessageAdapter:
            JsonAdapter<List<InActiveCardMessage>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InActiveCardMessage::class.java),
        emptySet(), "notifications")

    @Volatile
    private var constructorRef: Constructor<Card>? = null

    /**
     * The capacity 26 is exactly the length of "GeneratedJsonAdapter(Card)".
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Card").append(')')
    }

    /**
     * Duplicate keys overwrite earlier values. An explicit JSON null on a non-nullable key throws
     * unexpectedNull at once, while a key that is absent entirely throws missingProperty only
     * after the object has been read.
     */
    override fun fromJson(reader: JsonReader): Card {
        var id: Long? = null
        // Defaulted parameters start with placeholders such as 0, 0.0, false or null. When the key
        // is absent, the placeholder is passed but ignored, because its mask bit stays set and the
        // constructor uses its own default.
        var creditCardTypeId: Int? = 0
        var lastSix: String? = null
        var expirationMonth: Int? = null
        var expirationYear: Int? = null
        var isNorth: Boolean? = null
        var isSouth: Boolean? = null
        var currentBalance: Double? = 0.0
        var currentBalanceString: String? = null
        var currencyCode: String? = null
        var issuerStatement: String? = null
        var recentTransactions: List<Transaction>? = null
        var moneyTransferServices: MoneyTransferServices? = null
        var cashPickupProviders: List<CashPickupProvider>? = null
        var directPayEligible: Boolean? = null
        var isActive: Boolean? = false
        var lockStatus: String? = null
        var inActiveCardMessage: InActiveCardMessage? = null
        var notifications: List<InActiveCardMessage>? = null
        // Both masks start with all bits set; each defaulted field clears the bit whose index
        // equals its constructor parameter position, so a set bit later means "use the default".
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The integer here is the position in options, which is also the parameter position
            // used for the mask bits.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their whole value, including nested objects
                    // and arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> {
                    val tmp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "creditCardTypeId", "creditCardTypeId", reader)
                    creditCardTypeId = tmp
                    // 0xfffffffd clears only bit 1, matching creditCardTypeId as the second
                    // constructor parameter.
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                2 -> lastSix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastSix", "lastSix", reader)
                3 -> expirationMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expirationMonth", "expirationMonth", reader)
                4 -> expirationYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expirationYear", "expirationYear", reader)
                5 -> isNorth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNorth",
                        "isNorth", reader)
                6 -> isSouth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSouth",
                        "isSouth", reader)
                7 -> {
                    val tmp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "currentBalance", "balance", reader)
                    currentBalance = tmp
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                8 -> currentBalanceString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentBalanceString", "balanceString", reader)
                9 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currencyCode", "currencyCode", reader)
                // issuerStatement may be null, yet it still clears bit 10: an explicit null is
                // kept rather than replaced by the default.
                10 -> {
                    issuerStatement = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                // recentTransactions has no mask bit, so an absent key fails with missingProperty
                // instead of taking a default.
                11 -> recentTransactions = listOfTransactionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recentTransactions", "recentTransactions",
                        reader)
                12 -> {
                    moneyTransferServices = moneyTransferServicesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("moneyTransferServices",
                        "moneyTransferServices", reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                13 -> {
                    cashPickupProviders = listOfCashPickupProviderAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cashPickupProviders", "cashPickupProviders",
                        reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                14 -> directPayEligible = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("directPayEligible", "directPayEligible", reader)
                // The bits for isActive, inActiveCardMessage and notifications are cleared in
                // mask0, the others in mask1; the two are merged with AND after reading, so the
                // split does not change the result.
                15 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isActive", "isActive", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    lockStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lockStatus", "lockStatus", reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                17 -> {
                    inActiveCardMessage = nullableInActiveCardMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    notifications = nullableListOfInActiveCardMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                else -> {
                }
            }
        }
        // endObject consumes the closing brace, so the reader is positioned after this object when
        // the adapter returns or throws.
        reader.endObject()
        // Because both masks only ever lose bits, AND keeps every cleared bit. For example, if
        // only balance is absent, bit 7 stays set and the combined value differs from the constant
        // below.
        mask0 = mask0 and mask1
        // Every property with a default value was present, so the primary constructor can be used.
        if (mask0 == 0xfff84b7d.toInt()) {
            // The !! operands are defaulted fields. Reaching this branch means each of their bits
            // was cleared, so each was assigned a value from its adapter, and that adapter throws
            // rather than returning null for these fields.
            return Card(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                creditCardTypeId = creditCardTypeId!!,
                lastSix = lastSix ?: throw Util.missingProperty("lastSix", "lastSix", reader),
                expirationMonth = expirationMonth ?: throw Util.missingProperty("expirationMonth",
                        "expirationMonth", reader),
                expirationYear = expirationYear ?: throw Util.missingProperty("expirationYear",
                        "expirationYear", reader),
                isNorth = isNorth ?: throw Util.missingProperty("isNorth", "isNorth", reader),
                isSouth = isSouth ?: throw Util.missingProperty("isSouth", "isSouth", reader),
                currentBalance = currentBalance!!,
                currentBalanceString = currentBalanceString ?: throw
                        Util.missingProperty("currentBalanceString", "balanceString", reader),
                currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode",
                        "currencyCode", reader),
                issuerStatement = issuerStatement,
                recentTransactions = recentTransactions ?: throw
                        Util.missingProperty("recentTransactions", "recentTransactions", reader),
                moneyTransferServices = moneyTransferServices!!,
                cashPickupProviders = cashPickupProviders!!,
                directPayEligible = directPayEligible ?: throw
                        Util.missingProperty("directPayEligible", "directPayEligible", reader),
                isActive = isActive!!,
                lockStatus = lockStatus!!,
                inActiveCardMessage = inActiveCardMessage,
                notifications = notifications
            )
        } else {
            // The parameter list is Card's nineteen property types followed by an Int bit mask and
            // Moshi's default-constructor marker type. This matches the shape of the constructor
            // Kotlin generates for default arguments. The List types appear erased because
            // reflection sees only the raw class.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Card> = this.constructorRef ?:
                    Card::class.java.getDeclaredConstructor(Long::class.java, Int::class.java,
                    String::class.java, Int::class.java, Int::class.java, Boolean::class.java,
                    Boolean::class.java, Double::class.java, String::class.java, String::class.java,
                    String::class.java, List::class.java, MoneyTransferServices::class.java,
                    List::class.java, Boolean::class.java, Boolean::class.java, String::class.java,
                    InActiveCardMessage::class.java, List::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Caching here means later calls with missing defaulted keys skip
                        // getDeclaredConstructor.
                        this.constructorRef = it
                    }
            // Required fields are still checked with missingProperty before the call. mask0 tells
            // the constructor which arguments to replace with defaults, and the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                creditCardTypeId,
                lastSix ?: throw Util.missingProperty("lastSix", "lastSix", reader),
                expirationMonth ?: throw Util.missingProperty("expirationMonth", "expirationMonth",
                        reader),
                expirationYear ?: throw Util.missingProperty("expirationYear", "expirationYear",
                        reader),
                isNorth ?: throw Util.missingProperty("isNorth", "isNorth", reader),
                isSouth ?: throw Util.missingProperty("isSouth", "isSouth", reader),
                currentBalance,
                currentBalanceString ?: throw Util.missingProperty("currentBalanceString",
                        "balanceString", reader),
                currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
                issuerStatement,
                recentTransactions ?: throw Util.missingProperty("recentTransactions",
                        "recentTransactions", reader),
                moneyTransferServices,
                cashPickupProviders,
                directPayEligible ?: throw Util.missingProperty("directPayEligible",
                        "directPayEligible", reader),
                isActive,
                lockStatus,
                inActiveCardMessage,
                notifications,
                mask0,
                null
            )
        }
    }

    /**
     * Writing is not symmetric with reading only in key names. currentBalance and
     * currentBalanceString are emitted as balance and balanceString, the same keys fromJson
     * accepts.
     */
    override fun toJson(writer: JsonWriter, value_: Card?) {
        if (value_ == null) {
            // A null Card is rejected here; callers needing null output must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options, so defaulted values are always
        // emitted and never left out.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("creditCardTypeId")
        intAdapter.toJson(writer, value_.creditCardTypeId)
        writer.name("lastSix")
        stringAdapter.toJson(writer, value_.lastSix)
        writer.name("expirationMonth")
        intAdapter.toJson(writer, value_.expirationMonth)
        writer.name("expirationYear")
        intAdapter.toJson(writer, value_.expirationYear)
        writer.name("isNorth")
        booleanAdapter.toJson(writer, value_.isNorth)
        writer.name("isSouth")
        booleanAdapter.toJson(writer, value_.isSouth)
        writer.name("balance")
        doubleAdapter.toJson(writer, value_.currentBalance)
        writer.name("balanceString")
        stringAdapter.toJson(writer, value_.currentBalanceString)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("issuerStatement")
        // For nullable properties, a null value goes to the writer as a JSON null. Whether the key
        // appears at all then depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.issuerStatement)
        writer.name("recentTransactions")
        listOfTransactionAdapter.toJson(writer, value_.recentTransactions)
        writer.name("moneyTransferServices")
        moneyTransferServicesAdapter.toJson(writer, value_.moneyTransferServices)
        writer.name("cashPickupProviders")
        listOfCashPickupProviderAdapter.toJson(writer, value_.cashPickupProviders)
        writer.name("directPayEligible")
        booleanAdapter.toJson(writer, value_.directPayEligible)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("lockStatus")
        stringAdapter.toJson(writer, value_.lockStatus)
        writer.name("inActiveCardMessage")
        nullableInActiveCardMessageAdapter.toJson(writer, value_.inActiveCardMessage)
        writer.name("notifications")
        nullableListOfInActiveCardMessageAdapter.toJson(writer, value_.notifications)
        // endObject closes the object opened above; an exception from any sub-adapter leaves the
        // object unclosed in the writer.
        writer.endObject()
    }
}
