/*
 * Keeps a single preview lambda for IntermediaryBankWorkflowScreen, built once through
 * composableLambdaInstance and reused because it captures no state.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$IntermediaryBankWorkflowScreenKt` {
    internal val `lambda$_996761125`: @Composable () -> Unit =
        composableLambdaInstance(
            -996761125,
            false,
        ) @Composable {
            // The page and section come from the intermediary entries of BankFlowPreviewData, and
            // the field values and validations from its shared data. The validation error map is
            // empty and no submit error is set, so no errors appear. All callbacks, including
            // closing the intermediary selector, do nothing.
            IntermediaryBankWorkflowScreen(
                workflowPage = BankFlowPreviewData.intermediaryPage,
                section = BankFlowPreviewData.intermediarySection,
                fieldValues = BankFlowPreviewData.fieldValues,
                assignedFieldValues = emptyList(),
                countryIsoByOptionValue = BankFlowPreviewData.countryIsoByOptionValue,
                fieldValidations = BankFlowPreviewData.fieldValidations,
                validationErrors = emptyMap(),
                submitErrorMessage = null,
                onFieldValueSelected = { _, _ -> },
                onSubmitClick = {},
                onCountrySelectorClick = {},
                onCloseIntermediarySelector = {},
            )
        } as @Composable () -> Unit
}
