/*
 * Keeps the fixed lambdas of the workflow section screen: a search label and a preview of the
 * whole screen. Each is built once through composableLambdaInstance and shared across compositions
 * because neither captures state. The preview reuses the same BankFlowPreviewData page, section,
 * values and validation errors as the bank details preview.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.Body_SM_Regular

object `ComposableSingletons$WorkflowSectionScreenKt` {
    /**
     * Search label, drawn from the search string resource in Body_SM_Regular, the same as the
     * search label of the country selector.
     */
    internal val `lambda$_184443414`: @Composable () -> Unit =
        composableLambdaInstance(
            -184443414,
            false,
        ) @Composable {
            Text(
                text = stringResource(R.string.search),
                style = Body_SM_Regular,
            )
        } as @Composable () -> Unit

    internal val `lambda$_129916823`: @Composable () -> Unit =
        composableLambdaInstance(
            -129916823,
            false,
        ) @Composable {
            // isSubmitting is true here, unlike the review screen preview, so the section renders
            // in its submitting state. The title, test tag, instructions HTML, placeholder text
            // and submit button text are all literals instead of string resources. Every callback,
            // including back, support and error dismissal, is an empty lambda.
            WorkflowSectionScreen(
                title = "Bank Details",
                testTag = "bank_flow_bank_details_screen",
                workflowPage = BankFlowPreviewData.workflowPage,
                section = BankFlowPreviewData.bankDetailsSection,
                fieldValues = BankFlowPreviewData.fieldValues,
                assignedFieldValues = emptyList(),
                countryIsoByOptionValue = BankFlowPreviewData.countryIsoByOptionValue,
                fieldValidations = BankFlowPreviewData.fieldValidations,
                validationErrors = BankFlowPreviewData.validationErrors,
                submitErrorMessage = null,
                isSubmitting = true,
                onFieldValueSelected = { _, _ -> },
                sectionInstructionsHtml =
                    "<p>Review the transfer requirements before continuing.</p>",
                placeholderTextValue = "TICKET 670",
                submitButtonText = "Add intermediary bank details",
                onSubmitClick = {},
                onRequestSupportClick = {},
                onDismissSubmitError = {},
                onBackClick = {},
            )
        } as @Composable () -> Unit
}
