/*
 * Two Compose dropdown fields are built here. Each lays a transparent clickable Box over a text
 * field whose own input is ignored. RRDropdown toggles an anchored Material DropdownMenu, and
 * picking an item updates the shown text and calls back. SearchableDropdown instead hands a local
 * composable to an IBottomSheetHandler and then shows the sheet. That sheet content has a search
 * box, a filtered LazyColumn and a live-region result count. The selection, display text, search
 * text and filtered list live in the outer function and are shared with the sheet content through
 * closures. When the sheet closes after having been shown, focus goes back to the overlay.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.components.rrTextFields.RrBasicTextField
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.api.data.CountryUiOption
import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.internal.api.data.OptionWithIcon
import kotlinx.coroutines.delay
import unnamed.testId

/**
 * The options appear as menu items in list order, and tapping anywhere over the field opens or
 * closes the menu.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
internal fun RRDropdown(
    options: List<Option>,
    label: String = "",
    isRequired: Boolean,
    readOnly: Boolean = false,
    placeholder: String = "",
    initialValue: String? = "",
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    onValueChanged: (Option) -> Unit,
) {
    // Keyed on initialValue, so a new initial value replaces whatever text is shown; a null
    // initial value shows as an empty string.
    var textValue by remember(initialValue) { mutableStateOf(TextFieldValue(initialValue.orEmpty())) }
    val source = remember { MutableInteractionSource() }
    // The effect below reads this, so it calls the latest callback without restarting when the
    // caller passes a new lambda instance.
    val currentOnValueChanged by rememberUpdatedState(onValueChanged)
    var isDropDownExpanded by remember { mutableStateOf(false) }

    // Keyed only on the list size: if the list goes from 3 options to 1, the single option is
    // shown and reported. A different single-item list of the same size does not rerun the effect.
    LaunchedEffect(options.size) {
        if (options.size == 1) {
            textValue = TextFieldValue(options.first().name)
            currentOnValueChanged(options.first())
        }
    }

    // IntrinsicSize.Max together with propagateMinConstraints makes the overlay Box match the text
    // field's height, so the whole field area is tappable.
    Box(
        modifier = Modifier.height(IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
    ) {
        // onValueChange does nothing, so the shown text changes only through a menu pick or the
        // single-option effect.
        RrBasicTextField(
            value = textValue.text,
            label = label,
            placeholder = placeholder.ifEmpty { stringResource(R.string.rrm_select_one) },
            onValueChange = {},
            modifier = modifier,
            trailingIcon = icon ?: { },
            enabled = enabled,
            readOnly = readOnly,
            isError = false,
            interactionSource = source,
        )
        // The overlay shares the field's interaction source, so the field reacts to presses on the
        // overlay; indication = null means no ripple is drawn.
        Box(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .clickable(
                        interactionSource = source,
                        indication = null,
                        enabled = enabled,
                    ) { isDropDownExpanded = !isDropDownExpanded }
                    .semantics(mergeDescendants = false) {
                        role = Role.DropdownList
                        // With label "Country" and no value, this reads "Country " plus the raw
                        // placeholder argument, not the select-one fallback string the field
                        // itself displays.
                        contentDescription =
                            label + " " + textValue.text.ifEmpty { placeholder }
                    }
                    .fillMaxWidth(),
        )
    }

    // The menu closes on an outside tap, on the close button or after a pick; the background uses
    // the theme foreground color.
    DropdownMenu(
        expanded = isDropDownExpanded,
        onDismissRequest = { isDropDownExpanded = false },
        modifier =
            Modifier.background(
                RrTheme.colors.colorForeground,
            ),
    ) {
        // close icon
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, end = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            IconButton(
                onClick = { isDropDownExpanded = false },
                content = { Icon(Icons.Default.Close, stringResource(R.string.rrm_close)) }
            )
        }
        // map is used only to emit one item per option, and its result is discarded.
        options.map {
            // On a pick, the raw onValueChanged is called first, then the text is updated and the
            // menu closes.
            DropdownMenuItem(
                onClick = {
                    onValueChanged(it)
                    textValue = TextFieldValue(it.name)
                    isDropDownExpanded = false
                },
                modifier = Modifier.testId(it.id),
                content = { Text(text = it.name) },
            )
        }
    }
}

/**
 * The selection shown in the field is kept separate from the search query and the filtered list.
 * Selecting an item resets the filter to all options.
 */
