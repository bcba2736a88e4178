/*
 * Renders the bank-details step of the bank flow by handing its state and callbacks straight to
 * the shared WorkflowSectionScreen. It fixes only a few values: the title, the screen tag, a shown
 * instruction header, and a bottom text button that triggers adding an intermediary bank. It keeps
 * no state of its own. The caller supplies the current page and section, field values, validation
 * rules and errors, and receives every user action through the callbacks.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralmetra.android.R
import com.ralmetra.android.models.BankWorkflowPage
import com.ralmetra.android.models.BankWorkflowSection
import com.ralmetra.android.models.FieldValidation
import com.ralmetra.android.ui.compose.NavigatorTheme

/**
 * Each edit is reported through onFieldValueChanged as a key and value rather than stored here, so
 * the caller must pass the updated fieldValues map back in for the change to appear.
 */
@Composable
fun BankDetailsWorkflowScreen(
    page: BankWorkflowPage?,
    section: BankWorkflowSection?,
    instructionHeader: String?,
    instructionBody: String?,
    fieldValues: Map<String, Any?>,
    recentCountryIds: List<Int>,
    countryIsoByOptionValue: Map<String, String>,
    fieldValidations: Map<String, FieldValidation>,
    validationErrors: Map<String, String>,
    errorMessage: String?,
    onFieldValueChanged: (key: String, value: Any?) -> Unit,
    onAddIntermediaryBankClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onContinue: () -> Unit,
    onDismissError: () -> Unit,
) {
    // The title is a fixed literal, while the button label comes from string resources. screenTag
    // is a fixed string that identifies this particular screen among the workflow screens.
    WorkflowSectionScreen(
        title = "Bank Details",
        screenTag = "bank_flow_bank_details_screen",
        page = page,
        section = section,
        fieldValues = fieldValues,
        recentCountryIds = recentCountryIds,
        countryIsoByOptionValue = countryIsoByOptionValue,
        fieldValidations = fieldValidations,
        validationErrors = validationErrors,
        errorMessage = errorMessage,
        showInstructionHeader = true,
        onFieldValueChanged = onFieldValueChanged,
        instructionHeader = instructionHeader,
        instructionBody = instructionBody,
        bottomTextButtonLabel = stringResource(R.string.add_intermediary),
        onBottomTextButtonClicked = onAddIntermediaryBankClicked,
        onBackPressed = onBackPressed,
        onContinue = onContinue,
        onDismissError = onDismissError,
    )
}

/**
 * Exercises the empty case: null page, section and texts, empty maps and no-op callbacks, wrapped
 * in the app theme.
 */
@Preview
@Composable
private fun BankDetailsWorkflowScreenPreview() {
    NavigatorTheme {
        BankDetailsWorkflowScreen(
            page = null,
            section = null,
            instructionHeader = null,
            instructionBody = null,
            fieldValues = emptyMap(),
            recentCountryIds = emptyList(),
            countryIsoByOptionValue = emptyMap(),
            fieldValidations = emptyMap(),
            validationErrors = emptyMap(),
            errorMessage = null,
            onFieldValueChanged = { _, _ -> },
            onAddIntermediaryBankClicked = {},
            onBackPressed = {},
            onContinue = {},
            onDismissError = {},
        )
    }
}
