/*
 * Builds the bank-account request body that the network layer sends as JSON, copying each value
 * from a BankAccount model. Moshi writes the JSON with an adapter it generates for the class. Each
 * property's @Json name matches its property name, so renaming a Kotlin property leaves the wire
 * key unchanged. Serializable lets an instance be passed through Java serialization, for example
 * inside an Android Bundle. Because of this, every nested type it holds must also be serializable.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.CalvovioField
import com.ralmetra.android.models.MoreInfo
import com.ralmetra.android.models.PaymentPurpose
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Ten properties are non-nullable: allocationId, destinationCurrencyId, destinationCountryId,
 * readyForWireTransfers, beneficiary, validationErrors, bankAccountStatus, canEdit, isPOPRequired
 * and isPinRequired. When Moshi's generated adapter parses JSON where one of these is missing or
 * null, it throws instead of building the object. All other properties are nullable and may be
 * absent.
 */
@JsonClass(generateAdapter = true)
data class RequestBankAccount(
    @Json(name = "allocationId")
    val allocationId: Int,
    @Json(name = "clientProductGroupId")
    val clientProductGroupId: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "bankAccountTypeId")
    val bankAccountTypeId: Int?,
    @Json(name = "bankBranchName")
    val bankBranchName: String?,
    @Json(name = "address")
    val address: String?,
    @Json(name = "city")
    val city: String?,
    @Json(name = "stateOrProvince")
    val stateOrProvince: String?,
    @Json(name = "postalCode")
    val postalCode: String?,
    @Json(name = "swiftCode")
    val swiftCode: String?,
    @Json(name = "swiftBranchDetails")
    val swiftBranchDetails: String?,
    @Json(name = "accountNumber")
    val accountNumber: String?,
    @Json(name = "destinationCountry")
    val destinationCountry: String?,
    @Json(name = "destinationCurrencyCode")
    val destinationCurrencyCode: String?,
    @Json(name = "destinationCurrency")
    val destinationCurrency: String?,
    @Json(name = "destinationCurrencyId")
    val destinationCurrencyId: Int,
    @Json(name = "destinationCountryIso")
    val destinationCountryIso: String?,
    @Json(name = "destinationCountryId")
    val destinationCountryId: Int,
    @Json(name = "rncNumber")
    val rncNumber: String?,
    @Json(name = "readyForWireTransfers")
    val readyForWireTransfers: Boolean,
    @Json(name = "paymentPurposes")
    val paymentPurposes: List<PaymentPurpose>?,
    @Json(name = "employeeId")
    val employeeId: String?,
    @Json(name = "taxIDNumber")
    val taxIDNumber: String?,
    @Json(name = "passportNumber")
    val passportNumber: String?,
    @Json(name = "lastUsed")
    val lastUsed: String?,
    @Json(name = "purposeOfPaymentId")
    val purposeOfPaymentId: String?,
    @Json(name = "beneficiary")
    val beneficiary: RequestBeneficiary,
    @Json(name = "intermediaryBank")
    val intermediaryBank: RequestIntermediaryBank?,
    @Json(name = "validationErrors")
    val validationErrors: List<com.ralmetra.android.core.Error>,
    @Json(name = "bankAccountStatus")
    val bankAccountStatus: BankAccount.Status,
    @Json(name = "moreInfo")
    val moreInfo: MoreInfo?,
    @Json(name = "canEdit")
    val canEdit: Boolean,
    @Json(name = "accountName")
    val accountName: String?,
    @Json(name = "isPOPRequired")
    val isPOPRequired: Boolean,
    @Json(name = "popOptions")
    val popOptions: List<CalvovioField.Option>?,
    @Json(name = "isPinRequired")
    val isPinRequired: Boolean,
    @Json(name = "feeBanner")
    val feeBanner: String?
) : Serializable {
    // The factory lives in the companion, so callers write RequestBankAccount.from(account) and
    // need no instance.
    companion object {
        /**
         * Most fields are copied one to one, with a few exceptions. The rule for
         * clientProductGroupId and bankAccountTypeId turns an id of 7 into 7 and an id of 0 into
         * null. purposeOfPaymentId is converted to its string form. beneficiary is always mapped
         * through RequestBeneficiary.from, while intermediaryBank is mapped only when present and
         * stays null otherwise. Two model names differ from the request names: validationError
         * feeds validationErrors and isEditable feeds canEdit. Lists and nested models such as
         * paymentPurposes, moreInfo and popOptions are passed by reference without conversion.
         */
        fun from(bankAccount: BankAccount) = RequestBankAccount(
            allocationId = bankAccount.allocationId,
            // Zero ids are sent as null
            clientProductGroupId = bankAccount.clientProductGroupId.takeIf { it != 0 },
            name = bankAccount.name,
            bankAccountTypeId = bankAccount.bankAccountTypeId.takeIf { it != 0 },
            bankBranchName = bankAccount.bankBranchName,
            address = bankAccount.address,
            city = bankAccount.city,
            stateOrProvince = bankAccount.stateOrProvince,
            postalCode = bankAccount.postalCode,
            swiftCode = bankAccount.swiftCode,
            swiftBranchDetails = bankAccount.swiftBranchDetails,
            accountNumber = bankAccount.accountNumber,
            destinationCountry = bankAccount.destinationCountry,
            destinationCurrencyCode = bankAccount.destinationCurrencyCode,
            destinationCurrency = bankAccount.destinationCurrency,
            destinationCurrencyId = bankAccount.destinationCurrencyId,
            destinationCountryIso = bankAccount.destinationCountryIso,
            destinationCountryId = bankAccount.destinationCountryId,
            rncNumber = bankAccount.rncNumber,
            readyForWireTransfers = bankAccount.readyForWireTransfers,
            paymentPurposes = bankAccount.paymentPurposes,
            employeeId = bankAccount.employeeId,
            taxIDNumber = bankAccount.taxIDNumber,
            passportNumber = bankAccount.passportNumber,
            lastUsed = bankAccount.lastUsed,
            purposeOfPaymentId = bankAccount.purposeOfPaymentId.toString(),
            beneficiary = RequestBeneficiary.from(bankAccount.beneficiary),
            intermediaryBank = bankAccount.intermediaryBank?.let { RequestIntermediaryBank.from(it) },
            validationErrors = bankAccount.validationError,
            bankAccountStatus = bankAccount.bankAccountStatus,
            moreInfo = bankAccount.moreInfo,
            canEdit = bankAccount.isEditable,
            accountName = bankAccount.accountName,
            isPOPRequired = bankAccount.isPOPRequired,
            popOptions = bankAccount.popOptions,
            isPinRequired = bankAccount.isPinRequired,
            feeBanner = bankAccount.feeBanner
        )
    }
}
