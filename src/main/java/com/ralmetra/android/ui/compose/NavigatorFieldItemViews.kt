/*
 * Renders three kinds of server-described form field: a free-text entry, an option list and a
 * phone number with a country code, all validated through the entryError extension. Each
 * composable keeps only its own UI state, such as whether a menu is open and the current error
 * message, in remember. The entered value and the validity flag live in MutableState objects owned
 * by the caller, so the screen can read them to decide whether the form may be submitted.
 * Validation runs only from user actions and never at first composition, so the caller's initial
 * flag stands until the first edit or choice.
 */
package com.ralmetra.android.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.ralmetra.android.models.CalvovioField
import com.ralmetra.android.models.Country
import com.ralmetra.android.models.FieldItem

/*
 * Form widgets for the server-described fields (FieldItem) of the sender details page. Each one
 * writes its field's validity into the shared flag it is given (true while the entry is valid),
 * whenever the user changes the entry.
 */

/**
 * Why [value] is not acceptable for [field], or null when it is: a required field left empty,
 * an entry shorter than min or longer than max (when set), or one not matching the regex.
 */
fun FieldItem.entryError(value: String): String? {
    // The server's first validation message, when present, replaces every built-in text below,
    // whichever rule failed.
    val message = validationError?.firstOrNull()?.message
    // Checks run in order and the first failing one wins. Because emptiness is tested first, an
    // empty optional field passes even when min or a regex is set. Example with min 3, max 10 and
    // no message: "ab" gives "Enter at least 3 characters", while "abc" goes on to the regex
    // check.
    return when {
        value.isEmpty() -> if (isRequired) message ?: "${name.orEmpty()} is required" else null
        min > 0 && value.length < min -> message ?: "Enter at least $min characters"
        max > 0 && value.length > max -> message ?: "Enter at most $max characters"
        // matches requires the whole entry to fit the pattern, not just a part of it; the pattern
        // is compiled again on each call.
        !regex.isNullOrEmpty() && !value.matches(Regex(regex)) -> message ?: "Check the format of ${name.orEmpty()}"
        else -> null
    }
}

/**
 * An outlined text field for [field], labelled with its name, showing the entry's error under it.
 * [isZipCode] switches to a keyboard for postal codes.
 */
@Composable
fun OutLinedTextWithLabelError(
    field: FieldItem,
    modifier: Modifier = Modifier,
    text: MutableState<String>,
    isZipCode: Boolean,
    hasError: MutableState<Boolean>,
) {
    // Starts as null, so no error is shown until the user first types.
    val error = remember { mutableStateOf<String?>(null) }
    Column(modifier = modifier.fillMaxWidth()) {
        // Each keystroke stores the text, then recomputes the message and the shared flag from it,
        // so all three describe the same entry. The Ascii keyboard used for postal codes offers
        // letters as well as digits. The test tag carries serviceProviderFieldId, so UI tests find
        // fields by that id.
        OutlinedTextField(
            value = text.value,
            onValueChange = {
                text.value = it
                error.value = field.entryError(it)
                hasError.value = error.value == null
            },
            label = { Text(field.name.orEmpty()) },
            placeholder = field.placeholderText?.let { hint -> { Text(hint) } },
            readOnly = field.isReadOnly,
            isError = error.value != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = if (isZipCode) KeyboardType.Ascii else KeyboardType.Text
            ),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("TextField:${field.serviceProviderFieldId}")
        )
        // The message line appears only while it is non-null, so the column shrinks back to the
        // field alone once the entry is valid.
        error.value?.let { Text(text = it, style = Body_XSM_Regular, color = ErrorRed) }
    }
}

/**
 * A drop-down of [isEnabled] (the field's options) for [field]. [selectedOption] holds the chosen
 * option's value; the option's label is shown. A choice reports the ids of the field's successor
 * and predecessor fields (empty when none) and the chosen value.
 */
