/*
 * Shows a country-and-currency picker in Compose, where the caller owns every piece of selection,
 * loading and error state and gets user actions back through callbacks. The top-level composable
 * places headings, an optional error alert, a searchable country dropdown, a radio list of
 * currencies, a spinner and a continue button inside a shared scaffold. Picking a country reports
 * it upward, and the caller's new selectedCountry then drives which currencies the list shows.
 * Picking a currency reports it the same way. The screen keeps only transient dropdown state (open
 * or closed, and the search text) of its own.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralmetra.android.R
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.ui.compose.NavigatorGenericErrorMessageAlert
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.compose.PrimaryButton
import com.ralmetra.android.ui.compose.BelugaWhite
import com.ralmetra.android.ui.compose.Body_MD_Regular
import com.ralmetra.android.ui.compose.Body_SM_Bold
import com.ralmetra.android.ui.compose.Body_SM_Regular
import com.ralmetra.android.ui.compose.ErrorLightRed
import com.ralmetra.android.ui.compose.OceanBlue
import com.ralmetra.android.utilities.getCountryFlagDrawable

@Composable
fun CountryCurrencySelectionScreen(
    countries: List<CountryCurrency>,
    countryIsoByOptionValue: Map<String, String>,
    selectedCountry: CountryCurrency?,
    selectedCurrency: CountryCurrency.Currency?,
    isLoading: Boolean,
    errorMessage: String?,
    onScreenActive: () -> Unit,
    onCountrySelected: (CountryCurrency) -> Unit,
    onCurrencySelected: (CountryCurrency.Currency) -> Unit,
    onBackPressed: () -> Unit,
    onContinue: () -> Unit,
    onDismissError: () -> Unit,
) {
    // Keyed on Unit, so onScreenActive runs once when this composable enters composition rather
    // than on every recomposition. It runs again only if the screen leaves composition and comes
    // back.
    LaunchedEffect(Unit) { onScreenActive() }

    // The screenTag string gives UI tests a fixed handle on this screen, separate from any visible
    // text.
    BankFlowScreenScaffold(
        title = stringResource(R.string.add_account_title),
        onBackPressed = onBackPressed,
        showBackButton = true,
        screenTag = "bank_flow_corridor_selection_screen",
    ) { modifier ->
        Column(
            modifier = modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = stringResource(R.string.country_and_currency),
                style = Body_MD_Regular.copy(color = OceanBlue, fontSize = 24.sp),
                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
            )
            Text(
                text = stringResource(R.string.select_country_prompt),
                style = Body_MD_Regular.copy(color = OceanBlue),
                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
            )

            // The alert stays visible as long as errorMessage is non-null. Dismissing it only
            // invokes onDismissError, so the caller has to clear the message for the alert to go
            // away.
            if (errorMessage != null) {
                NavigatorGenericErrorMessageAlert(
                    onDismissError,
                    dialogDescription = errorMessage,
                )
            }

            // countryIsoByOptionValue maps a country's id, as a string, to the ISO code used to
            // pick its flag drawable.
            CountryDropdown(
                countries = countries,
                countryIsoByOptionValue = countryIsoByOptionValue,
                selectedCountry = selectedCountry,
                onCountrySelected = onCountrySelected,
            )
            // Receives the selected country rather than a currency list, so changing the country
            // changes the options shown here.
            CurrencyOptionsList(
                selectedCountry = selectedCountry,
                selectedCurrency = selectedCurrency,
                onCurrencySelected = onCurrencySelected,
            )

            // isLoading both shows this spinner and disables the continue button below.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(top = 16.dp).align(alignment = Alignment.CenterHorizontally),
                )
            }

            // The button is enabled only when all three conditions hold. For example, a chosen
            // country with a null currency keeps it disabled, and so does any pair while isLoading
            // is true.
            PrimaryButton(
                onClick = onContinue,
                text = stringResource(R.string.confirm_exchange_button),
                modifier = Modifier
                    .testTag("bank_flow_corridor_continue_button")
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(top = 16.dp),
                enabled = selectedCountry != null && selectedCurrency != null && !isLoading,
            )
        }
    }
}

/**
 * Renders a read-only field that anchors a dropdown menu, with a search box above the country
 * entries; taps are reported through onCountrySelected and never stored here.
 */
