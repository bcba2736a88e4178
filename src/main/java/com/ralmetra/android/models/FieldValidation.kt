/*
 * Holds one field's validation rules, read from JSON through the adapter Moshi generates, and
 * checks input against them. validate turns any value into a string and runs the checks only when
 * the field is shown and is either required or non-empty. getErrorMessages collects one message
 * per broken rule, and the messages are joined with newlines into a mutable ValidationResult.
 * validateBankAccountTypeCandidates checks the bank account type field against a set of
 * candidates, where startsWith may list several prefixes separated by "|". For any other field it
 * falls back to validate.
 */
package com.ralmetra.android.models

import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every rule field except startsWith and endsWith has no default, so JSON that lacks one of them
 * fails in the generated adapter rather than producing a partial rule.
 */
@JsonClass(generateAdapter = true)
data class FieldValidation(
    @Json(name = "name")
    val name: String,

    @Json(name = "isRequired")
    val isRequired: Boolean,

    @Json(name = "showIt")
    val showIt: Boolean,

    @Json(name = "minLength")
    val minLength: Int,

    @Json(name = "maxLength")
    val maxLength: Int,

    @Json(name = "startsWith")
    val startsWith: String? = null,

    @Json(name = "endsWith")
    val endsWith: String? = null,

    @Json(name = "fieldLabelForDisplay")
    val fieldLabelForDisplay: String
) : Serializable {
    /**
     * These constants are compared against name, and in this class only the bank account type and
     * the two country names change how validation runs.
     */
    companion object {
        const val FIELD_NATURE_OF_RELATIONSHIP = "NatureofRelationship"
        const val FIELD_RNC_NUMBER = "RNCNumber"
        const val FIELD_RESIDENTIAL_STATUS = "ResidentialStatus"
        const val FIELD_INVOICE_NUMBER = "InvoiceNumber"
        const val FIELD_INVOICE_DATE = "InvoiceDate"
        const val FIELD_SPECIFY_VAT = "SpecifyVat"
        const val FIELD_PURPOSE_OF_PAYMENT = "PurposeofPaymentDocument"
        const val FIELD_BENEFICIARY_TYPE = "BeneficiaryTypeId"
        const val FIELD_BENEFICIARY_ID = "BeneficiaryIDCode"
        const val FIELD_BENEFICIARY_NAME = "BeneficiaryName"
        const val FIELD_BENEFICIARY_ADDRESS = "BeneficiaryStreetAddress"
        const val FIELD_BENEFICIARY_CITY = "BeneficiaryCity"
        const val FIELD_BENEFICIARY_STATE = "BeneficiaryStateProvince"
        const val FIELD_BENEFICIARY_POSTAL_CODE = "BeneficiaryPostalCode"
        const val FIELD_BENEFICIARY_COUNTRY = "BeneficiaryCountry"
        const val FIELD_BENEFICIARY_CONTACT_NAME = "BeneficiaryContactName"
        const val FIELD_PATRONYMIC_NAME = "BeneficiaryContactName2"
        const val FIELD_BENEFICIARY_PHONE = "BeneficiaryPhoneNumber"
        const val FIELD_BENEFICIARY_TAX = "BeneficiaryTaxID"
        const val FIELD_BENEFICIARY_TAX_2 = "BeneficiaryTaxID2"
        const val FIELD_BENEFICIARY_PASSPORT_NUMBER = "BeneficiaryPassportNumber"
        const val FIELD_BANK_BRANCH_NAME = "BankBranchName"
        const val FIELD_BANK_NAME = "BankName"
        const val FIELD_BANK_ADDRESS = "BankStreetAddress"
        const val FIELD_BANK_CITY = "BankCity"
        const val FIELD_BANK_STATE = "BankStateProvince"
        const val FIELD_BANK_POSTAL_CODE = "BankPostalCode"
        const val FIELD_BANK_COUNTRY = "BankCountry"
        const val FIELD_BANK_ROUTING_CODE = "BankRoutingCode"
        const val FIELD_BANK_SWIFT_ADDRESS = "BankSwiftAddress"
        const val FIELD_BANK_SWIFT_BRANCH = "SwiftBranchDetails"
        const val FIELD_PAYMENT_REFERENCE = "PaymentReference"
        const val FIELD_BANK_ACCOUNT_TYPE = "BankAccountType"
        const val FIELD_BANK_ACCOUNT = "BankAccount"
        const val FIELD_INTERMEDIARY_BANK_NAME = "IBankName"
        const val FIELD_INTERMEDIARY_BANK_CITY = "IBankCity"
        const val FIELD_INTERMEDIARY_BANK_STATE = "IBankStateProvince"
        const val FIELD_INTERMEDIARY_BANK_POSTAL_CODE = "IBankPostalCode"
        const val FIELD_INTERMEDIARY_BANK_COUNTRY = "IBankCountry"
        const val FIELD_INTERMEDIARY_BANK_ROUTING_CODE = "IBankRoutingCode"
        const val FIELD_INTERMEDIARY_BANK_SWIFT_ADDRESS = "IBankSwiftAddr"
        const val FIELD_INTERMEDIARY_BANK_SWIFT_BRANCH = "IBankSwiftBranchDetails"
        const val FIELD_INTERMEDIARY_BANK_ACCOUNT = "IBankAccount"
        const val FIELD_RECIPIENT_FIRST_NAME = "FirstName"
        const val FIELD_RECIPIENT_LAST_NAME = "LastName"
        const val FIELD_RECIPIENT_MOBILE_NUMBER = "MobileNumber"
        const val FIELD_RECIPIENT_COUNTRY_CODE = "CountryCode"
    }

    /**
     * Validates the input value against field rules
     */
    fun validate(value: Any?): ValidationResult {
        // A null value becomes an empty string, so it is treated as missing input; for example, 42
        // becomes "42".
        val valueStr = value?.toString() ?: ""
        val result = ValidationResult(isValid = true, message = "")

        // A hidden field always passes, even when it is required, and an optional field left empty
        // also passes without any checks.
        if ((isRequired || !TextUtils.isEmpty(valueStr)) && showIt) {
            val errorMessages = getErrorMessages(valueStr)
            result.isValid = errorMessages.isEmpty()
            if (errorMessages.isNotEmpty()) {
                result.message = errorMessages.joinToString("\n")
            }
        }

        return result
    }

    /**
     * This path checks only the required and prefix rules, so minLength, maxLength and endsWith
     * are never applied to the candidate set.
     */
    fun validateBankAccountTypeCandidates(accountTypeCandidates: Set<String>): ValidationResult {
        if (name != FIELD_BANK_ACCOUNT_TYPE) {
            // Which element firstOrNull returns depends on the iteration order of the Set passed
            // in, and an empty set yields "", which fails a required rule.
            val fallbackValue = accountTypeCandidates.firstOrNull().orEmpty()
            return validate(fallbackValue)
        }

        val result = ValidationResult(isValid = true, message = "")
        if ((isRequired || accountTypeCandidates.isNotEmpty()) && showIt) {
            val errorMessages = mutableListOf<String>()

            // A required rule with an empty set also fails the prefix check below, because any
            // over no candidates is false, so both messages are added.
            if (isRequired && accountTypeCandidates.isEmpty()) {
                errorMessages.add("${fieldLabelForDisplay} is required")
            }

            if (!startsWith.isNullOrEmpty() && !matchesStartsWithAnyCandidate(accountTypeCandidates, startsWith)) {
                errorMessages.add("${fieldLabelForDisplay} should start with '${startsWith}'")
            }

            result.isValid = errorMessages.isEmpty()
            // joinToString on an empty list gives "", so a valid result still carries an empty
            // message here.
            result.message = errorMessages.joinToString("\n")
        }

        return result
    }

    /**
     * Returns a list of all validation error messages for the given value
     */
    private fun getErrorMessages(strVal: String): List<String> {
        val errorMessages = mutableListOf<String>()

        // The string is never null here, so isEmpty is true only for "", and whitespace such as "
        // " counts as filled in.
        if (isRequired && TextUtils.isEmpty(strVal)) {
            errorMessages.add("$fieldLabelForDisplay is required")
        }

        // Country fields skip the length checks
        val isCountryField = name == FIELD_BENEFICIARY_COUNTRY || name == FIELD_INTERMEDIARY_BANK_COUNTRY

        // A limit of zero or less turns its check off. With minLength 5, the value "abc" adds the
        // minimum message.
        if (minLength > 0 && strVal.length < minLength && !isCountryField) {
            errorMessages.add("$fieldLabelForDisplay must be minimum of $minLength characters long.")
        }

        if (maxLength > 0 && strVal.length > maxLength && !isCountryField) {
            errorMessages.add("$fieldLabelForDisplay must be maximum of $maxLength characters long.")
        }

        // This single-field check is case-sensitive and treats "|" as a literal character, unlike
        // the multi-prefix candidate check.
        if (!startsWith.isNullOrEmpty() && !matchesStartsWithRule(strVal, startsWith)) {
            errorMessages.add("$fieldLabelForDisplay should start with '$startsWith'")
        }

        // The suffix match is case-sensitive, so "abc" fails a rule of "C".
        if (!endsWith.isNullOrEmpty() && !strVal.endsWith(endsWith)) {
            errorMessages.add("$fieldLabelForDisplay should end with '$endsWith'")
        }

        return errorMessages
    }

    private fun matchesStartsWithRule(value: String, rule: String): Boolean {
        return value.startsWith(rule)
    }

    private fun matchesStartsWithAnyCandidate(candidates: Set<String>, rule: String): Boolean {
        // The rule "CH| |SAV" gives the prefixes ["CH", "SAV"]. A rule made only of pipes or
        // spaces leaves no prefixes, so it always fails.
        val prefixes = rule.split("|").map { it.trim() }.filter { it.isNotEmpty() }
        if (prefixes.isEmpty()) return false

        // One match is enough, and case is ignored, so the candidates {"savings"} pass the rule
        // "CH|SAV".
        return candidates.any { candidate ->
            prefixes.any { prefix -> candidate.startsWith(prefix, ignoreCase = true) }
        }
    }

    /**
     * Data class to hold validation results
     */
    data class ValidationResult(
        var isValid: Boolean = false,
        var firstError: Boolean = false,
        var message: String? = null
    )
}
