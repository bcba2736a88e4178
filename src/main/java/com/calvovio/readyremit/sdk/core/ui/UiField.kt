/*
 * Renders one dynamic form field from its InputField description and reports edits as OutputField
 * values. UiFieldRenderer chooses by field type. Text goes to TextInputFieldRenderer, phone goes
 * to PhoneInputFieldRenderer only when a bottom-sheet handler is given, and anything else becomes
 * an empty Spacer. The renderers keep no value of their own: they read the current value from
 * UiField and pass every accepted edit back through onValueChange, so the caller must store it for
 * the field to change. Text fields derive their error text from emptiness, length and regex rules,
 * while phone fields map country options and the stored value onto what RRPhone takes.
 */
package com.calvovio.readyremit.sdk.core.ui

import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldId
import com.calvovio.readyremit.sdk.core.ui.components.rrTextFields.RrFreeTextField
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.toDto
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler
import com.calvovio.readyremit.sdk.new_arch.ui.form.RRPhone

/**
 * Pairs a field definition with its current answer. As a data class it is compared by both
 * properties, which is how the remember keys below decide when to rebuild callbacks.
 */
internal data class UiField(
    val inputField: InputField? = null,
    var value: OutputField? = null
)

@Composable
internal fun UiFieldRenderer(
    modifier: Modifier = Modifier,
    uiField: UiField,
    handler: IBottomSheetHandler? = null,
    onValueChange: (OutputField) -> Unit,
) {
    val field = uiField.inputField

    /**
     * A null inputField, or any subtype other than Text and Phone, falls to the Spacer branch.
     */
    when (field) {
        is InputField.Text -> {
            // The stored value must be null or OutputField.Text; any other OutputField subtype
            // makes this cast throw.
            val textValue = uiField.value as OutputField.Text?
            val valueChangeCallback: (OutputField.Text) -> Unit = remember(onValueChange, uiField) {
                { value ->
                    onValueChange.invoke(OutputField.Text(field.id, field.name, value.value))
                }
            }
            // The callback rebuilds the output from field.id and field.name, so only the typed
            // text is taken from the child.
            TextInputFieldRenderer(
                modifier = modifier,
                text = field,
                outputField = textValue,
                onValueChange = valueChangeCallback
            )
        }

        is InputField.Phone -> {
            // Without a handler a phone field renders nothing at all, not even the Spacer.
            if (handler != null) {
                val phoneValue = uiField.value as OutputField.Phone?
                val valueChangeCallback: (OutputField.Phone.PhoneData) -> Unit = remember(onValueChange, uiField) {
                    { value ->
                        onValueChange.invoke(OutputField.Phone(field.id, field.name, value))
                    }
                }
                PhoneInputFieldRenderer(
                    modifier = modifier,
                    phone = field,
                    outputField = phoneValue,
                    handler = handler,
                    onValueChange = valueChangeCallback
                )
            }
        }

        else -> Spacer(modifier = modifier)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TextInputFieldRenderer(
    modifier: Modifier = Modifier,
    text: InputField.Text,
    outputField: OutputField.Text?,
    onValueChange: (OutputField.Text) -> Unit
) {
    // Only SHOW_AND_OPTIONAL fields get a space plus the localized optional suffix appended to the
    // label.
    val optionalLabelExt =
        if (text.visibility == InputField.Visibility.SHOW_AND_OPTIONAL)
            " ${stringResource(R.string.rrm_optional)}"
        else
            ""

    // A missing value is treated as empty text, which the error checks below then see as empty.
    val value = outputField?.value ?: ""
    // An invalid pattern disables regex validation instead of failing
    val precompiledRegex = remember(text.regex) {
        // A null or empty pattern skips compilation. Keying on text.regex compiles each pattern
        // once rather than on every recomposition.
        text.regex?.takeIf { it.isNotEmpty() }?.let {
            try {
                Regex(it)
            } catch (e: Exception) {
                null
            }
        }
    }

    // Text appears only when hasError is set, and the first failing rule wins. For example, with
    // minLength 3, "" gives the empty message and "ab" gives the min-length one. A limit of 0 or
    // less disables that length rule.
    val error = if (!text.hasError) {
        null
    } else if (value.isEmpty()) {
        stringResource(R.string.rrm_error_empty_dynamic_field, text.name)
    } else if (text.minLength > 0 && value.length < text.minLength) {
        stringResource(R.string.rrm_error_minlength_number, text.name, text.minLength)
    } else if (text.maxLength > 0 && value.length > text.maxLength) {
        stringResource(R.string.rrm_error_maxlength_number, text.name, text.maxLength)
    } else if (precompiledRegex != null && !precompiledRegex.matches(value)) {
        // matches requires the whole value to fit the pattern, not just a substring.
        stringResource(R.string.rrm_error_invalid_dynamic_field, text.name)
    } else {
        null
    }

    RrFreeTextField(
        modifier = modifier,
        value = value,
        placeholder = text.placeholderText,
        label = "${text.name}$optionalLabelExt",
        onValueChange = remember(text, onValueChange) {
            { value ->
                // Prevent exceed max length
                if (text.maxLength <= 0 || value.length <= text.maxLength) {
                    // Edits longer than a positive maxLength are dropped whole. Since the shown
                    // value comes from outputField, the field keeps its previous text.
                    onValueChange(
                        OutputField.Text(text.id, text.name, value)
                    )
                }
            }
        },
        hasError = text.hasError,
        errorText = error,
        singleLine = true,
    )
}

@Composable
private fun PhoneInputFieldRenderer(
    modifier: Modifier = Modifier,
    phone: InputField.Phone,
    outputField: OutputField.Phone?,
    handler: IBottomSheetHandler,
    onValueChange: (OutputField.Phone.PhoneData) -> Unit
) {
    // groupBy keeps the first-seen order of ISO3 codes and the original order within each group.
    val countries by remember(phone.countryOptions) {
        derivedStateOf { phone.countryOptions.groupBy { country -> country.iso3Code } }
    }

    // The index passed to toDto counts within one ISO3 group, so two options sharing a code get 0
    // and 1, and a lone option gets 0.
    val flatCountries by remember(countries) {
        derivedStateOf {
            countries.values.flatMap { list ->
                list.mapIndexed { index, countryBo -> countryBo.toDto(index) }
            }
        }
    }
    // Match both the ISO3 code and the numeric dialing code of the current value
    val selectedCountry = remember(flatCountries, outputField) {
        derivedStateOf {
            // The dialing code is stripped by COUNTRY_CODE_CLEANUP_REGEX, then parsed, and an
            // unparseable remainder counts as 0. With no stored value the ISO3 test fails, so
            // nothing is preselected.
            flatCountries.firstOrNull { country ->
                country.iso3Code == outputField?.value?.countryIso3Code?.name
                        && FieldId.COUNTRY_CODE_CLEANUP_REGEX
                    .replace(country.countryCode, "")
                    .toIntOrNull() ?: 0 == outputField.value.countryPhoneCode
            }
        }
    }

    // Only the exact placeholder "Mobile phone number" is swapped for the localized string. The
    // phone's name doubles as its error message. Each edit is converted from the API PhoneValue
    // type into the domain PhoneData, with the ISO3 text resolved through CountryIso3Code.find.
    RRPhone(
        modifier = modifier,
        preselectedCountry = selectedCountry.value,
        initialPhoneNumber = outputField?.value?.number ?: "",
        countries = flatCountries,
        errorMessage = phone.name,
        isError = phone.hasError,
        bottomSheetHandler = handler,
        label = if (phone.placeholderText == "Mobile phone number")
            stringResource(R.string.rrm_phone_number)
        else
            phone.placeholderText,
        minLength = phone.minLength,
        maxLength = phone.maxLength,
        enabled = true,
        onValueChange = remember(onValueChange) {
            { phoneValue: com.calvovio.readyremit.sdk.internal.api.data.OutputField.Phone.PhoneValue ->
                onValueChange(
                    OutputField.Phone.PhoneData(
                        countryPhoneCode = phoneValue.countryPhoneCode,
                        number = phoneValue.number,
                        countryIso3Code = CountryIso3Code.find(phoneValue.countryIso3Code),
                    )
                )
            }
        }
    )
}
