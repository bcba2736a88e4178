/*
 * Keeps a single preview lambda for BeneficiaryWorkflowScreen, built once through
 * composableLambdaInstance and reused because it captures no state.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$BeneficiaryWorkflowScreenKt` {
    internal val `lambda$_741810775`: @Composable () -> Unit =
        composableLambdaInstance(
            -741810775,
            false,
        ) @Composable {
            // The page and section come from the beneficiary entries of BankFlowPreviewData, and
            // the field values from its shared data. The validation error map is empty and no
            // submit error is set, so the form renders without error messages. All callbacks,
            // including closing the beneficiary selector, do nothing.
            BeneficiaryWorkflowScreen(
                workflowPage = BankFlowPreviewData.beneficiaryPage,
                section = BankFlowPreviewData.beneficiarySection,
                fieldValues = BankFlowPreviewData.fieldValues,
                assignedFieldValues = emptyList(),
                countryIsoByOptionValue = BankFlowPreviewData.countryIsoByOptionValue,
                fieldValidations = BankFlowPreviewData.fieldValidations,
                validationErrors = emptyMap(),
                submitErrorMessage = null,
                onFieldValueSelected = { _, _ -> },
                onSubmitClick = {},
                onCountrySelectorClick = {},
                onCloseBeneficiarySelector = {},
            )
        } as @Composable () -> Unit
}
