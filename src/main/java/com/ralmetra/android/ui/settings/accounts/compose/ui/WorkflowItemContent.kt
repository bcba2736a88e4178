/*
 * Renders one row of a lazy list of bank workflow fields by index, looking up that field's
 * validation, current value and error by its service provider field id. Edited values are passed
 * back through the shared change callback rather than stored here.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.ralmetra.android.models.BankWorkflowField
import com.ralmetra.android.models.FieldValidation

class WorkflowItemContent(
    private val items: List<BankWorkflowField>,
    private val fieldValidations: Map<String, FieldValidation>,
    private val fieldValues: Map<String, Any>,
    private val recentCountryIds: List<String>,
    private val countryIsoByOptionValue: Map<String, String>,
    private val validationErrors: Map<String, String>,
    private val onFieldValueChanged: (String, Any?) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val field = items[index]
        val fieldId = field.serviceProviderFieldId
        // An entered value in fieldValues wins over the field's own value; with no entry,
        // field.value is used.
        WorkflowFieldItem(
            field = field,
            fieldValidation = fieldValidations[fieldId],
            value = fieldValues[fieldId] ?: field.value,
            recentCountryIds = recentCountryIds,
            countryIsoByOptionValue = countryIsoByOptionValue,
            validationError = validationErrors[fieldId],
            onValueChanged = onFieldValueChanged,
        )
    }
}
