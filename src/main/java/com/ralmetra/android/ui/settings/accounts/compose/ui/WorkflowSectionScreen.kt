/*
 * Renders one section of a multi-step workflow form as a scrolling list of fields, with an
 * optional info paragraph, an error alert, a validation summary and a continue button. The caller
 * owns all state: field values, validation rules and error texts come in as maps keyed by
 * serviceProviderFieldId, and every edit goes back out through onFieldValueChanged with that same
 * id. Each field is either a text field or a dropdown, chosen by its datatype. Dropdowns whose
 * options look like countries are reordered so recently used countries come first, show flags, and
 * offer a search box when the list is long. One special field id opens a platform date picker
 * instead of accepting typed input.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.TextField
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralmetra.android.R
import com.ralmetra.android.models.BankWorkflowField
import com.ralmetra.android.models.BankWorkflowOption
import com.ralmetra.android.models.BankWorkflowPage
import com.ralmetra.android.models.BankWorkflowSection
import com.ralmetra.android.models.FieldValidation
import com.ralmetra.android.ui.compose.NavigatorGenericErrorMessageAlert
import com.ralmetra.android.ui.compose.PrimaryButton
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.compose.DynamicHtmlTextView
import com.ralmetra.android.ui.compose.NavigatorGenericBanner
import com.ralmetra.android.ui.compose.ErrorRed
import com.ralmetra.android.ui.compose.ErrorLightRed
import com.ralmetra.android.ui.compose.MarengoGrey
import com.ralmetra.android.ui.compose.Body_SM_Regular
import com.ralmetra.android.ui.compose.Body_SM_Tight
import com.ralmetra.android.ui.compose.Body_SM_Bold
import com.ralmetra.android.utilities.getCountryFlagDrawable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Stateless screen. It shows what the given maps hold and reports taps and edits through the
 * callbacks, so the caller must recompose it with updated fieldValues and validationErrors for any
 * change to appear.
 */
