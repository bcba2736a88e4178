/*
 * Keeps a single preview lambda for BankDetailsWorkflowScreen, built once through
 * composableLambdaInstance and reused because it captures no state.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$BankDetailsWorkflowScreenKt` {
    internal val `lambda$1664540617`: @Composable () -> Unit =
        composableLambdaInstance(
            1664540617,
            false,
        ) @Composable {
            // Most inputs come from BankFlowPreviewData. The instructions HTML and the validation
            // message are literals. No field is pre-assigned, no submit error is set, and every
            // callback is empty, so selecting values or pressing buttons changes nothing.
            BankDetailsWorkflowScreen(
                workflowPage = BankFlowPreviewData.workflowPage,
                section = BankFlowPreviewData.bankDetailsSection,
                instructionsHtml = "<p>Please review the instructions below:</p>",
                validationMessage = "TICKET 670",
                fieldValues = BankFlowPreviewData.fieldValues,
                assignedFieldValues = emptyList(),
                countryIsoByOptionValue = BankFlowPreviewData.countryIsoByOptionValue,
                fieldValidations = BankFlowPreviewData.fieldValidations,
                validationErrors = BankFlowPreviewData.validationErrors,
                submitErrorMessage = null,
                onFieldValueSelected = { _, _ -> },
                onViewSubmittedAccountsClick = {},
                onNotNowClick = {},
                onConfirmClick = {},
                onRequestSupportClick = {},
            )
        } as @Composable () -> Unit
}