@Composable
private fun CountryDropdown(
    countries: List<CountryCurrency>,
    countryIsoByOptionValue: Map<String, String>,
    selectedCountry: CountryCurrency?,
    onCountrySelected: (CountryCurrency) -> Unit,
) {
    // Both values are remembered locally, so they survive recomposition but are reset if this
    // composable leaves composition.
    var expanded by remember { mutableStateOf(false) }
    var searchQuery by remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Recomputed only when countries or searchQuery change. A blank query, including only spaces,
    // shows the full list. Otherwise the filter is a case-insensitive substring match on the name,
    // so "ger" keeps "Germany" and "Niger".
    val filteredCountries = remember(countries, searchQuery) {
        if (searchQuery.isBlank()) countries
        else countries.filter { it.name.contains(searchQuery, ignoreCase = true) }
    }
    // The lookup key is id.toString(). A selected country with no map entry gives null, and the
    // field then has no flag icon.
    val selectedCountryIso = selectedCountry?.let { countryIsoByOptionValue[it.id.toString()] }
    // Clear the search when the menu closes, show the keyboard when it opens
    LaunchedEffect(expanded) {
        // Because this effect is keyed on expanded, the query is also cleared when the menu closes
        // by tapping the field again, a path that goes through onExpandedChange and does not reset
        // the query itself.
        if (!expanded) {
            searchQuery = ""
        } else {
            // The controller can be null where no software keyboard controller is available, in
            // which case nothing is shown.
            keyboardController?.show()
        }
    }

    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            text = requiredLabel(label = stringResource(R.string.country)),
            style = Body_SM_Bold,
        )
        // onExpandedChange ignores the value it is given and flips the local flag instead.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded },
            modifier = Modifier.fillMaxWidth().background(color = Color.White),
        ) {
            // The field is read-only and onValueChange does nothing, so the text only reflects the
            // selected country's name. An empty string lets the placeholder show.
            TextField(
                value = selectedCountry?.name ?: "",
                onValueChange = {},
                placeholder = { Text("Select country", fontWeight = FontWeight.Bold) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                leadingIcon = selectedCountryIso?.let { isoCode ->
                    {
                        // Color.Unspecified as the tint keeps the flag drawable's own colours
                        // instead of a single-colour tint.
                        Icon(
                            painter = painterResource(id = getCountryFlagDrawable(isoCode)),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = Color.Unspecified,
                        )
                    }
                },
                readOnly = true,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = BelugaWhite,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                ),
                modifier = Modifier.background(color = Color.White).menuAnchor().fillMaxWidth(),
            )
            // onDismissRequest handles closing from outside the menu, such as a tap elsewhere, and
            // clears the query directly.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false; searchQuery = "" },
                modifier = Modifier.fillMaxWidth().background(color = Color.White),
            ) {
                // Each keystroke updates searchQuery, which recomputes filteredCountries and
                // redraws the entries below.
                TextField(
                    value = searchQuery,
                    onValueChange = { searchQuery = it },
                    placeholder = { Text("Search country") },
                    textStyle = Body_SM_Regular,
                    singleLine = true,
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = BelugaWhite,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                    ),
                    modifier = Modifier.background(color = Color.White).fillMaxWidth().padding(8.dp),
                )
                Divider()
                // The height cap of 280dp together with verticalScroll makes a long list scroll
                // rather than grow the menu. Every filtered entry is still composed, since this is
                // a plain Column.
                Column(modifier = Modifier.background(color = Color.White).fillMaxWidth().heightIn(max = 280.dp).verticalScroll(rememberScrollState())) {
                    filteredCountries.forEach { country ->
                        DropdownMenuItem(
                            text = {
                                Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
                                    // A country with no ISO entry is listed by name only, with no
                                    // flag.
                                    countryIsoByOptionValue[country.id.toString()]?.let { isoCode ->
                                        Icon(
                                            painter = painterResource(id = getCountryFlagDrawable(isoCode)),
                                            contentDescription = null,
                                            modifier = Modifier.size(24.dp),
                                            tint = Color.Unspecified,
                                        )
                                    }
                                    // A click reports the country, then closes the menu and clears
                                    // the search, so reopening starts with the full list.
                                    Text(country.name)
                                }
                            },
                            onClick = {
                                onCountrySelected(country)
                                expanded = false
                                searchQuery = ""
                            },
                            modifier = Modifier.background(color = Color.White),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the selected country's currencies as radio rows and reports taps through
 * onCurrencySelected; which row is marked comes entirely from selectedCurrency.
 */
@Composable
private fun CurrencyOptionsList(
    selectedCountry: CountryCurrency?,
    selectedCurrency: CountryCurrency.Currency?,
    onCurrencySelected: (CountryCurrency.Currency) -> Unit,
) {
    // With no selected country this falls back to an empty list, and the branch below handles that
    // case separately.
    val currencies = selectedCountry?.currencies ?: emptyList()
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = requiredLabel(label = stringResource(R.string.currency)), style = Body_SM_Bold)

        // A missing country shows a "--" placeholder. A selected country with an empty currency
        // list shows only the label with no rows.
        if (selectedCountry == null) {
            Text(text = "--", style = Body_SM_Regular, modifier = Modifier.padding(start = 8.dp))
        } else {
            // The marked row is found by comparing ids, not whole objects, so a currency with a
            // matching id counts as selected even if it is a different instance.
            currencies.forEach { currency ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(width = 1.dp, color = Color.Gray, shape = RoundedCornerShape(8.dp))
                        .selectable(
                            selected = selectedCurrency?.id == currency.id,
                            onClick = { onCurrencySelected(currency) },
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Both the row's selectable modifier and the radio button invoke the same
                    // callback, so a tap anywhere on the row selects that currency.
                    RadioButton(
                        selected = selectedCurrency?.id == currency.id,
                        onClick = { onCurrencySelected(currency) },
                    )
                    // Each row reads as code, then a dash, then the name.
                    Text(
                        text = "${currency.code} - ${currency.name}",
                        style = Body_SM_Regular,
                        modifier = Modifier.padding(start = 8.dp),
                    )
                }
            }
        }
    }
}

/**
 * Builds a required-field label as a red asterisk, a space, then the label text. For example,
 * "Country" becomes "* Country" with only the asterisk in ErrorLightRed.
 */
private fun requiredLabel(label: String): AnnotatedString = buildAnnotatedString {
    withStyle(style = SpanStyle(color = ErrorLightRed)) { append("*") }
    append(" ")
    append(label)
}

/**
 * The preview wraps an empty body in the theme, so it renders no screen content.
 */
@Preview(name = "Country Currency Selection Screen")
@Composable
private fun CountryCurrencySelectionScreenPreview() {
    NavigatorTheme {
    }
}
