/*
 * Shows the beneficiary-details step of the bank workflow by handing everything to
 * WorkflowSectionScreen with a fixed title resource and screen tag. All state stays with the
 * caller. Field values, recent countries, validations, errors and the optional error message come
 * in as plain values, and edits, back, continue and error dismissal go back out through the
 * callbacks.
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
 * Adds nothing of its own: each of its twelve parameters is passed under the same name to
 * WorkflowSectionScreen, so any change to that screen's parameters must be mirrored here.
 */
@Composable
fun BeneficiaryWorkflowScreen(
    page: BankWorkflowPage?,
    section: BankWorkflowSection?,
    fieldValues: Map<String, Any?>,
    recentCountryIds: List<Int>,
    countryIsoByOptionValue: Map<String, String>,
    fieldValidations: Map<String, FieldValidation>,
    validationErrors: Map<String, String>,
    errorMessage: String?,
    onFieldValueChanged: (fieldIdentifier: String, value: Any?) -> Unit,
    onBackPressed: () -> Unit,
    onContinue: () -> Unit,
    onDismissError: () -> Unit,
) {
    // Only the title and screenTag are fixed here, and the title is resolved from resources during
    // composition.
    WorkflowSectionScreen(
        title = stringResource(R.string.beneficiary_details_title),
        screenTag = "bank_flow_beneficiary_screen",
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
 * Preview for the design tool only, not reachable at runtime.
 */
@Preview
@Composable
private fun BeneficiaryWorkflowScreenPreview() {
    NavigatorTheme {
        // Null page and section with empty maps and lists show how the screen renders before any
        // workflow data has loaded.
        BeneficiaryWorkflowScreen(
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
