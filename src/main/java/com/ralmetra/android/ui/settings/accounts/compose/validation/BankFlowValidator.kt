/*
 * Builds an error map keyed by serviceProviderFieldId, with a message only for each field whose
 * FieldValidation fails. Callers pass a whole page, whose sections are flattened, or a list of
 * fields. Both paths skip read-only fields and fields with no validation entry. A rule named
 * BankAccountType is checked against spellings built from the chosen option instead of against the
 * raw value.
 */
package com.ralmetra.android.ui.settings.accounts.compose.validation

import com.ralmetra.android.models.BankWorkflowField
import com.ralmetra.android.models.BankWorkflowOption
import com.ralmetra.android.models.BankWorkflowPage
import com.ralmetra.android.models.FieldValidation
import java.util.Locale

object BankFlowValidator {

    fun validatePage(
        page: BankWorkflowPage,
        fieldValidations: Map<String, FieldValidation>,
        fieldValues: Map<String, Any?>,
    ): Map<String, String> {
        // Fields from every section are checked in order; if two fields share an id, toMap keeps
        // the later error.
        return page.sections
            .flatMap { it.fields }
            .mapNotNull { field ->
                if (field.isReadOnly) return@mapNotNull null
                val validation = fieldValidations[field.serviceProviderFieldId] ?: return@mapNotNull null
                validateField(
                    validation = validation,
                    value = field.resolveValidationValue(fieldValues[field.serviceProviderFieldId]),
                    field = field,
                )?.let { field.serviceProviderFieldId to it }
            }
            .toMap()
    }

    /**
     * Same filtering and error map as validatePage, for a list of fields the caller chooses.
     */
    fun validateFields(
        fields: List<BankWorkflowField>,
        fieldValidations: Map<String, FieldValidation>,
        fieldValues: Map<String, Any?>,
    ): Map<String, String> = fields.mapNotNull { field ->
        if (field.isReadOnly) return@mapNotNull null
        val validation = fieldValidations[field.serviceProviderFieldId] ?: return@mapNotNull null
        validateField(
            validation = validation,
            value = field.resolveValidationValue(fieldValues[field.serviceProviderFieldId]),
            field = field,
        )?.let { field.serviceProviderFieldId to it }
    }.toMap()

    private fun validateField(
        validation: FieldValidation,
        value: Any?,
        field: BankWorkflowField? = null,
    ): String? {
        // A BankAccountType rule called without a field falls back to the plain validate path.
        val result = if (validation.name == "BankAccountType" && field != null) {
            // The value's string form is compared with each option value; with no match, the
            // candidate set comes out empty.
            val selectedOption = field.options.firstOrNull { it.value == value?.toString() }
            validation.validateBankAccountTypeCandidates(bankAccountTypeCandidates(selectedOption))
        } else {
            validation.validate(value)
        }

        // A null result means the field passed.
        return result.takeUnless { it.isValid }?.message
    }

    private fun bankAccountTypeCandidates(selectedOption: BankWorkflowOption?): Set<String> {
        val rawValue = selectedOption?.value?.trim()?.orEmpty().orEmpty()
        val rawLabel = selectedOption?.label?.trim()?.orEmpty().orEmpty()
        val valueNormalized = rawValue.lowercase(Locale.US)
        val labelNormalized = rawLabel.lowercase(Locale.US)

        return buildSet {
            if (rawValue.isNotEmpty()) {
                add(rawValue)
                add(valueNormalized)
            }
            if (rawLabel.isNotEmpty()) {
                add(rawLabel)
                add(labelNormalized)
            }

            when {
                // Example: value "CACC" and label "Checking Account" give {"CACC", "cacc",
                // "Checking Account", "checking account", "checking"}. This branch is tested
                // first, so it wins when the checking and saving tests both match.
                labelNormalized.contains("checking") || valueNormalized.contains("cacc") -> {
                    add("checking")
                    add("cacc")
                }
                labelNormalized.contains("saving") || labelNormalized.contains("savings") || valueNormalized.contains("svgs") -> {
                    add("saving")
                    add("savings")
                    add("svgs")
                }
            }
        }
    }

    /**
     * Returns the stored value unchanged.
     */
    private fun BankWorkflowField.resolveValidationValue(rawValue: Any?): Any? = rawValue
}