@Composable
fun WorkflowSectionScreen(
    title: String,
    screenTag: String,
    page: BankWorkflowPage?,
    section: BankWorkflowSection?,
    fieldValues: Map<String, Any?>,
    recentCountryIds: List<Int>,
    countryIsoByOptionValue: Map<String, String>,
    fieldValidations: Map<String, FieldValidation>,
    validationErrors: Map<String, String>,
    errorMessage: String?,
    showInstructionHeader: Boolean = false,
    onFieldValueChanged: (String, Any?) -> Unit,
    instructionHeader: String? = null,
    instructionBody: String? = null,
    bottomTextButtonLabel: String? = null,
    onBottomTextButtonClicked: (() -> Unit)? = null,
    onBackPressed: () -> Unit,
    onContinue: () -> Unit,
    onDismissError: () -> Unit,
) {
    // The Column gets the modifier passed in by the scaffold's content lambda, so whatever that
    // modifier carries is kept before the 16dp padding is added.
    BankFlowScreenScaffold(
        title,
        onBackPressed,
        true,
        screenTag,
    ) { contentModifier ->
        Column(
            modifier = contentModifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Info paragraph
            section?.info.takeIf { !it.isNullOrBlank() }?.let { infoText ->
                Text(text = infoText, style = Body_SM_Regular)
            }

            // Error alert
            errorMessage?.let { message ->
                NavigatorGenericErrorMessageAlert(
                    onDismissRequest = onDismissError,
                    dialogDescription = message,
                )
            }

            // Fields list
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // A field is hidden only when its validation entry exists and has showIt false; a
                // field with no entry stays visible.
                val visibleFields = section?.fields.orEmpty().filter { field ->
                    fieldValidations[field.serviceProviderFieldId]?.showIt ?: true
                }
                // Items are keyed by serviceProviderFieldId, so ids must be unique within the
                // section because LazyColumn rejects duplicate keys; the key also keeps each
                // field's remembered state attached to the right row when fields appear or
                // disappear.
                items(
                    items = visibleFields,
                    key = { field -> field.serviceProviderFieldId },
                ) { field ->
                    WorkflowFieldItem(
                        field = field,
                        validation = fieldValidations[field.serviceProviderFieldId],
                        value = fieldValues[field.serviceProviderFieldId],
                        recentCountryIds = recentCountryIds,
                        countryIsoByOptionValue = countryIsoByOptionValue,
                        error = validationErrors[field.serviceProviderFieldId],
                        onFieldValueChanged = onFieldValueChanged,
                    )
                }

                // The instruction block is added as one extra list item after the fields, and only
                // when the flag is set and the header has text. Blank header text suppresses it
                // even if a body is given.
                if (showInstructionHeader && !instructionHeader.isNullOrBlank()) {
                    item {
                        DynamicHtmlTextView(instructionHeader)
                        // The body banner is checked only for null, so a blank but non-null body
                        // still shows a banner.
                        instructionBody?.let { NavigatorGenericBanner(body = it, showIcon = true) }
                    }
                }
            }

            // The text button appears only when the label is non-blank and a click handler is
            // supplied. A label without a handler renders nothing.
            bottomTextButtonLabel?.takeIf { it.isNotBlank() }?.let { label ->
                if (onBottomTextButtonClicked != null) {
                    TextButton(
                        onClick = onBottomTextButtonClicked,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("bank_flow_add_intermediary_button"),
                    ) {
                        Text(text = label)
                    }
                }
            }

            // Validation summary
            val errorCount = validationErrors.size
            // The count comes from the whole validationErrors map, while the names below come only
            // from this section's fields, hidden ones included. So the count and the list of names
            // can differ, for example two errors with only one name.
            if (errorCount > 0) {
                // Each name is the field's display label from its validation entry, or the field's
                // own name when that label is missing or blank.
                val fieldsWithErrors = section?.fields
                    .orEmpty()
                    .filter { field -> validationErrors.containsKey(field.serviceProviderFieldId) }
                    .map { field ->
                        fieldValidations[field.serviceProviderFieldId]
                            ?.fieldLabelForDisplay
                            ?.takeIf { it.isNotBlank() }
                            ?: field.name
                    }
                // With names "IBAN" and "SWIFT" this yields "IBAN, SWIFT"; with no matching fields
                // it is empty, which selects the variant of the message without names.
                val fieldNamesText = fieldsWithErrors.joinToString(separator = ", ")
                // Picks one of four messages: singular or plural wording, each with or without the
                // joined field names.
                val summaryText = if (errorCount == 1) {
                    if (fieldNamesText.isNotBlank()) {
                        stringResource(R.string._1_error_found_please_scroll_up_param, fieldNamesText)
                    } else {
                        stringResource(R.string._1_error_found_please_scroll_up)
                    }
                } else {
                    if (fieldNamesText.isNotBlank()) {
                        stringResource(R.string.errors_found_please_scroll_up_param, errorCount, fieldNamesText)
                    } else {
                        stringResource(R.string.errors_found_please_scroll_up, errorCount)
                    }
                }
                Text(
                    text = summaryText,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 16.dp),
                    style = Body_SM_Tight.copy(color = ErrorRed),
                )
            }

            // The button text is the page's next-button title when present, otherwise the default
            // continue string.
            PrimaryButton(
                onClick = onContinue,
                text = page?.nextButton?.title ?: stringResource(R.string.rrm_continue_button),
                modifier = Modifier
                    .testTag("bank_flow_workflow_continue_button")
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(horizontal = 16.dp, vertical = 16.dp),
            )
        }
    }
}

/**
 * Turns a nullable value into display text, so null becomes an empty string and non-strings use
 * toString, then sends the field to the dropdown or text renderer.
 */
@Composable
private fun WorkflowFieldItem(
    field: BankWorkflowField,
    validation: FieldValidation?,
    value: Any?,
    recentCountryIds: List<Int>,
    countryIsoByOptionValue: Map<String, String>,
    error: String?,
    onFieldValueChanged: (String, Any?) -> Unit,
) {
    val textValue = value?.toString().orEmpty()

    // Exact, case-sensitive comparison, so any other datatype, including a differently cased
    // "dropdown", is rendered as a text field.
    val isDropdown = field.datatype == "Dropdown"

    if (isDropdown) {
        WorkflowDropdownField(
            field = field,
            validation = validation,
            value = textValue,
            recentCountryIds = recentCountryIds,
            countryIsoByOptionValue = countryIsoByOptionValue,
            error = error,
            onFieldValueChanged = onFieldValueChanged,
        )
    } else {
        WorkflowTextField(
            field = field,
            validation = validation,
            value = textValue,
            error = error,
            onFieldValueChanged = onFieldValueChanged,
        )
    }
}

/**
 * Renders a labelled text input with an inline error. The field with id "InvoiceDate" becomes a
 * tap-only field that opens a date picker, and every other field can be edited directly.
 */
