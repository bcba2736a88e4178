/*
 * Models a bank account record that Moshi decodes from JSON through generated adapters, with a
 * nested beneficiary and an optional intermediary bank, all Serializable so instances can be
 * passed as Java-serialized values. Status checks read the decoded bankAccountStatus, and
 * isFixable reads the decoded validation errors. getValueByValidationName maps a validation field
 * name onto whichever property of the account, beneficiary or intermediary bank holds that value.
 * Beneficiary keeps its relationship type id and title in step through a fixed id-to-title table.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.EnumCoding
import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BankAccount @JvmOverloads constructor(

    @JvmField @Json(name = "allocationId") var allocationId: Int = 0,
    @JvmField @Json(name = "name") var name: String? = null,
    @JvmField @Json(name = "bankAccountTypeId") var bankAccountTypeId: Int = 0,
    @JvmField @Json(name = "bankBranchName") var bankBranchName: String? = null,
    @JvmField @Json(name = "address") var address: String? = null,
    @JvmField @Json(name = "city") var city: String? = null,
    @JvmField @Json(name = "stateOrProvince") var stateOrProvince: String? = null,
    @JvmField @Json(name = "postalCode") var postalCode: String? = null,
    @JvmField @Json(name = "swiftCode") var swiftCode: String? = null,
    @JvmField @Json(name = "swiftBranchDetails") var swiftBranchDetails: String? = null,
    @JvmField @Json(name = "accountNumber") var accountNumber: String? = null,
    @JvmField @Json(name = "destinationCountry") var destinationCountry: String? = null,
    @JvmField @Json(name = "destinationCurrencyCode") var destinationCurrencyCode: String? = null,
    @JvmField @Json(name = "destinationCurrency") var destinationCurrency: String? = null,
    @JvmField @Json(name = "destinationCurrencyId") var destinationCurrencyId: Int = 0,
    @JvmField @Json(name = "destinationCountryIso") var destinationCountryIso: String? = null,
    @JvmField @Json(name = "destinationCountryId") var destinationCountryId: Int = 0,
    @JvmField @Json(name = "rncNumber") var rncNumber: String? = null,
    @JvmField @Json(name = "readyForWireTransfers") var readyForWireTransfers: Boolean = false,
    @JvmField @Json(name = "paymentPurposes") var paymentPurposes: List<PaymentPurpose>? = null,
    @JvmField @Json(name = "employeeId") var employeeId: String? = null,
    @JvmField @Json(name = "taxIDNumber") var taxIDNumber: String? = null,
    @JvmField @Json(name = "passportNumber") var passportNumber: String? = null,
    @Json(name = "lastUsed") var lastUsed: String? = null,
    @Json(name = "clientProductGroupId") var clientProductGroupId: Int = 0,
    @JvmField @Json(name = "purposeOfPaymentId") var purposeOfPaymentId: Int = 0,
    @JvmField @Json(name = "beneficiary") var beneficiary: Beneficiary = Beneficiary(),
    @JvmField @Json(name = "intermediaryBank") var intermediaryBank: IntermediaryBank? = null,
    @JvmField @Json(name = "validationErrors") var validationError: List<Error> = emptyList(),
    @JvmField @Json(name = "bankAccountStatus") var bankAccountStatus: Status = Status.UNKNOWN,
    @JvmField @Json(name = "moreInfo") var moreInfo: MoreInfo? = null,
    @JvmField @Json(name = "canEdit") var isEditable: Boolean = false,
    @JvmField @Json(name = "accountName") var accountName: String? = null,
    @JvmField @Json(name = "isPOPRequired") var isPOPRequired: Boolean = false,
    @JvmField @Json(name = "popOptions") var popOptions: List<CalvovioField.Option>? = null,
    @JvmField @Json(name = "isPinRequired") var isPinRequired: Boolean = false,

    @Json(name = "feeBanner")
    val feeBanner: String? = null

) : Serializable {

    // Reads through to the nested beneficiary, which is non-null by default, so no null check on
    // beneficiary is needed.
    val beneficiaryName: String?
        get() = beneficiary.name

    // The numeric code of each status is its ordinal, so the declaration order is part of the
    // coding: UNKNOWN is 0, AVAILABLE 1 and INACTIVE 6.
    enum class Status : EnumCoding {
        /**
         * Carries the EnumCoding default marker, and the bankAccountStatus property also defaults
         * to this constant.
         */
        @EnumCoding.DefaultValue
        UNKNOWN,
        AVAILABLE,
        UNAVAILABLE,
        INCOMPLETE,
        PENDING_COMPLIANCE_REVIEW,
        DECLINED,
        INACTIVE;

        /**
         * Reordering or inserting a constant shifts the codes of every constant after it, so new
         * statuses belong at the end.
         */
        override val code: Int
            get() = ordinal
    }

    // Identity comparison is the same as equality for enum constants, so this is true only for
    // AVAILABLE.
    val isAvailable: Boolean
        get() = bankAccountStatus === Status.AVAILABLE

    // True only for INCOMPLETE; the other non-available states, such as PENDING_COMPLIANCE_REVIEW
    // or DECLINED, leave this false.
    val isIncomplete: Boolean
        get() = bankAccountStatus === Status.INCOMPLETE

    fun isFixable(): Boolean {
        // True when no validation error has an empty code; with no errors at all the list is
        // empty, `all` returns true, and the account counts as fixable.
        return validationError.all { it.code != "" }
    }

    // Returns Any? because the mapped properties differ in type: most are String?, countryId
    // values are Int?, specifyVAT is Boolean, and purposeOfPaymentId and
    // natureOfRelationshipTypeId are non-null Int, so they return 0 rather than null when unset.
    fun getValueByValidationName(fieldName: String?): Any? {
        // A null field name skips the lookup and falls through to the final null.
        if (fieldName != null) {
            // Matching is exact and case-sensitive; names prefixed "IBank" read from
            // intermediaryBank with a safe call, so for example "IBankCity" yields null when there
            // is no intermediary bank.
            when (fieldName) {
                "BeneficiaryTypeId" -> return beneficiary.beneficiaryTypeTitle
                "RNCNumber" -> return rncNumber
                "IBankStateProvince" -> return intermediaryBank?.stateOrProvince
                "BankCity" -> return city
                "BankName" -> return name
                "IBankSwiftBranchDetails" -> return intermediaryBank?.swiftBranchDetails
                "BeneficiaryContactName" -> return beneficiary.contactName
                "IBankSwiftAddr" -> return intermediaryBank?.swiftCode
                "IBankRoutingCode" -> return intermediaryBank?.localRoutingNumber
                "BankCountry" -> return destinationCountry
                "IBankPostalCode" -> return intermediaryBank?.postalCode
                "BeneficiaryPostalCode" -> return beneficiary.postalCode
                "ResidentialStatus" -> return beneficiary.residentialStatusTitle
                "PaymentReference" -> return beneficiary.paymentReference
                "IBankCity" -> return intermediaryBank?.city
                "IBankName" -> return intermediaryBank?.name
                "IBankCountry" -> return intermediaryBank?.countryId
                "BeneficiaryTaxID" -> return taxIDNumber
                "BankBranchName" -> return bankBranchName
                "BeneficiaryContactName2" -> return beneficiary.patronymicName
                "BeneficiaryCountry" -> return beneficiary.countryId
                "BankPostalCode" -> return postalCode
                "PurposeofPaymentDocument" -> return purposeOfPaymentId
                "BeneficiaryCity" -> return beneficiary.city
                "BeneficiaryName" -> return beneficiary.name
                "BankSwiftAddress" -> return swiftCode
                "InvoiceDate" -> return beneficiary.invoiceDate
                "BankAccount" -> return accountNumber
                "BeneficiaryStreetAddress" -> return beneficiary.address
                "BeneficiaryStateProvince" -> return beneficiary.state
                "SpecifyVat" -> return beneficiary.specifyVAT
                "InvoiceNumber" -> return beneficiary.invoiceNumber
                "NatureofRelationship" -> return beneficiary.natureOfRelationshipTypeId
                "BankRoutingCode" -> return beneficiary.localRoutingNumber
                "BeneficiaryPhoneNumber" -> return beneficiary.phoneNumber
                "BeneficiaryPassportNumber" -> return passportNumber
                "IBankAccount" -> return intermediaryBank?.accountNumberIBAN
                "BeneficiaryIDCode" -> return beneficiary.idNumber
                "BankStreetAddress" -> return address
                "SwiftBranchDetails" -> return swiftBranchDetails
                "BankStateProvince" -> return stateOrProvince
                "BeneficiaryTaxID2" -> return taxIDNumber
            }
        }

        // Reached for a null name or for any name without a branch above, so callers cannot tell
        // an unknown name from an unset value.
        return null
    }

    // The state property is decoded from the JSON key "stateOrProvince", and
    // natureOfRelationshipTypeId defaults to 0, which has no entry in the title table.
    @JsonClass(generateAdapter = true)
    data class Beneficiary(
        @JvmField @Json(name = "name") var name: String? = null,
        @JvmField @Json(name = "address") var address: String? = null,
        @JvmField @Json(name = "city") var city: String? = null,
        @JvmField @Json(name = "stateOrProvince") var state: String? = null,
        @JvmField @Json(name = "postalCode") var postalCode: String? = null,
        @JvmField @Json(name = "phoneNumber") var phoneNumber: String? = null,
        @JvmField @Json(name = "contactName") var contactName: String? = null,
        @JvmField @Json(name = "idNumber") var idNumber: String? = null,
        @JvmField @Json(name = "invoiceDate") var invoiceDate: String? = null,
        @JvmField @Json(name = "invoiceNumber") var invoiceNumber: String? = null,
        @JvmField @Json(name = "specifyVAT") var specifyVAT: Boolean = false,
        @JvmField @Json(name = "country") var country: String? = null,
        @Json(name = "countryIso") var countryIso: String? = null,
        @JvmField @Json(name = "countryId") var countryId: Int? = null,
        @JvmField @Json(name = "beneficiaryTypeTitle") var beneficiaryTypeTitle: String? = null,
        @JvmField @Json(name = "patronymicName") var patronymicName: String? = null,
        @JvmField @Json(name = "residentialStatusId") var residentialStatusId: Int? = null,
        @JvmField @Json(name = "residentialStatusTitle") var residentialStatusTitle: String? = null,
        @JvmField @Json(name = "natureOfRelationshipTypeId") var natureOfRelationshipTypeId: Int = 0,
        @JvmField @Json(name = "natureOfRelationshipTitle") var natureOfRelationshipTitle: String? = null,
        @Json(name = "typeId") var typeId: String? = null,
        @JvmField @Json(name = "paymentReference") var paymentReference: String? = null,
        @JvmField @Json(name = "localRoutingNumber") var localRoutingNumber: String? = null

    ) : Serializable {

        // Use this rather than setting the id alone, so the title always matches the id it was
        // derived from.
        fun applyNatureOfRelationshipType(typeId: Int) {
            natureOfRelationshipTypeId = typeId
            // An id outside the table, such as 0 or 7, sets the title to null and overwrites any
            // title that came from JSON.
            natureOfRelationshipTitle = natureOfRelationshipTitleFor(typeId)
        }

        companion object {
            /**
             * A fixed English table keyed by relationship type id; linkedMapOf keeps the entries
             * in id order if they are ever iterated, though here they are read only by key.
             */
            private val DEFAULT_NATURE_OF_RELATIONSHIP_TITLES = linkedMapOf(
                1 to "Child",
                2 to "Other Dependent",
                3 to "Parent",
                4 to "Self",
                5 to "Spouse"
            )

            @JvmStatic
            fun natureOfRelationshipTitleFor(typeId: Int): String? {
                // A plain map lookup, so for example 3 gives "Parent" and any missing id gives
                // null.
                return DEFAULT_NATURE_OF_RELATIONSHIP_TITLES[typeId]
            }
        }
    }

    // Held as a nullable property on the account, so every read of its fields in
    // getValueByValidationName uses a safe call. Its address and countryIso properties lack
    // @JvmField, so Java code reaches them through accessors.
    @JsonClass(generateAdapter = true)
    data class IntermediaryBank(
        @JvmField @Json(name = "name") var name: String? = null,
        @Json(name = "address") var address: String? = null,
        @JvmField @Json(name = "postalCode") var postalCode: String? = null,
        @JvmField @Json(name = "city") var city: String? = null,
        @JvmField @Json(name = "stateOrProvince") var stateOrProvince: String? = null,
        @JvmField @Json(name = "localRoutingNumber") var localRoutingNumber: String? = null,
        @JvmField @Json(name = "swiftCode") var swiftCode: String? = null,
        @JvmField @Json(name = "swiftBranchDetails") var swiftBranchDetails: String? = null,
        @JvmField @Json(name = "accountNumberIBAN") var accountNumberIBAN: String? = null,
        @JvmField @Json(name = "country") var country: String? = null,
        @JvmField @Json(name = "countryId") var countryId: Int? = null,
        @Json(name = "countryIso") var countryIso: String? = null

    ) : Serializable
}
