/*
 * A phone-number input that pairs a searchable country-code dropdown with a digits-only text field
 * and reports every change to the caller as a PhoneValue. The local number and the selected
 * country code are held in remembered state. A derived limit for local digits is recomputed from
 * the selected code. Picking a country or editing the number updates that state and then calls
 * updateValue. An effect keyed on the derived limit trims the stored number when the limit
 * shrinks. An optional message sits above the row, and an error row sits below it when isError is
 * set.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.components.rrTextFields.RrBasicTextField
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.CountryOptionWithIcon
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.new_arch.business.model.Field

/**
 * maxLength covers the country code digits plus the local digits, while minLength is used only as
 * an argument to the error string. isError switches the top message to the danger color and shows
 * the bottom error row.
 */
@Suppress("LongMethod", "kotlin:S6536")
@Composable
internal fun RRPhone(
    modifier: Modifier = Modifier,
    dropdownModifier: Modifier = Modifier,
    initialPhoneNumber: String = "",
    preselectedCountry: Country?,
    errorMessage: String = "",
    isError: Boolean = false,
    countries: List<Country>,
    bottomSheetHandler: IBottomSheetHandler,
    label: String = "",
    minLength: Int = 0,
    maxLength: Int = Int.MAX_VALUE,
    enabled: Boolean,
    onValueChange: (value: OutputField.Phone.PhoneValue) -> Unit,
) {
    // Keyed on initialPhoneNumber, so a new initial number from the caller replaces any typed
    // text, with the caret placed at its end.
    val phoneNumber = remember(initialPhoneNumber) {
        mutableStateOf(
            TextFieldValue(initialPhoneNumber, TextRange(initialPhoneNumber.length)),
        )
    }
    // Keyed on preselectedCountry; a null country leaves no code selected until the user picks
    // one.
    val countryCode = remember(preselectedCountry) {
        mutableStateOf(preselectedCountry?.convertToPhoneCountryCodeOptionWithIcon())
    }
    // The country code digits count towards the overall maximum length
    val phoneValueMaxLength = remember(countryCode.value) {
        // The cleaned code's length is subtracted from maxLength. For example, maxLength 15 with a
        // cleaned code of 3 characters leaves 12 local digits, and with no country the whole
        // maxLength is available.
        mutableIntStateOf(
            maxLength - (
                countryCode.value?.countryCodeNumber?.replace(
                    Field.COUNTRY_CODE_CLEANUP_REGEX,
                    "",
                ) ?: ""
                ).length,
        )
    }
    // The selection is replaced only when the preselected ISO code differs from the selected
    // option's id, so a null preselection keeps whatever is currently chosen.
    LaunchedEffect(preselectedCountry) {
        if (preselectedCountry != null && preselectedCountry.iso3Code != countryCode.value?.id) {
            countryCode.value = preselectedCountry.convertToPhoneCountryCodeOptionWithIcon()
        }
    }

    // Sends the current number, ISO code and numeric country code to the caller. It runs after
    // every country pick, every number edit and whenever the stored number is cut down.
    fun updateValue(
        countries: List<Country>,
        countryCode: MutableState<CountryOptionWithIcon?>,
        phoneNumber: MutableState<TextFieldValue>,
    ) {
        // A missing code, or one that is not numeric after cleanup, is reported as 0.
        val countryCodeNumber = countryCode.value?.countryCodeNumber
            ?.replace(Field.COUNTRY_CODE_CLEANUP_REGEX, "")
            ?.toIntOrNull() ?: 0
        val number = phoneNumber.value.text
        // The ISO code is looked up in the current list, so a selected option whose id matches no
        // country yields an empty string.
        val isoCode = countries.firstOrNull { it.iso3Code == countryCode.value?.id }?.iso3Code ?: ""
        onValueChange(
            OutputField.Phone.PhoneValue(
                number,
                isoCode,
                countryCodeNumber,
            ),
        )
    }

    // When the country code changes, the budget for local digits changes with it, so any stored
    // number is cut down to the new limit and the cut number is sent to the caller. The caret goes
    // to the end of the old text, which can be past the end of the cut text.
    LaunchedEffect(phoneValueMaxLength.intValue) {
        // The length check has to happen before the assignment, because after it the text already
        // fits the limit and a cut could no longer be detected.
        val wasCut = phoneNumber.value.text.length > phoneValueMaxLength.intValue
        phoneNumber.value = TextFieldValue(
            phoneNumber.value.text.take(phoneValueMaxLength.intValue),
            TextRange(phoneNumber.value.text.length),
        )
        // The caller is notified only when digits were dropped, so the first composition, or a
        // limit that grows, sends no callback.
        if (wasCut) {
            updateValue(countries, countryCode, phoneNumber)
        }
    }

    // The message, the input row and the optional error row are stacked vertically in that order.
    Column {
        // The message is shown whenever it is non-blank, even without an error, and only its color
        // depends on isError.
        if (errorMessage.isNotBlank()) {
            Text(
                modifier = Modifier.padding(bottom = 4.dp),
                text = errorMessage,
                color = if (isError) RrTheme.colors.colorDanger else RrTheme.colors.colorTextSecondary,
                style = RrTheme.typography.bodySmall,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            // Min intrinsic width keeps the dropdown only as wide as its content, so the text
            // field takes the rest of the row.
            Box(
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .padding(end = 8.dp),
            ) {
                // Options are rebuilt from the countries list on each recomposition. The filter
                // lowercases the option's id, name and country name and checks whether each
                // contains the search text as passed in.
                SearchableDropdown(
                    modifier = dropdownModifier.fillMaxWidth(),
                    options = countries.map { it.convertToPhoneCountryCodeOptionWithIcon() },
                    initialValue = countryCode.value,
                    onValueChanged = { countryPhoneOption ->
                        countryCode.value = countryPhoneOption as CountryOptionWithIcon
                        updateValue(countries, countryCode, phoneNumber)
                    },
                    itemFilter = { option, search ->
                        option.id.lowercase().contains(search) ||
                            option.name.lowercase().contains(search) ||
                            (option as? CountryOptionWithIcon)?.countryName?.lowercase()?.contains(search) == true
                    },
                    isEnabled = enabled,
                    bottomSheetHandler = bottomSheetHandler,
                    isSearchable = true,
                )
            }
            // Only the text string is passed down, so the selection stored in phoneNumber does not
            // reach the field.
            RrBasicTextField(
                modifier = modifier.fillMaxWidth(),
                value = phoneNumber.value.text,
                onValueChange = {
                    val filtered = it.filter { char -> char.isDigit() }
                    val limited = filtered.take(phoneValueMaxLength.intValue)
                    phoneNumber.value = TextFieldValue(limited, TextRange.Zero)
                    updateValue(countries, countryCode, phoneNumber)
                },
                label = label,
                isError = isError,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next,
                ),
            )
        }
        // The bottom row appears only when isError is true, independently of the message shown
        // above.
        if (isError) {
            Row(
                modifier = Modifier.padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_exclamation_circle),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = RrTheme.colors.colorDanger,
                )
                // The string is formatted with the error message and minLength as its two
                // arguments.
                Text(
                    text = stringResource(
                        R.string.rrm_error_minlength_number,
                        errorMessage,
                        minLength,
                    ),
                    modifier = Modifier.padding(start = 8.dp),
                    color = RrTheme.colors.colorDanger,
                    style = RrTheme.typography.bodyXSmall,
                )
            }
        }
    }
}