@Composable
private fun WorkflowTextField(
    field: BankWorkflowField,
    validation: FieldValidation?,
    value: String,
    error: String?,
    onFieldValueChanged: (String, Any?) -> Unit,
) {
    val context = LocalContext.current
    val isInvoiceDateField = field.serviceProviderFieldId == "InvoiceDate"
    // Both requesters are remembered per field id, so a composable reused for a different field
    // gets fresh ones.
    val focusRequester = remember(field.serviceProviderFieldId) { FocusRequester() }
    val bringIntoViewRequester = remember(field.serviceProviderFieldId) { BringIntoViewRequester() }

    // Runs again each time the error text changes. When a non-blank error appears on an editable,
    // non-date field, the field is first scrolled into view and then focused. The date field is
    // skipped because it has no requesters attached.
    LaunchedEffect(error) {
        if (!error.isNullOrBlank() && !field.isReadOnly && !isInvoiceDateField) {
            bringIntoViewRequester.bringIntoView()
            focusRequester.requestFocus()
        }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = buildFieldLabel(field, validation),
            style = Body_SM_Bold,
        )

        // The picker starts from the field's current text and writes the chosen date back under
        // this field's id.
        val showDatePickerDialog: () -> Unit = {
            showInvoiceDatePicker(
                context = context,
                currentValue = value,
                onDateSelected = { selectedDate ->
                    onFieldValueChanged(field.serviceProviderFieldId, selectedDate)
                },
            )
        }

        // No placeholder slot is passed when the field has no placeholder text, rather than an
        // empty Text.
        val placeholder = field.placeholderText?.let { prompt ->
            @Composable { Text(text = prompt, style = Body_SM_Regular) }
        }

        // The inner text field is disabled, so it takes no focus and opens no keyboard. Taps are
        // handled by the Box's clickable, which opens the picker. onValueChange is empty because
        // the only way to change the value is through the picker.
        if (isInvoiceDateField) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        role = Role.Button,
                        onClick = showDatePickerDialog,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                OutlinedTextField(
                    value = value,
                    onValueChange = { },
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, MarengoGrey, RoundedCornerShape(4.dp)),
                    enabled = false,
                    readOnly = true,
                    placeholder = placeholder,
                    isError = error != null,
                    singleLine = true,
                )
            }
        } else {
            // Editable path: every keystroke is passed up at once, and the displayed value changes
            // only when the caller passes the new value back in.
            OutlinedTextField(
                value = value,
                onValueChange = { newValue ->
                    val normalizedValue = if (field.serviceProviderFieldId == "BeneficiaryPhoneNumber") {
                        // For the beneficiary phone id, every non-digit is removed, so typing
                        // "(555) 12-3" stores "555123". Other fields are passed through unchanged.
                        newValue.filter { it.isDigit() }
                    } else {
                        newValue
                    }
                    onFieldValueChanged(field.serviceProviderFieldId, normalizedValue)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .focusRequester(focusRequester),
                readOnly = field.isReadOnly,
                placeholder = placeholder,
                isError = error != null,
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (field.datatype == "PhoneNumber") {
                        // The phone keyboard depends on the datatype, separately from the digit
                        // filtering, which depends on the field id.
                        KeyboardType.Phone
                    } else {
                        KeyboardType.Text
                    },
                ),
                singleLine = field.datatype != "Text" && field.datatype != "Date",
            )
        }

        error?.let {
            Text(
                text = it,
                style = Body_SM_Tight.copy(color = ErrorRed),
            )
        }
    }
}

/**
 * Opens a platform date picker that starts on the date in currentValue when it parses as
 * MM/dd/yyyy, and otherwise on today. The chosen date is returned in the same format.
 */
private fun showInvoiceDatePicker(
    context: Context,
    currentValue: String,
    onDateSelected: (String) -> Unit,
) {
    val calendar = Calendar.getInstance()
    if (currentValue.isNotBlank()) {
        // Parse failures are swallowed, so malformed text silently falls back to the current date
        // instead of throwing.
        runCatching {
            // Locale.US fixes the digits and pattern handling regardless of device locale, so the
            // stored string does not depend on the user's language settings.
            SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(currentValue)
        }.getOrNull()?.let { parsedDate ->
            calendar.time = parsedDate
        }
    }
    // Calendar months are zero-based, and the picker takes and returns months in that same form,
    // so both can be passed through without adjustment.
    val datePickerDialog = DatePickerDialog(
        context,
        { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            // The result is formatted with the same pattern used for parsing, so a value chosen
            // here parses back to the same day next time.
            val formattedDate = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(calendar.time)
            onDateSelected(formattedDate)
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH),
    )
    datePickerDialog.show()
}

