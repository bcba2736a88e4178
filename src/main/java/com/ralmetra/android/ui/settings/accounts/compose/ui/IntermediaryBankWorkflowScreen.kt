/*
 * Renders the intermediary bank step of the bank workflow by passing every argument unchanged to
 * WorkflowSectionScreen, adding only a fixed title and screen tag.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralmetra.android.models.BankWorkflowPage
import com.ralmetra.android.models.BankWorkflowSection
import com.ralmetra.android.models.FieldValidation
import com.ralmetra.android.ui.compose.NavigatorTheme

/**
 * Holds no state of its own: field values, validation errors, recent country ids and the error
 * message all come from the caller, and edits, back, continue and error dismissal are handed back
 * through the callbacks.
 */
@Composable
fun IntermediaryBankWorkflowScreen(
    page: BankWorkflowPage?,
    section: BankWorkflowSection?,
    fieldValues: Map<String, Any?>,
    recentCountryIds: List<Int>,
    countryIsoByOptionValue: Map<String, String>,
    fieldValidations: Map<String, FieldValidation>,
    validationErrors: Map<String, String>,
    errorMessage: String?,
    onFieldValueChanged: (String, Any?) -> Unit,
    onBackPressed: () -> Unit,
    onContinue: () -> Unit,
    onDismissError: () -> Unit,
) {
    WorkflowSectionScreen(
        title = "Intermediary Bank Details",
        screenTag = "bank_flow_intermediary_bank_screen",
        page = page,
        section = section,
        fieldValues = fieldValues,
        recentCountryIds = recentCountryIds,
        countryIsoByOptionValue = countryIsoByOptionValue,
        fieldValidations = fieldValidations,
        validationErrors = validationErrors,
        errorMessage = errorMessage,
        onFieldValueChanged = onFieldValueChanged,
        onBackPressed = onBackPressed,
        onContinue = onContinue,
        onDismissError = onDismissError,
    )
}

/**
 * Passes a null page and section, empty maps and lists, and no-op callbacks, so the preview shows
 * WorkflowSectionScreen without any workflow data.
 */
@Preview
@Composable
private fun IntermediaryBankWorkflowScreenPreview() {
    // Wrapping the call in NavigatorTheme gives the preview the same theme styling the screen is
    // drawn with.
    NavigatorTheme {
        IntermediaryBankWorkflowScreen(
            page = null,
            section = null,
            fieldValues = emptyMap(),
            recentCountryIds = emptyList(),
            countryIsoByOptionValue = emptyMap(),
            fieldValidations = emptyMap(),
            validationErrors = emptyMap(),
            errorMessage = null,
            onFieldValueChanged = { _, _ -> },
            onBackPressed = {},
            onContinue = {},
            onDismissError = {},
        )
    }
}
