/*
 * Renders a country picker in three parts: a static field that shows the chosen country, a
 * searchable list meant to be shown in a bottom sheet, and one private row per country. The static
 * field never edits text; a click or Enter key only calls onOpenDropdown, and the caller decides
 * what to show. RrCountryDropdownContent keeps its own search text, feeds it to the sticky search
 * field and reports each change upward, but never filters the list itself; it renders whatever
 * countries list the caller passes. Picking a row calls onCountrySelected and then logs an
 * analytics event, so LocalAnalyticsProvider must be provided above it.
 */
package com.calvovio.readyremit.sdk.core.ui.components

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.components.rrTextFields.RrSearchTextField
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel
import com.calvovio.readyremit.sdk.core.ui.model.CurrencySelectableUiModel
import com.calvovio.readyremit.sdk.core.ui.model.toUiDropdownOption
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple
import com.calvovio.readyremit.sdk.new_arch.ui.form.BottomSheetWrapper
import kotlinx.coroutines.delay

/**
 * Display-only field: every color, border width and piece of text is derived each composition from
 * selectedCountry, enabled, readOnly and the local focus flag.
 */
@Composable
fun RrCountryDropdownStaticInputField(
    modifier: Modifier = Modifier,
    selectedCountry: CountryUiModel? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onOpenDropdown: () -> Unit,
) {
    val label = stringResource(R.string.rrm_destination_country)
    val placeholder = stringResource(R.string.rrm_where_should_the_money_go)
    // A null country or a blank name both fall back to the placeholder, e.g. a name of "  " shows
    // the placeholder text.
    val countryName = selectedCountry?.name.orEmpty()
    val displayText = if (countryName.isNotBlank()) countryName else placeholder

    val interactionSource = remember { MutableInteractionSource() }
    // This one flag gates the click handler, the Enter key action and whether the search icon is
    // drawn.
    val isInteractive = enabled && !readOnly
    // Written only by onFocusChanged on the outer Column; it drives both the border color and the
    // border width (2 dp focused, 1 dp otherwise).
    var isFocused by remember { mutableStateOf(false) }

    // The label is dimmed only when the field is both disabled and not read-only; a read-only
    // field keeps full-strength text.
    val labelColor = if (enabled || readOnly) {
        RrTheme.colors.colorTextSecondary
    } else {
        RrTheme.colors.colorTextSecondary.copy(alpha = 0.5f)
    }

    // Branch order matters: focus is checked first, so a focused field gets the primary border
    // whatever its other flags are; readOnly is checked before enabled, so a read-only field shows
    // no border even when enabled.
    val borderColor = when {
        isFocused -> RrTheme.colors.colorPrimary
        readOnly -> Color.Transparent
        enabled -> RrTheme.colors.inputBorderColor
        else -> RrTheme.colors.inputBorderColor.copy(alpha = 0.5f)
    }

    // Here enabled is checked before readOnly, so colorBackground is used only when the field is
    // read-only and disabled; enabled plus read-only keeps the input background.
    val backgroundColor = when {
        enabled -> RrTheme.colors.inputBackgroundColor
        readOnly -> RrTheme.colors.colorBackground
        else -> RrTheme.colors.inputBackgroundColor.copy(alpha = 0.5f)
    }

    // The placeholder is always drawn in the secondary color, whatever the enabled or read-only
    // state.
    val textColor = when {
        countryName.isBlank() -> RrTheme.colors.colorTextSecondary
        enabled || readOnly -> RrTheme.colors.colorTextPrimary
        else -> RrTheme.colors.colorTextPrimary.copy(alpha = 0.5f)
    }

    Column(
        modifier = modifier
            .onFocusChanged { isFocused = it.isFocused }
            .onKeyEvent { event ->
                // Enter opens the dropdown like a click does
                val isEnterKey = event.key == Key.Enter || event.key == Key.NumPadEnter
                // Only the KeyDown of Enter is consumed; KeyUp and every other key return false
                // and keep propagating.
                if (isEnterKey && event.type == KeyEventType.KeyDown) {
                    // When the field is not interactive, Enter is still consumed (returns true)
                    // but does nothing.
                    if (isInteractive) {
                        onOpenDropdown()
                    }
                    true
                } else {
                    false
                }
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isInteractive,
                onClick = onOpenDropdown,
            )
            .testTag("startTransferCountryDropdown")
            .semantics(mergeDescendants = true) {
                role = Role.DropdownList
                contentDescription = label
                stateDescription = displayText
            },
    ) {
        // Text gets a test tag equal to the localized label, so the tag changes with the device
        // language.
        Text(
            text = label,
            modifier = Modifier
                .testTag(label)
                .clearAndSetSemantics { },
            color = labelColor,
            style = RrTheme.typography.bodySmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Spacer(modifier = Modifier.height(4.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(51.dp)
                .border(
                    width = if (isFocused) 2.dp else 1.dp,
                    color = borderColor,
                    shape = RrTheme.shapes.inputField,
                )
                .background(
                    color = backgroundColor,
                    shape = RrTheme.shapes.inputField,
                )
                .padding(horizontal = 12.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no search icon, a 4 dp spacer still keeps the text off the border edge.
            if (isInteractive) {
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null,
                    modifier = Modifier
                        .testTag("startTransferCountryDropdownSearchIcon")
                        .semantics { hideFromAccessibility() },
                    tint = RrTheme.colors.colorTextSecondary,
                )
                Spacer(modifier = Modifier.width(8.dp))
            } else {
                Spacer(modifier = Modifier.width(4.dp))
            }

            Text(
                text = displayText,
                modifier = Modifier
                    .weight(1f)
                    .clearAndSetSemantics { },
                color = textColor,
                style = RrTheme.typography.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The flag is shown whenever a country object is present, even if its name is blank
            // and the placeholder is displayed.
            if (selectedCountry != null) {
                Spacer(modifier = Modifier.width(8.dp))
                selectedCountry.toUiDropdownOption().Icon(
                    Modifier.clearAndSetSemantics { },
                )
            }
        }
    }
}

/**
 * Search input pinned at the top of the dropdown list, plus a hint shown when only one country is
 * offered.
 */
@Composable
fun RrCountryDropdownInputField(
    modifier: Modifier = Modifier,
    countryTyped: String,
    countries: List<CountryUiModel>,
    searchRequester: FocusRequester? = null,
    nextRequester: FocusRequester? = null,
    previousRequester: FocusRequester? = null,
    onSearchValueChanged: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .background(color = RrTheme.colors.colorForeground),
    ) {
        RrSearchTextField(
            modifier = Modifier
                .testTag("startTransferCountryDropdown")
                .padding(vertical = 12.dp)
                .fillMaxWidth()
                .then(searchRequester?.let { Modifier.focusRequester(it) } ?: Modifier),
            value = countryTyped,
            label = stringResource(R.string.rrm_destination_country),
            placeholder = stringResource(R.string.rrm_search),
            onValueChange = onSearchValueChanged,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            clearButtonNextFocusRequester = nextRequester,
            refocusRequesterAfterClear = searchRequester,
            onClean = { onSearchValueChanged("") }
        )

        // The hint appears only with exactly one country and an empty query; e.g. countries =
        // [Perú] with "" shows the hint formatted with "Perú", while typing any character hides
        // it.
        if (countries.size == 1 && countryTyped.isEmpty()) {
            Spacer(modifier = Modifier.height(24.dp))

            // The size check above guarantees one element, so the firstOrNull and orEmpty
            // fallbacks never change the result here.
            val country = countries.firstOrNull()?.name.orEmpty()
            Text(
                text = stringResource(id = R.string.rrm_country_drop_down_options, country),
                color = RrTheme.colors.colorTextSecondary,
                style = RrTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Full dropdown body: optional landscape close button, sticky search field, optional
 * recent-countries section, then every country passed in. Search text lives here and is mirrored
 * to the caller.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RrCountryDropdownContent(
    modifier: Modifier = Modifier,
    selectedCountry: CountryUiModel? = null,
    countries: List<CountryUiModel>,
    recentCountries: List<CountryUiModel>? = null,
    onSearchValueChanged: (String) -> Unit,
    onCountrySelected: (CountryUiModel) -> Unit,
    onClose: () -> Unit,
) {
    // Requesters are remembered so the same instances survive recomposition; previousRequester is
    // attached to at most one row below.
    val searchBoxFocusRequester = remember { FocusRequester() }
    val nextRequester = remember { FocusRequester() }
    val previousRequester = remember { FocusRequester() }
    // The initial query is the selected country's name, so with a selection the recent section
    // starts hidden. With no remember key, a later change of selectedCountry does not reset the
    // text.
    var searchText by remember { mutableStateOf(selectedCountry?.name.orEmpty()) }

    val analyticsProvider = LocalAnalyticsProvider.current

    // Runs once per entry into composition; the 100 ms wait lets the sticky header with its
    // focusRequester be composed before focus is requested.
    LaunchedEffect(Unit) {
        delay(100)
        searchBoxFocusRequester.requestFocus()
    }

    // While this content is composed, system back calls onClose instead of the default back
    // action.
    BackHandler(onBack = onClose)

    Column(modifier = modifier) {
        // Read from the current configuration, so a rotation recomposes and shows or hides the
        // close button.
        val isLandscape = LocalConfiguration.current.orientation ==
                Configuration.ORIENTATION_LANDSCAPE

        // The Box is always composed, so its top padding is kept in portrait even though nothing
        // is drawn in it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, end = 8.dp)
        ) {
            // Close button for landscape only
            if (isLandscape) {
                IconButton(
                    onClick = onClose,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    content = {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                        )
                    }
                )
            }
        }

        // isTraversalGroup makes the rows' traversalIndex values order screen-reader navigation
        // within this list.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { isTraversalGroup = true },
            contentPadding = PaddingValues(horizontal = 16.dp),
        ) {
            // stickyHeader keeps the search field pinned while the rows scroll beneath it; it is
            // the reason for the ExperimentalFoundationApi opt-in.
            stickyHeader {
                RrCountryDropdownInputField(
                    countryTyped = searchText,
                    countries = countries,
                    searchRequester = searchBoxFocusRequester,
                    nextRequester = nextRequester,
                    previousRequester = previousRequester,
                    onSearchValueChanged = { value ->
                        searchText = value
                        onSearchValueChanged(value)
                    },
                )
            }

            // recentCountriesCount offsets traversal indices of the main list; e.g. 2 recent rows
            // get indices 1 and 2, and the first row of the main list gets 2 + 0 + 1 = 3.
            val showRecentCountries = searchText.isEmpty() && !recentCountries.isNullOrEmpty()
            val recentCountriesCount = if (showRecentCountries) recentCountries.orEmpty().size else 0

            // Recent countries
            if (showRecentCountries) {
                item {
                    Text(
                        text = stringResource(R.string.rrm_recent_transfers),
                        color = RrTheme.colors.colorTextSecondary,
                        style = RrTheme.typography.bodyXSmall,
                    )
                }
                // Key prefixes let the same country appear in both sections; LazyColumn rejects
                // duplicate keys, so this needs iso3Code to be unique within each list.
                itemsIndexed(
                    items = recentCountries.orEmpty(),
                    key = { _, recentCountry -> "recent_${recentCountry.iso3Code}" },
                ) { index, recentCountry ->
                    val currenciesName = recentCountry.currencies.mapNotNull { currency -> currency.currency.iso3Code }
                    // Only the first recent row gets the shared previousRequester, so the
                    // requester is attached to a single node.
                    RrCountryDropdownContentRow(
                        country = recentCountry,
                        traversalIndex = index + 1,
                        focusable = index == 0,
                        focusRequester = previousRequester,
                        onCountrySelected = {
                            onCountrySelected(it)
                            analyticsProvider.trackEvent(
                                "CurrencyPills",
                                mapOf("CurrencyPills" to currenciesName.filter { it.isNotBlank() }.joinToString(";"))
                            )
                        }
                    )
                }
                item {
                    Divider(color = RrTheme.colors.colorDivider)
                }
            }

            // All countries
            itemsIndexed(
                items = countries,
                key = { _, country -> "all_${country.iso3Code}" },
            ) { index, country ->
                val currenciesName = country.currencies.mapNotNull { currency -> currency.currency.iso3Code }
                // The first main-list row takes the requester only when the recent section is
                // hidden, so both sections never attach it at once.
                RrCountryDropdownContentRow(
                    country = country,
                    traversalIndex = recentCountriesCount + index + 1,
                    focusable = !showRecentCountries && index == 0,
                    focusRequester = previousRequester,
                    onCountrySelected = {
                        onCountrySelected(it)
                        analyticsProvider.trackEvent(
                            "CurrencyPills",
                            mapOf("CurrencyPills" to currenciesName.filter { it.isNotBlank() }.joinToString(";"))
                        )
                    },
                )
            }
            // This label is the last item, placed after every country row.
            item {
                Text(
                    text = stringResource(R.string.rrm_all_countries),
                    color = RrTheme.colors.colorTextSecondary,
                    style = RrTheme.typography.bodyXSmall,
                )
            }
        }
    }
}

/**
 * One selectable country line: name and currency codes wrap in a FlowRow, with the flag on the
 * right.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RrCountryDropdownContentRow(
    country: CountryUiModel,
    traversalIndex: Int,
    focusable: Boolean,
    focusRequester: FocusRequester,
    onCountrySelected: (CountryUiModel) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = Modifier
            .testTag(country.iso3Code)
            .fillMaxWidth()
            .then(if (focusable)
                Modifier
                    .focusRequester(focusRequester)
                    .focusProperties {
                        previous = focusRequester
                    }
            else Modifier)
            .clickableWithoutRipple(interactionSource, onClick = {
                onCountrySelected(country)
            })
            .padding(vertical = 16.dp)
            .semantics(mergeDescendants = true) {
                // the whole row is announced as a single button
                this.traversalIndex = traversalIndex.toFloat()
                role = Role.Button
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) keeps room for the flag; FlowRow moves the currency codes under the name when
        // both do not fit on one line.
        FlowRow(
            modifier = Modifier
                .weight(1F),
            verticalArrangement = Arrangement.Center,
            overflow = FlowRowOverflow.Visible,
        ) {
            Text(
                text = country.name,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .testTag(country.iso3Code)
                    .wrapContentWidth(align = Alignment.Start, unbounded = false),
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // Codes are joined with three spaces, e.g. "PEN   USD".
            Text(
                modifier = Modifier
                    .padding(3.dp)
                    .testTag("${country.iso3Code}Currencies"),
                text = country.currencies.joinToString(separator = "   ") { it.currency.iso3Code },
                color = RrTheme.colors.colorTextSecondary,
                style = RrTheme.typography.bodyXSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

        Spacer(modifier = Modifier.width(8.dp))

        // The flag is hidden from accessibility and cannot take focus, so focus never stops on it
        // inside the row.
        country.toUiDropdownOption().Icon(
            Modifier
                .semantics { hideFromAccessibility() }
                .focusProperties { canFocus = false }
        )
    }
}

/**
 * Interactive preview: the static field opens the content inside a bottom sheet and resets when
 * the sheet hides.
 */
@Preview
@Composable
private fun CountryDropdownPreview() {
    val bottomSheet = remember { BottomSheetWrapper() }
    val bottomSheetHandler = bottomSheet.handler()

    val countries = remember {
        listOf(
            CountryUiModel(
                "Unknown Country",
                "USA".take(2),
                "USA",
                currencies = listOf(
                    CurrencySelectableUiModel(
                        isSelected = false,
                        currency = CurrencyBo(iso3Code = "MXN")
                    ),
                    CurrencySelectableUiModel(
                        isSelected = false,
                        currency = CurrencyBo(iso3Code = "USD")
                    ),
                    CurrencySelectableUiModel(
                        isSelected = false,
                        currency = CurrencyBo(iso3Code = "EUR")
                    )
                ),
            ),
            CountryUiModel(
                "Perú",
                "PER".take(2),
                "PER",
                currencies = listOf(
                    CurrencySelectableUiModel(
                        isSelected = false,
                        currency = CurrencyBo(iso3Code = "PEN")
                    ),
                    CurrencySelectableUiModel(
                        isSelected = false,
                        currency = CurrencyBo(iso3Code = "USD")
                    )
                ),
            ),
        )
    }
    // Keyed on countries, so a new list would replace the filtered state; it is also reset to the
    // full list when the sheet closes.
    var countriesFiltered by remember(countries) { mutableStateOf(countries) }

    var openCountriesDropdown by remember { mutableStateOf(true) }

    // Restarts whenever the flag changes, but acts only when it becomes true: the content is
    // installed first, then the sheet is shown 200 ms later. The lambda captures countriesFiltered
    // at that moment.
    LaunchedEffect(openCountriesDropdown) {
        if (openCountriesDropdown) {
            bottomSheetHandler.content.value = {
                RrCountryDropdownContent(
                    countries = countriesFiltered,
                    onSearchValueChanged = { },
                    onCountrySelected = { },
                    onClose = { }
                )
            }
            delay(200)
            bottomSheetHandler.show()
        }
    }

    // listener to notify when the bottomSheet is closed, so the openDropdown can be reset
    LaunchedEffect(bottomSheetHandler.state.isVisible) {
        // Resetting the flag to false is what lets the next click restart the effect above;
        // setting true while it is already true would not restart it.
        if (!bottomSheetHandler.state.isVisible) {
            openCountriesDropdown = false
            countriesFiltered = countries
        }
    }

    // The fake provider is needed because selecting a row reads LocalAnalyticsProvider.
    CompositionLocalProvider(value = LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        bottomSheet.Wrapper(
            bottomSheetHandler.state,
            bottomSheetHandler.content.value,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                Spacer(modifier = Modifier.height(32.dp))

                RrCountryDropdownStaticInputField(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    onOpenDropdown = {
                        openCountriesDropdown = true
                    },
                )

                Spacer(modifier = Modifier.height(84.dp))
            }
        }
    }
}

/**
 * Shows the dropdown content directly, without a bottom sheet, with a fake analytics provider.
 */
@Preview
@Composable
private fun CountryDropdownContentPreview() {
    CompositionLocalProvider(value = LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        val defaultCountries = remember {
            listOf(
                CountryUiModel(
                    "Unknown Country",
                    "USA".take(2),
                    "USA",
                    currencies = listOf(
                        CurrencySelectableUiModel(
                            isSelected = false,
                            currency = CurrencyBo(iso3Code = "MXN")
                        ),
                        CurrencySelectableUiModel(
                            isSelected = false,
                            currency = CurrencyBo(iso3Code = "USD")
                        ),
                        CurrencySelectableUiModel(
                            isSelected = false,
                            currency = CurrencyBo(iso3Code = "EUR")
                        )
                    ),
                ),
                CountryUiModel(
                    "Perú",
                    "PER".take(2),
                    "PER",
                    currencies = listOf(
                        CurrencySelectableUiModel(
                            isSelected = false,
                            currency = CurrencyBo(iso3Code = "PEN")
                        ),
                        CurrencySelectableUiModel(
                            isSelected = false,
                            currency = CurrencyBo(iso3Code = "USD")
                        )
                    ),
                ),
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            RrCountryDropdownContent(
                countries = defaultCountries,
                onSearchValueChanged = { },
                onCountrySelected = { },
                onClose = { }
            )
        }
    }
}