/**
 * Renders a read-only anchor showing the selected option's label plus a menu of options. For
 * country-like lists it adds flags, recent-first ordering and, for long lists, a search box.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun WorkflowDropdownField(
    field: BankWorkflowField,
    validation: FieldValidation?,
    value: String,
    recentCountryIds: List<Int>,
    countryIsoByOptionValue: Map<String, String>,
    error: String?,
    onFieldValueChanged: (String, Any?) -> Unit,
) {
    // Open state and search text are remembered per field id, so they reset when the item is
    // reused for another field.
    val expanded = remember(field.serviceProviderFieldId) { mutableStateOf(false) }
    val searchQuery = remember(field.serviceProviderFieldId) { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Recomputed only when the options, recent ids or known country values change, not on every
    // search keystroke.
    val orderedOptions = remember(field.options, recentCountryIds, countryIsoByOptionValue) {
        reorderedCountryOptions(
            options = field.options,
            recentCountryIds = recentCountryIds,
            knownCountryOptionValues = countryIsoByOptionValue.keys,
        )
    }
    // Flags are shown only when the field id mentions "country" and the options also pass the
    // country-content check. A field with country-like options under another id gets the
    // reordering but no flags.
    val isCountryField = isCountryDropdownField(field.serviceProviderFieldId) &&
        representsCountryOptions(
            options = orderedOptions,
            knownCountryOptionValues = countryIsoByOptionValue.keys,
        )
    // A match on either the label or the value is enough, ignoring case; a blank query returns the
    // full ordered list.
    val filteredOptions = remember(orderedOptions, searchQuery.value) {
        val query = searchQuery.value
        if (query.isBlank()) {
            orderedOptions
        } else {
            orderedOptions.filter { option ->
                option.label.contains(query, ignoreCase = true) ||
                    option.value?.contains(query, ignoreCase = true) == true
            }
        }
    }
    // If no option has the stored value, the raw value itself is shown as the label.
    val selectedOption = orderedOptions.firstOrNull { it.value == value }
    val selectedLabel = selectedOption?.label ?: value
    val selectedCountryIso = if (isCountryField) {
        countryIsoByOptionValue[value]
    } else {
        null
    }
    // Search is offered only when there are nine or more options.
    val searchEnabled = orderedOptions.size > 8

    // Clears the search when the menu closes; shows the keyboard on open when search is enabled.
    LaunchedEffect(expanded.value) {
        // Clearing the query on close means the next opening starts with the full list.
        if (!expanded.value) {
            searchQuery.value = ""
        } else if (searchEnabled) {
            keyboardController?.show()
        }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = buildFieldLabel(field, validation),
            style = Body_SM_Bold,
        )

        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = {
                if (!field.isReadOnly) {
                    // Read-only fields ignore expand requests, so the menu can never open for
                    // them.
                    expanded.value = it
                }
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            val anchorModifier = Modifier
                .fillMaxWidth()
                .padding(0.dp)
                .menuAnchor()
                .then(Modifier)
            TextField(
                value = selectedLabel,
                onValueChange = { },
                modifier = anchorModifier,
                enabled = !field.isReadOnly,
                readOnly = true,
                placeholder = { Text(field.placeholderText.orEmpty(), style = Body_SM_Regular) },
                leadingIcon = selectedCountryIso?.let { isoCode ->
                    {
                        // Color.Unspecified keeps the flag's own colours instead of tinting it
                        // with the icon colour.
                        Icon(
                            painter = painterResource(getCountryFlagDrawable(isoCode)),
                            contentDescription = null,
                            modifier = Modifier.width(24.dp).height(24.dp),
                            tint = Color.Unspecified,
                        )
                    }
                },
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
                },
            )
            // The menu is not composed at all for read-only fields, which backs up the expand
            // guard above.
            if (!field.isReadOnly) {
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp),
                ) {
                    if (searchEnabled) {
                        // The search box lives inside the menu above the option list, so it
                        // scrolls away with neither; the options column below scrolls on its own.
                        TextField(
                            value = searchQuery.value,
                            onValueChange = { searchQuery.value = it },
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
                            readOnly = false,
                            textStyle = Body_SM_Regular.copy(color = MarengoGrey),
                            placeholder = { Text(text = "Search") },
                            singleLine = true,
                        )
                        HorizontalDivider()
                    }
                    // The options are capped at 280dp tall and scroll inside the menu, so long
                    // country lists do not push the search box out of view.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 280.dp)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        filteredOptions.forEach { option ->
                            DropdownMenuItem(
                                text = {
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                                        verticalAlignment = Alignment.Top,
                                    ) {
                                        // Looks up the flag per option, so options missing from
                                        // the ISO map show only their label.
                                        val isoCode = if (isCountryField) {
                                            countryIsoByOptionValue[option.value.orEmpty()]
                                        } else {
                                            null
                                        }
                                        if (isoCode != null) {
                                            Icon(
                                                painter = painterResource(getCountryFlagDrawable(isoCode)),
                                                contentDescription = null,
                                                modifier = Modifier.width(24.dp).height(24.dp),
                                                tint = Color.Unspecified,
                                            )
                                        }
                                        // Selecting stores the option's value, or an empty string
                                        // when it has none, and closes the menu, which in turn
                                        // clears the search. Disabled options cannot be selected.
                                        Text(option.label)
                                    }
                                },
                                onClick = {
                                    onFieldValueChanged(field.serviceProviderFieldId, option.value.orEmpty())
                                    expanded.value = false
                                },
                                enabled = !option.disabled,
                            )
                        }
                    }
                }
            }
        }

        error?.let {
            Text(
                text = it,
                style = Body_SM_Tight.copy(color = ErrorRed),
            )
        }
    }
}

/**
 * Builds the bold label shown above each field. Validation data wins over the field's own values
 * for both the text and the required flag.
 */