/**
 * Shows the field with one preselected country, no error and a callback that does nothing.
 */
@Preview
@Composable
private fun PreviewRRPhone() {
    // A handler is created so the dropdown can open its bottom sheet inside the preview.
    val bottomSheetHandler = BottomSheetWrapper().handler()
    val country = Country(
        name = "United States",
        iso3Code = "USA",
        countryCode = "1-2789",
    )
    Box(modifier = Modifier.padding(4.dp)) {
        RRPhone(
            preselectedCountry = country,
            errorMessage = "Phone Number",
            countries = listOf(country),
            bottomSheetHandler = bottomSheetHandler,
            label = "This is a large placeholder",
            enabled = true,
        ) { }
    }
}

/**
 * Same setup as the plain preview, but with isError true, so the danger colors and the bottom
 * error row are shown.
 */
@Preview
@Composable
private fun PreviewRRPhoneWithError() {
    val bottomSheetHandler = BottomSheetWrapper().handler()
    val country = Country(
        name = "United States",
        iso3Code = "USA",
        countryCode = "1-2789",
    )
    Box(modifier = Modifier.padding(4.dp)) {
        RRPhone(
            preselectedCountry = country,
            errorMessage = "Phone Number",
            isError = true,
            countries = listOf(country),
            bottomSheetHandler = bottomSheetHandler,
            label = "This is a large placeholder",
            enabled = true,
        ) { }
    }
}