@Suppress("LongParameterList", "LongMethod", "CyclomaticComplexMethod")
@Composable
fun SearchableDropdown(
    options: List<DefaultOption>,
    label: String = "",
    sheetTitle: String? = null,
    placeholder: String = "",
    initialValue: DefaultOption? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    showIcons: Boolean = true,
    itemFilter: ((DefaultOption, String) -> Boolean)? = null,
    onValueChanged: (DefaultOption) -> Unit,
    onQueryChanged: ((String) -> Unit)? = null,
    isClearable: Boolean = true,
    modifier: Modifier = Modifier,
    modifierWrapper: Modifier = Modifier,
    bottomSheetHandler: IBottomSheetHandler,
    readOnly: Boolean = false,
    isRequired: Boolean = false,
    isSearchable: Boolean,
    showSearchBar: Boolean = false,
    isEnabled: Boolean = true,
    itemContent: (@Composable RowScope.(DefaultOption) -> Unit)? = null,
) {
    // hasChanged becomes true after the user's first pick. From then on, a later initialValue no
    // longer overwrites that choice.
    var hasChanged by remember { mutableStateOf(false) }
    // This is keyed on options, so a new options list resets it to the full list.
    var filteredOptions by remember(options) { mutableStateOf(options) }

    // An initial option with an empty id counts as no selection, so Option("", "Pick") gives a
    // null selection and empty display text. The searchValue below has no id check and starts as
    // "Pick".
    var selectedOption by remember(initialValue) {
        mutableStateOf(if (initialValue?.id == "") null else initialValue)
    }
    var dropdownDisplayValue by remember(initialValue) {
        mutableStateOf(
            TextFieldValue(if (initialValue?.id == "") "" else initialValue?.name.orEmpty())
        )
    }
    // The cursor is placed at the end of the name, e.g. TextRange(5) for "Spain".
    var searchValue by remember(initialValue) {
        val name = initialValue?.name.orEmpty()
        mutableStateOf(TextFieldValue(name, TextRange(name.length)))
    }

    // Re-syncs all three values when the initialValue key changes, but only before a user pick,
    // only for a non-blank id, and only if that id differs from the current selection.
    LaunchedEffect(initialValue) {
        if (initialValue != null && !hasChanged) {
            if (initialValue.id != selectedOption?.id && initialValue.id.isNotBlank()) {
                selectedOption = initialValue
                dropdownDisplayValue = TextFieldValue(initialValue.name)
                searchValue =
                    TextFieldValue(initialValue.name, TextRange(initialValue.name.length))
            }
        }
    }

    // The arrow shows only when there are at least two options and the field is enabled. It is the
    // leading icon whenever trailingIcon is null.
    val dropdownIcon: (@Composable () -> Unit)? =
        if (options.size > 1 && isEnabled) {
            { Icon(Icons.Default.ArrowDropDown, contentDescription = null) }
        } else {
            null
        }

    // This local composable reads and writes the outer state directly. The sheet renders it
    // through the lambda stored at the click handler, so the field and the sheet share one
    // selection.
    @Composable
    fun SearchableDropdownWithItems(isLoading: Boolean = false) {
        // When itemFilter is null, matching is a case-insensitive substring test: "ger" keeps
        // "Germany" and "Niger". An empty query keeps every option, because contains("") is true.
        fun onSearch(newValue: TextFieldValue) {
            searchValue = newValue
            onQueryChanged?.invoke(newValue.text)
            val filtered: MutableList<DefaultOption> = mutableListOf()
            options.forEach {
                val filterResult = itemFilter?.invoke(it, newValue.text)
                if (filterResult ?: it.name.contains(newValue.text, ignoreCase = true)) {
                    filtered += it
                }
            }
            filteredOptions = filtered
        }

        // Order matters: state is updated before the callback runs. hasChanged is then set so
        // initialValue cannot override the pick, and the sheet is dismissed last.
        fun selectOption(option: DefaultOption) {
            selectedOption = option
            searchValue = TextFieldValue(option.name)
            dropdownDisplayValue = TextFieldValue(option.name)
            filteredOptions = options
            onValueChanged(option)
            hasChanged = true
            bottomSheetHandler.dismiss()
        }

        // These requesters connect the search box, the clear button and the first result row into
        // one Tab chain.
        val searchBoxFocusRequester = remember { FocusRequester() }
        val clearButtonFocusRequester = remember { FocusRequester() }
        val itemFocusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        // The clear button exists only when there is query text and isClearable is true. Its click
        // empties the filter, drops focus, then refocuses the search box.
        val clearIcon: (@Composable () -> Unit)? =
            if (searchValue.text.isNotEmpty() && isClearable) {
                {
                    IconButton(
                        onClick = {
                            onSearch(TextFieldValue(""))
                            focusManager.clearFocus()
                            searchBoxFocusRequester.requestFocus()
                        },
                        modifier = Modifier
                            .focusRequester(clearButtonFocusRequester)
                            .focusProperties { next = itemFocusRequester },
                        content = { Icon(Icons.Default.Close, stringResource(R.string.rrm_close)) }
                    )
                }
            } else {
                null
            }

        // Each time the sheet turns visible, the search box is focused after a 200 ms delay; a
        // hide does nothing here.
        LaunchedEffect(bottomSheetHandler.state.isVisible) {
            when {
                bottomSheetHandler.state.isVisible -> {
                    delay(200L)
                    searchBoxFocusRequester.requestFocus()
                }

                else -> {}
            }
        }

        // The value is a Boolean that is true in landscape, where an extra close button row is
        // drawn.
        val orientation = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

        // Together, focusGroup and onExit = Cancel stop directional focus from leaving the sheet
        // content. The traversal group keeps screen-reader order inside it.
        Column(
            modifier = Modifier
                .focusGroup()
                .focusProperties { onExit = { FocusRequester.Cancel } }
                .semantics(mergeDescendants = false) {
                    role = Role.DropdownList
                    isTraversalGroup = true
                }
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (orientation) {
                Row(
                    modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    IconButton(
                        onClick = { bottomSheetHandler.dismiss() },
                        content = { Icon(Icons.Default.Close, stringResource(R.string.rrm_close)) }
                    )
                }
            }
            // The title is shown only for a non-null, non-empty sheetTitle.
            if (!sheetTitle.isNullOrEmpty()) {
                Text(
                    text = sheetTitle,
                    color = RrTheme.colors.colorTextSecondary,
                    style = RrTheme.typography.bodySmall,
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
            // onValueChange wraps the plain string in a new TextFieldValue, so the cursor position
            // is not kept from the field.
            RrBasicTextField(
                value = searchValue.text,
                placeholder = LocalContext.current.getString(R.string.rrm_search),
                onValueChange = { onSearch(TextFieldValue(it)) },
                readOnly = readOnly,
                leadingIcon = trailingIcon ?: dropdownIcon,
                trailingIcon = clearIcon,
                modifier =
                Modifier
                    .fillMaxWidth()
                    .focusRequester(searchBoxFocusRequester)
                    .focusProperties {
                        // With no query, Tab moves to the first result; otherwise it moves to the
                        // clear button, which then points on to the first result.
                        next = if (searchValue.text.isEmpty()) itemFocusRequester else clearButtonFocusRequester
                    }
                    .then(modifierWrapper),
                textFieldModifier = Modifier.testId("searchTextField"),
                onKeyEvent = { event ->
                    // Tab from an empty search box jumps straight to the first result
                    if (event.type == KeyEventType.KeyDown &&
                        event.key == Key.Tab &&
                        searchValue.text.isEmpty() &&
                        filteredOptions.isNotEmpty() &&
                        (options.isNotEmpty() && !showSearchBar || options.size > 1)
                    ) {
                        // The condition repeats the row-visibility rule used for the list: &&
                        // binds tighter than ||, so it reads (non-empty and no search bar) or more
                        // than one option. Focus therefore jumps only when rows exist, and
                        // returning true consumes the Tab.
                        itemFocusRequester.requestFocus()
                        true
                    } else {
                        false
                    }
                },
            )

            // This is true when the sheet is visible, there is exactly one option and
            // showSearchBar is set. In that case the list rule hides the rows and this text names
            // the single option instead.
            val showSingleOptionInfo by remember {
                derivedStateOf {
                    bottomSheetHandler.state.isVisible && options.size == 1 && showSearchBar
                }
            }
            if (showSingleOptionInfo) {
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(
                        R.string.rrm_country_drop_down_options,
                        options.firstOrNull()?.name.orEmpty(),
                    ),
                    color = RrTheme.colors.colorTextSecondary,
                    fontWeight = FontWeight.W400,
                    style = RrTheme.typography.bodySmall,
                )
            }

            Spacer(
                modifier =
                Modifier.padding(top = 16.dp),
            )

            val context = LocalContext.current
            var resultsAnnouncement by remember { mutableStateOf("") }
            // Keys compare by equality, so a new filter result with the same items does not start
            // the effect again. Otherwise, after 150 ms the count is chosen as singular for 1 and
            // plural for any other number, including 0.
            LaunchedEffect(filteredOptions) {
                if (searchValue.text.isNotEmpty()) {
                    // short pause before announcing the new result count
                    delay(150L)
                    resultsAnnouncement = when (filteredOptions.size) {
                        1 -> context.getString(R.string.rrm_result_found, filteredOptions.size.toString())
                        else -> context.getString(R.string.rrm_results_found, filteredOptions.size.toString())
                    }
                } else {
                    resultsAnnouncement = ""
                }
            }

            // invisible live region that reads out the result count
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .semantics {
                        // A polite live region reads its contentDescription whenever
                        // resultsAnnouncement changes, without interrupting current speech.
                        liveRegion = LiveRegionMode.Polite
                        contentDescription = resultsAnnouncement
                        hideFromAccessibility()
                    },
            )

            // The list shows either a spinner while loading, or the empty message and/or the
            // result rows, followed by a bottom spacer.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
            ) {
                if (isLoading) {
                    item { CircularProgressIndicator() }
                } else {
                    // The empty message depends only on the filter result, not on the
                    // row-visibility rule below.
                    if (filteredOptions.isEmpty()) {
                        item {
                            Text(
                                text = "No results found",
                                color = RrTheme.colors.colorTextSecondary,
                                style = RrTheme.typography.bodySmall,
                            )
                        }
                    }
                    // With options.size == 1 and showSearchBar, rows are hidden because 1 > 1 is
                    // false and !showSearchBar is false. With the search bar off, a single option
                    // is listed.
                    if (options.isNotEmpty() && !showSearchBar || options.size > 1) {
                        itemsIndexed(filteredOptions) { index, option ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .then(
                                        if (index == 0) {
                                            // Only the first row holds itemFocusRequester, and its
                                            // previous target is the search box, which closes the
                                            // Tab loop in both directions.
                                            Modifier
                                                .focusRequester(itemFocusRequester)
                                                .focusProperties { previous = searchBoxFocusRequester }
                                        } else {
                                            Modifier
                                        }
                                    )
                                    .testId(option.id)
                                    .clickable { selectOption(option) }
                                    .padding(vertical = 12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Custom content comes first, the name takes the remaining width
                                // through weight, and a check appears on the row whose id matches
                                // the selection.
                                if (itemContent != null) {
                                    itemContent(option)
                                }
                                Text(text = option.name, modifier = Modifier.weight(1f))
                                if (selectedOption?.id == option.id) {
                                    Icon(Icons.Default.Check, contentDescription = null)
                                }
                            }
                        }
                    }
                }
                item { Spacer(modifier = Modifier.height(24.dp)) }
            }
        }
    }

    // The trailing icon comes from the selected option when showIcons is set. An OptionWithIcon's
    // Icon is used as the lambda itself, while a CountryUiOption's Icon is called inside a new
    // lambda. An empty lambda is used when only trailingIcon is given.
    val icon: (@Composable () -> Unit)? =
        when {
            selectedOption is OptionWithIcon && showIcons ->
                (selectedOption as OptionWithIcon).Icon

            selectedOption is CountryUiOption && showIcons -> {
                { (selectedOption as CountryUiOption).Icon() }
            }

            trailingIcon != null -> {
                { }
            }

            else -> null
        }

    // The overlay shares this source with the field, as in RRDropdown.
    val source = remember { MutableInteractionSource() }
    val triggerFocusRequester = remember { FocusRequester() }
    // The flag tells a sheet that was shown and then closed apart from the sheet's initial hidden
    // state. Focus returns to the overlay only in the first case, after 100 ms, and any exception
    // from requestFocus is ignored.
    var sheetHasBeenShown by remember { mutableStateOf(false) }
    LaunchedEffect(bottomSheetHandler.state.isVisible) {
        when {
            bottomSheetHandler.state.isVisible -> sheetHasBeenShown = true
            !sheetHasBeenShown -> return@LaunchedEffect
            else -> {
                sheetHasBeenShown = false
                delay(100L)
                try {
                    triggerFocusRequester.requestFocus()
                } catch (_: Exception) {
                }
            }
        }
    }
    Box(
        modifier = Modifier.height(IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
    ) {
        // canFocus = false keeps the field out of focus traversal, so the overlay Box receives
        // focus instead. A placeholder of "-select-" is swapped for the localized select-one
        // string.
        RrBasicTextField(
            modifier = modifier.focusProperties {
                canFocus = false
            },
            value = dropdownDisplayValue.text,
            label = label,
            placeholder = if (placeholder == "-select-") stringResource(R.string.rrm_select_one)
            else placeholder,
            onValueChange = {
                if (it == "") {
                    // Clearing the text resets all three values and reports Option("", ""). That
                    // empty id is the same convention an initialValue uses to mean no selection.
                    selectedOption = null
                    dropdownDisplayValue = TextFieldValue("")
                    searchValue = TextFieldValue("")
                    onValueChanged(Option("", ""))
                }
            },
            enabled = isEnabled,
            readOnly = readOnly,
            isError = false,
            interactionSource = source,
            leadingIcon = trailingIcon ?: dropdownIcon,
            trailingIcon = icon,
        )

        // This Box carries triggerFocusRequester, which is why focus can be restored to it after
        // the sheet closes.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .focusRequester(triggerFocusRequester)
                .clickable(
                    interactionSource = source,
                    indication = null,
                    enabled = isEnabled,
                ) {
                    // The sheet content is replaced before show(), so the sheet opens with this
                    // dropdown's list; isLoading keeps its default of false.
                    bottomSheetHandler.content.value = { SearchableDropdownWithItems() }
                    bottomSheetHandler.show()
                }
                .testId("searchableClickableFieldDropdown")
                .semantics(mergeDescendants = false) {
                    // The description falls back to the raw placeholder argument when nothing is
                    // selected.
                    role = Role.DropdownList
                    contentDescription =
                        label + " " + dropdownDisplayValue.text.ifEmpty { placeholder }
                }
                .then(modifierWrapper),
        )
    }
}

/**
 * A single option runs the auto-select effect, so the preview shows that option's name rather than
 * the placeholder.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewRRDropdown() {
    RRDropdown(
        options = listOf(Option("1", "2")),
        isRequired = true,
        placeholder = "Placeholder yjpg letters test",
        onValueChanged = {},
    )
}

/**
 * With one option, dropdownIcon is null, and with no selection no trailing icon is shown.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewSearchableDropdownWithError() {
    SearchableDropdown(
        options = listOf(Option("1", "2")),
        placeholder = "Placeholder yjpg letters test",
        onValueChanged = {},
        bottomSheetHandler = BottomSheetWrapper().handler(),
        readOnly = true,
        isSearchable = true,
    )
}
