/*
 * Converts RequestBankAccount objects to and from JSON objects with Moshi, one key per constructor
 * property. Reading matches each incoming key against a fixed name list and sends its value
 * through the adapter built for that property's type. Each result is kept in a local until the
 * object closes, and only then is the instance built, with any missing required property reported
 * as an error. Writing emits every key in the same fixed order. The adapters are resolved once,
 * from the Moshi instance given to the constructor, and are reused for every call.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.CalvovioField
import com.ralmetra.android.models.MoreInfo
import com.ralmetra.android.models.PaymentPurpose
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every field is a val set at construction, so one instance can serve every conversion; all
 * mutable parse state lives in the locals of fromJson.
 */
class RequestBankAccountJsonAdapter(moshi: Moshi) : JsonAdapter<RequestBankAccount>() {
    /**
     * The position of each name here is the index selectName returns, so branch 0 in fromJson is
     * allocationId and branch 36 is feeBanner. Inserting or reordering a name shifts every later
     * index, and the when branches must be changed to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allocationId",
		"clientProductGroupId", "name", "bankAccountTypeId", "bankBranchName", "address",
		"city", "stateOrProvince", "postalCode", "swiftCode", "swiftBranchDetails",
		"accountNumber", "destinationCountry", "destinationCurrencyCode",
		"destinationCurrency", "destinationCurrencyId", "destinationCountryIso",
		"destinationCountryId", "rncNumber", "readyForWireTransfers", "paymentPurposes",
		"employeeId", "taxIDNumber", "passportNumber", "lastUsed", "purposeOfPaymentId",
		"beneficiary", "intermediaryBank", "validationErrors", "bankAccountStatus",
		"moreInfo", "canEdit", "accountName", "isPOPRequired", "popOptions",
		"isPinRequired", "feeBanner")

    /**
     * Int::class.java is the primitive int type, used for the properties the model declares
     * non-null. This one adapter serves allocationId, destinationCurrencyId and
     * destinationCountryId; the last argument only names a property for Moshi's messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
			emptySet(), "allocationId")

    /**
     * javaObjectType asks for the boxed Integer type, whose adapter accepts JSON null and yields
     * Kotlin null, as clientProductGroupId and bankAccountTypeId need.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
			moshi.adapter(Int::class.javaObjectType, emptySet(), "clientProductGroupId")

    /**
     * One adapter backs all twenty-one optional string keys, from name to feeBanner; an absent key
     * and an explicit null both leave the property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by the four required flags: readyForWireTransfers, canEdit, isPOPRequired and
     * isPinRequired.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
			emptySet(), "readyForWireTransfers")

    /**
     * Types.newParameterizedType builds List<PaymentPurpose> at runtime because a Class object
     * carries no type arguments; Moshi then supplies its collection adapter with a PaymentPurpose
     * element adapter.
     */
    private val nullableListOfPaymentPurposeAdapter: JsonAdapter<List<PaymentPurpose>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, PaymentPurpose::class.java),
			emptySet(), "paymentPurposes")

    /**
     * Non-null, so beneficiary must be present and not null in every object read.
     */
    private val requestBeneficiaryAdapter: JsonAdapter<RequestBeneficiary> =
			moshi.adapter(RequestBeneficiary::class.java, emptySet(), "beneficiary")

    private val nullableRequestIntermediaryBankAdapter: JsonAdapter<RequestIntermediaryBank?> =
			moshi.adapter(RequestIntermediaryBank::class.java, emptySet(), "intermediaryBank")

    /**
     * Non-null list, so a missing validationErrors key fails the read instead of defaulting to an
     * empty list.
     */
    private val listOfErrorAdapter: JsonAdapter<List<Error>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java),
					emptySet(), "validationErrors")

    /**
     * Non-null, so bankAccountStatus is required on every read.
     */
    private val statusAdapter: JsonAdapter<BankAccount.Status> =
			moshi.adapter(BankAccount.Status::class.java, emptySet(), "bankAccountStatus")

    /**
     * Nullable, so a missing or null moreInfo simply stays null.
     */
    private val nullableMoreInfoAdapter: JsonAdapter<MoreInfo?> =
			moshi.adapter(MoreInfo::class.java, emptySet(), "moreInfo")

    /**
     * Built like the payment-purpose list, with CalvovioField.Option elements, and left null when
     * popOptions is absent.
     */
    private val nullableListOfOptionAdapter: JsonAdapter<List<CalvovioField.Option>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, CalvovioField.Option::class.java),
					emptySet(), "popOptions")

    /**
     * Names the adapter by its model for logs and debugging; 40 is only the starting buffer
     * capacity.
     */
    override fun toString(): String = buildString(40) {
			append("GeneratedJsonAdapter(").append("RequestBankAccount").append(')') }

    /**
     * Reads one JSON object in a single pass. Keys may come in any order, and a repeated key
     * overwrites the earlier value because each branch just reassigns its local. Required checks
     * run only after the closing brace, in constructor argument order. For {"allocationId": 5},
     * the loop sets allocationId, and building the instance then fails on destinationCurrencyId,
     * the first missing required property after it.
     */
    override fun fromJson(reader: JsonReader): RequestBankAccount {
        // Every local starts as null so that after the loop null means absent. For a required
        // property that null becomes a missing-property error; an optional property is passed
        // through as null.
        var allocationId: Int? = null
        var clientProductGroupId: Int? = null
        var name: String? = null
        var bankAccountTypeId: Int? = null
        var bankBranchName: String? = null
        var address: String? = null
        var city: String? = null
        var stateOrProvince: String? = null
        var postalCode: String? = null
        var swiftCode: String? = null
        var swiftBranchDetails: String? = null
        var accountNumber: String? = null
        var destinationCountry: String? = null
        var destinationCurrencyCode: String? = null
        var destinationCurrency: String? = null
        var destinationCurrencyId: Int? = null
        var destinationCountryIso: String? = null
        var destinationCountryId: Int? = null
        var rncNumber: String? = null
        var readyForWireTransfers: Boolean? = null
        var paymentPurposes: List<PaymentPurpose>? = null
        var employeeId: String? = null
        var taxIDNumber: String? = null
        var passportNumber: String? = null
        var lastUsed: String? = null
        var purposeOfPaymentId: String? = null
        var beneficiary: RequestBeneficiary? = null
        var intermediaryBank: RequestIntermediaryBank? = null
        var validationErrors: List<Error>? = null
        var bankAccountStatus: BankAccount.Status? = null
        var moreInfo: MoreInfo? = null
        var canEdit: Boolean? = null
        var accountName: String? = null
        var isPOPRequired: Boolean? = null
        var popOptions: List<CalvovioField.Option>? = null
        var isPinRequired: Boolean? = null
        var feeBanner: String? = null
        // Throws if the next token is not the start of an object, so a JSON array or primitive is
        // rejected here.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against the prepared options and consumes it on a
            // match. On -1 the key is still unread.
            when (reader.selectName(options)) {
                // A null result from a required property's adapter stops the read at this key. The
                // unexpected-null error carries the reader's path and is raised before any later
                // key is seen.
                0 -> allocationId = intAdapter.fromJson(reader)
										?: throw Util.unexpectedNull("allocationId",
											"allocationId", reader)
                1 -> clientProductGroupId = nullableIntAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> bankAccountTypeId = nullableIntAdapter.fromJson(reader)
                4 -> bankBranchName = nullableStringAdapter.fromJson(reader)
                5 -> address = nullableStringAdapter.fromJson(reader)
                6 -> city = nullableStringAdapter.fromJson(reader)
                7 -> stateOrProvince = nullableStringAdapter.fromJson(reader)
                8 -> postalCode = nullableStringAdapter.fromJson(reader)
                9 -> swiftCode = nullableStringAdapter.fromJson(reader)
                10 -> swiftBranchDetails = nullableStringAdapter.fromJson(reader)
                11 -> accountNumber = nullableStringAdapter.fromJson(reader)
                12 -> destinationCountry = nullableStringAdapter.fromJson(reader)
                13 -> destinationCurrencyCode = nullableStringAdapter.fromJson(reader)
                14 -> destinationCurrency = nullableStringAdapter.fromJson(reader)
                // Like allocationId, the destination ids use the primitive adapter and have no
                // null fallback.
                15 -> destinationCurrencyId = intAdapter.fromJson(reader)
										?: throw Util.unexpectedNull("destinationCurrencyId",
											"destinationCurrencyId", reader)
                16 -> destinationCountryIso = nullableStringAdapter.fromJson(reader)
                17 -> destinationCountryId = intAdapter.fromJson(reader)
										?: throw Util.unexpectedNull("destinationCountryId",
											"destinationCountryId", reader)
                18 -> rncNumber = nullableStringAdapter.fromJson(reader)
                // The first required flag; the same null check applies to canEdit, isPOPRequired
                // and isPinRequired below.
                19 -> readyForWireTransfers = booleanAdapter.fromJson(reader)
										?: throw Util.unexpectedNull("readyForWireTransfers",
											"readyForWireTransfers", reader)
                20 -> paymentPurposes = nullableListOfPaymentPurposeAdapter.fromJson(reader)
                21 -> employeeId = nullableStringAdapter.fromJson(reader)
                22 -> taxIDNumber = nullableStringAdapter.fromJson(reader)
                23 -> passportNumber = nullableStringAdapter.fromJson(reader)
                24 -> lastUsed = nullableStringAdapter.fromJson(reader)
                25 -> purposeOfPaymentId = nullableStringAdapter.fromJson(reader)
                // The value is parsed by a nested adapter, so errors inside it report a path under
                // the beneficiary key.
                26 -> beneficiary = requestBeneficiaryAdapter.fromJson(reader)
										?: throw Util.unexpectedNull("beneficiary", "beneficiary",
											reader)
                27 -> intermediaryBank = nullableRequestIntermediaryBankAdapter.fromJson(reader)
                // An empty array is accepted and gives an empty list; only null or absence fails.
                28 -> validationErrors = listOfErrorAdapter.fromJson(reader)
										?: throw Util.unexpectedNull("validationErrors",
											"validationErrors", reader)
                29 -> bankAccountStatus = statusAdapter.fromJson(reader)
										?: throw Util.unexpectedNull("bankAccountStatus", "bankAccountStatus",
											reader)
                30 -> moreInfo = nullableMoreInfoAdapter.fromJson(reader)
                31 -> canEdit = booleanAdapter.fromJson(reader)
										?: throw Util.unexpectedNull("canEdit", "canEdit",
											reader)
                32 -> accountName = nullableStringAdapter.fromJson(reader)
                33 -> isPOPRequired = booleanAdapter.fromJson(reader)
										?: throw Util.unexpectedNull("isPOPRequired", "isPOPRequired",
											reader)
                // An optional list, so null and absence both leave popOptions null, with no error.
                34 -> popOptions = nullableListOfOptionAdapter.fromJson(reader)
                35 -> isPinRequired = booleanAdapter.fromJson(reader)
										?: throw Util.unexpectedNull("isPinRequired", "isPinRequired",
											reader)
                36 -> feeBanner = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped. The name must be skipped first because selectName
                    // left it unconsumed, and skipValue then discards the whole value, including
                    // any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; without it the reader would stay inside this object and the
        // caller's next read would be out of step.
        reader.endObject()
        // Kotlin evaluates named arguments in written order, so required properties are checked in
        // this order and the first missing one is the one reported.
        return RequestBankAccount(
            allocationId = allocationId ?: throw Util.missingProperty("allocationId",
							"allocationId", reader),
            clientProductGroupId = clientProductGroupId,
            name = name,
            bankAccountTypeId = bankAccountTypeId,
            bankBranchName = bankBranchName,
            address = address,
            city = city,
            stateOrProvince = stateOrProvince,
            postalCode = postalCode,
            swiftCode = swiftCode,
            swiftBranchDetails = swiftBranchDetails,
            accountNumber = accountNumber,
            destinationCountry = destinationCountry,
            destinationCurrencyCode = destinationCurrencyCode,
            destinationCurrency = destinationCurrency,
            destinationCurrencyId = destinationCurrencyId ?:
					throw Util.missingProperty("destinationCurrencyId", "destinationCurrencyId", reader),
            destinationCountryIso = destinationCountryIso,
            destinationCountryId = destinationCountryId ?:
					throw Util.missingProperty("destinationCountryId", "destinationCountryId", reader),
            rncNumber = rncNumber,
            readyForWireTransfers = readyForWireTransfers ?:
					throw Util.missingProperty("readyForWireTransfers", "readyForWireTransfers", reader),
            paymentPurposes = paymentPurposes,
            employeeId = employeeId,
            taxIDNumber = taxIDNumber,
            passportNumber = passportNumber,
            lastUsed = lastUsed,
            purposeOfPaymentId = purposeOfPaymentId,
            beneficiary = beneficiary ?: throw Util.missingProperty("beneficiary", "beneficiary",
							reader),
            intermediaryBank = intermediaryBank,
            validationErrors = validationErrors ?: throw Util.missingProperty("validationErrors",
							"validationErrors", reader),
            bankAccountStatus = bankAccountStatus ?: throw Util.missingProperty("bankAccountStatus",
							"bankAccountStatus", reader),
            moreInfo = moreInfo,
            canEdit = canEdit ?: throw Util.missingProperty("canEdit", "canEdit", reader),
            accountName = accountName,
            isPOPRequired = isPOPRequired ?: throw Util.missingProperty("isPOPRequired",
							"isPOPRequired", reader),
            popOptions = popOptions,
            isPinRequired = isPinRequired ?: throw Util.missingProperty("isPinRequired",
							"isPinRequired", reader),
            feeBanner = feeBanner,
        )
    }

    /**
     * Writes every property under the same key names fromJson reads, in declaration order.
     * Required properties go through non-null adapters and optional ones through nullable
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value: RequestBankAccount?) {
        // A null top-level value is refused here; an adapter wrapped with nullSafe() handles null
        // before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allocationId")
        // Each name call must be followed by exactly one value before the next name, or the writer
        // throws.
        intAdapter.toJson(writer, value.allocationId)
        writer.name("clientProductGroupId")
        // A null optional value is written as JSON null, and the writer's serializeNulls setting
        // decides whether its key stays in the output.
        nullableIntAdapter.toJson(writer, value.clientProductGroupId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("bankAccountTypeId")
        nullableIntAdapter.toJson(writer, value.bankAccountTypeId)
        writer.name("bankBranchName")
        nullableStringAdapter.toJson(writer, value.bankBranchName)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("stateOrProvince")
        nullableStringAdapter.toJson(writer, value.stateOrProvince)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("swiftCode")
        nullableStringAdapter.toJson(writer, value.swiftCode)
        writer.name("swiftBranchDetails")
        nullableStringAdapter.toJson(writer, value.swiftBranchDetails)
        writer.name("accountNumber")
        nullableStringAdapter.toJson(writer, value.accountNumber)
        writer.name("destinationCountry")
        nullableStringAdapter.toJson(writer, value.destinationCountry)
        writer.name("destinationCurrencyCode")
        nullableStringAdapter.toJson(writer, value.destinationCurrencyCode)
        writer.name("destinationCurrency")
        nullableStringAdapter.toJson(writer, value.destinationCurrency)
        writer.name("destinationCurrencyId")
        intAdapter.toJson(writer, value.destinationCurrencyId)
        writer.name("destinationCountryIso")
        nullableStringAdapter.toJson(writer, value.destinationCountryIso)
        writer.name("destinationCountryId")
        intAdapter.toJson(writer, value.destinationCountryId)
        writer.name("rncNumber")
        nullableStringAdapter.toJson(writer, value.rncNumber)
        writer.name("readyForWireTransfers")
        booleanAdapter.toJson(writer, value.readyForWireTransfers)
        writer.name("paymentPurposes")
        nullableListOfPaymentPurposeAdapter.toJson(writer, value.paymentPurposes)
        writer.name("employeeId")
        nullableStringAdapter.toJson(writer, value.employeeId)
        writer.name("taxIDNumber")
        nullableStringAdapter.toJson(writer, value.taxIDNumber)
        writer.name("passportNumber")
        nullableStringAdapter.toJson(writer, value.passportNumber)
        writer.name("lastUsed")
        nullableStringAdapter.toJson(writer, value.lastUsed)
        writer.name("purposeOfPaymentId")
        nullableStringAdapter.toJson(writer, value.purposeOfPaymentId)
        writer.name("beneficiary")
        // beneficiary is non-null in the model, so its nested adapter always writes an object
        // here.
        requestBeneficiaryAdapter.toJson(writer, value.beneficiary)
        writer.name("intermediaryBank")
        nullableRequestIntermediaryBankAdapter.toJson(writer, value.intermediaryBank)
        writer.name("validationErrors")
        listOfErrorAdapter.toJson(writer, value.validationErrors)
        writer.name("bankAccountStatus")
        statusAdapter.toJson(writer, value.bankAccountStatus)
        writer.name("moreInfo")
        nullableMoreInfoAdapter.toJson(writer, value.moreInfo)
        writer.name("canEdit")
        booleanAdapter.toJson(writer, value.canEdit)
        writer.name("accountName")
        nullableStringAdapter.toJson(writer, value.accountName)
        writer.name("isPOPRequired")
        booleanAdapter.toJson(writer, value.isPOPRequired)
        writer.name("popOptions")
        nullableListOfOptionAdapter.toJson(writer, value.popOptions)
        writer.name("isPinRequired")
        booleanAdapter.toJson(writer, value.isPinRequired)
        writer.name("feeBanner")
        nullableStringAdapter.toJson(writer, value.feeBanner)
        // Closes the object opened by beginObject; the writer requires every begin to have a
        // matching end.
        writer.endObject()
    }
}