@Composable
fun DropDownWithCashPickupResponse(
    field: FieldItem,
    isEnabled: List<CalvovioField.Option>,
    selectedOption: MutableState<String>,
    modifier: Modifier = Modifier,
    onItemSelected: (successor: String, predecessor: String, selected: String) -> Unit,
    hasError: MutableState<Boolean>,
) {
    val expanded = remember { mutableStateOf(false) }
    // Maps the stored value back to its option's label. A value matching no option, such as the
    // initial empty one, shows the placeholder, or nothing when there is no placeholder.
    val shownLabel = isEnabled.firstOrNull { it.value == selectedOption.value }?.label
        ?: field.placeholderText.orEmpty()
    Column(modifier = modifier.fillMaxWidth()) {
        Text(text = field.name.orEmpty(), style = Body_XSM_Regular, color = TextGrey)
        Box {
            // Clicks are disabled for read-only fields, so their menu never opens and their value
            // cannot change here.
            Text(
                text = shownLabel,
                style = Body_MD_Regular,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("DropDown:${field.serviceProviderFieldId}")
                    .clickable(enabled = !field.isReadOnly) { expanded.value = true }
                    .border(1.dp, MarengoGrey)
                    .padding(horizontal = 8.dp, vertical = 12.dp)
            )
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                // On a choice the menu closes first. The value, which is empty when the option has
                // none, is then stored and validated before onItemSelected runs, so the callback
                // already sees the new selection in selectedOption. Only the first successor and
                // the first predecessor in relatedFields are reported.
                isEnabled.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option.label) },
                        onClick = {
                            expanded.value = false
                            val value = option.value.orEmpty()
                            selectedOption.value = value
                            hasError.value = field.entryError(value) == null
                            val related = field.relatedFields.orEmpty()
                            onItemSelected(
                                related.firstOrNull { it.type == CalvovioField.RelatedField.TYPE_SUCCESSOR }?.id.orEmpty(),
                                related.firstOrNull { it.type == CalvovioField.RelatedField.TYPE_PREDECESSOR }?.id.orEmpty(),
                                value
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * A phone number entry: a country drop-down showing the chosen phone code, then the number.
 * [onValueChanged] holds the number, [country] and [selectedCountryPhoneCode] the chosen country.
 */
@Composable
fun PhoneNumberSection(
    field: FieldItem,
    countries: List<Country>,
    selectedCountryPhoneCode: MutableState<String>,
    onValueChanged: MutableState<String>,
    country: MutableState<Country?>,
    hasError: MutableState<Boolean>,
) {
    val expanded = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Reads both the number and the country from state at call time, so it gives the same result
    // whichever control triggered it.
    fun validate() {
        val number = onValueChanged.value
        error.value = when {
            // A number without a country is refused before the field rules run; an empty number
            // with no country falls through to entryError, where only a required field fails.
            number.isNotEmpty() && country.value == null -> "Choose the country of the phone number"
            else -> field.entryError(number)
        }
        hasError.value = error.value == null
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = field.name.orEmpty(), style = Body_XSM_Regular, color = TextGrey)
        Row {
            Box {
                // Shows "+" followed by the chosen code, or a bare "+" before any country is
                // chosen.
                Text(
                    text = selectedCountryPhoneCode.value.takeIf { it.isNotEmpty() }?.let { "+$it" } ?: "+",
                    style = Body_MD_Regular,
                    modifier = Modifier
                        .testTag("PhoneCountry:${field.serviceProviderFieldId}")
                        .clickable { expanded.value = true }
                        .border(1.dp, MarengoGrey)
                        .padding(horizontal = 8.dp, vertical = 16.dp)
                )
                DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                    // Choosing a country stores it and its code, then revalidates, which clears a
                    // "choose the country" error left over from typing first.
                    countries.forEach { option ->
                        DropdownMenuItem(
                            text = { Text("${option.name} (+${option.phoneCode.orEmpty()})") },
                            onClick = {
                                expanded.value = false
                                country.value = option
                                selectedCountryPhoneCode.value = option.phoneCode.orEmpty()
                                validate()
                            }
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Non-digits are stripped before storing, so pasting "+1 555-0100" keeps "15550100"
            // and the length rules count digits only.
            OutlinedTextField(
                value = onValueChanged.value,
                onValueChange = {
                    onValueChanged.value = it.filter(Char::isDigit)
                    validate()
                },
                placeholder = field.placeholderText?.let { hint -> { Text(hint) } },
                isError = error.value != null,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("TextField:${field.serviceProviderFieldId}")
            )
        }
        error.value?.let { Text(text = it, style = Body_XSM_Regular, color = ErrorRed) }
    }
}