private fun buildFieldLabel(field: BankWorkflowField, validation: FieldValidation?) =
    AnnotatedString.Builder().apply {
        // A non-null display label is used even when blank, unlike the summary text, which falls
        // back to the name for blank labels.
        val labelText = validation?.fieldLabelForDisplay ?: field.name
        // A required field "IBAN" renders as "* IBAN", with only the asterisk coloured; an
        // optional one renders as just "IBAN".
        if (validation?.isRequired ?: field.isRequired) {
            withStyle(SpanStyle(color = ErrorLightRed)) { append("*") }
            append(" ")
        }
        append(labelText)
    }.toAnnotatedString()

/**
 * Treats a list as countries when at least three option values appear among the known country
 * values. Options with null values never count.
 */
private fun representsCountryOptions(
    options: List<BankWorkflowOption>,
    knownCountryOptionValues: Set<String>,
): Boolean {
    return options.count { option ->
        option.value != null && option.value in knownCountryOptionValues
    } >= 3
}

/**
 * Moves options matching recent country ids to the front in the order of recentCountryIds, and
 * keeps all other options in their original order.
 */
private fun reorderedCountryOptions(
    options: List<BankWorkflowOption>,
    recentCountryIds: List<Int>,
    knownCountryOptionValues: Set<String>,
): List<BankWorkflowOption> {
    // Lists that do not look like countries are returned unchanged, so recent ids never reorder
    // other dropdowns.
    if (!representsCountryOptions(options, knownCountryOptionValues)) {
        return options
    }
    // Ids are compared as strings against option values. For example, with options "1","2","3","4"
    // and recent ids [3, 1], the result is "3","1","2","4".
    val recentValues = recentCountryIds.map { it.toString() }
    // Recent ids with no matching option are dropped instead of leaving gaps.
    val recentOptions = recentValues.mapNotNull { recentValue ->
        options.firstOrNull { it.value == recentValue }
    }
    // Options with a null value are always kept in the remaining part.
    val remainingOptions = options.filter { option ->
        option.value == null || option.value !in recentValues
    }
    return recentOptions + remainingOptions
}

private fun isCountryDropdownField(serviceProviderFieldId: String): Boolean {
    // Locale.US keeps lower-casing independent of the device language, so "BeneficiaryCountry" and
    // "COUNTRY_CODE" both match "country".
    val normalizedFieldId = serviceProviderFieldId.lowercase(Locale.US)
    return "country" in normalizedFieldId
}

@Preview
@Composable
private fun WorkflowSectionScreenPreview() {
    NavigatorTheme {
    }
}
