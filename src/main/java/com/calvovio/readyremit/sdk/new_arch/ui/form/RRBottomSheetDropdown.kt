/*
 * Shows a read-only dropdown field that opens a modal bottom sheet with a searchable list of
 * options. RrBottomSheetDropdown draws the field and, when tapped, passes a
 * BottomSheetDropdownContent composable to the host through onRequestContent, then launches show()
 * on the shared ModalBottomSheetState. The sheet content keeps its own search text and filtered
 * list. Typing or clearing goes through onSearch, which filters by name and forwards the text to
 * an optional callback. Tapping a row goes through selectOption, which resets the search and list,
 * reports the choice, then hides the sheet and calls onDismiss.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import android.content.res.Configuration
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.components.rrTextFields.RrBasicTextField
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.api.data.CountryUiOption
import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption
import com.calvovio.readyremit.sdk.internal.api.data.OptionWithIcon
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.testId

/**
 * Draws the closed dropdown: a read-only text field showing the selected option's name, with a
 * transparent clickable overlay on top that opens the sheet. The same options, callbacks and
 * bottomSheetState are passed unchanged to the sheet content.
 */
@Composable
fun RrBottomSheetDropdown(
    modifier: Modifier = Modifier,
    menuModifier: Modifier = Modifier,
    options: List<DefaultOption>,
    label: String = "",
    supportingText: String? = null,
    placeholder: String ="",
    option: DefaultOption? = null,
    trailingIcon: @Composable() (() -> Unit)? = null,
    showOptionIcon: Boolean = true,
    onValueChanged: (DefaultOption) -> Unit,
    onSearchValueChanged: ((String) -> Unit)? = null,
    bottomSheetState: ModalBottomSheetState,
    onRequestContent: (@Composable () -> Unit) -> Unit,
    onDismiss: () -> Unit,
    itemContent: (@Composable RowScope.(DefaultOption) -> Unit)? = null,
) {
    // ModalBottomSheetState.show() is a suspend call, so it needs a coroutine scope tied to this
    // composition.
    val scope = rememberCoroutineScope()

    // With no selected option, the field is empty and the placeholder shows instead.
    val value = option?.name ?: ""

    // A caller's trailing icon always wins. Otherwise the arrow appears only when there is a
    // choice to make: with one option (or none) there is no trailing icon.
    val currentTrailingIcon : @Composable() (() -> Unit)? =
        if (trailingIcon != null) {
            trailingIcon
        } else {
            if (options.size > 1) {
                {
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = stringResource(R.string.rrm_arrow_drop_down)
                    )
                }
            } else null
        }
    // When the option carries its own icon and showOptionIcon is true, that icon leads. Otherwise,
    // if the caller took the trailing slot, the dropdown arrow moves here so it is still shown.
    val currentLeadingIcon : @Composable() (() -> Unit)? =
        if (option is OptionWithIcon && showOptionIcon) {
            { option.Icon() }
        } else if (option is CountryUiOption && showOptionIcon) {
                { option.Icon() }
        } else if (trailingIcon != null) {
            {
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = stringResource(R.string.rrm_arrow_drop_down)
                )
            }
        } else null


    // IntrinsicSize.Max height plus propagateMinConstraints makes the overlay Box take the text
    // field's size, so the whole field area is tappable.
    Box(
        modifier = Modifier.height(IntrinsicSize.Max),
        propagateMinConstraints = true
    ) {
        // readOnly with a no-op onValueChange means the field only displays the selection; all
        // input goes through the sheet.
        RrBasicTextField(
            modifier = modifier,
            value = value,
            label = label,
            placeholder = placeholder,
            trailingIcon = currentTrailingIcon,
            leadingIcon = currentLeadingIcon,
            onValueChange = {},
            readOnly = true
        )

        // The content is handed to the host before show() is launched, so the sheet already has
        // this dropdown's list when it animates in.
        val openSheet : () -> Unit = {
            onRequestContent {
                BottomSheetDropdownContent(
                    modifier = menuModifier,
                    options = options,
                    supportingText = supportingText,
                    option = option,
                    trailingIcon = trailingIcon,
                    onValueChanged = onValueChanged,
                    onSearchValueChanged = onSearchValueChanged,
                    bottomSheetState = bottomSheetState,
                    onDismiss = onDismiss,
                    itemContent = itemContent
                )
            }

            scope.launch { bottomSheetState.show() }
        }

        // Transparent overlay that opens the sheet instead of editing the read-only field
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(interactionSource = null, indication = null, enabled = true, onClick = openSheet)
                .semantics {
                    role = Role.DropdownList
                    // Gives screen readers the label plus the current value, or the placeholder
                    // when nothing is selected, e.g. label "Country" with no selection reads
                    // "Country " followed by the placeholder.
                    contentDescription = label + " " + (value.ifEmpty { placeholder })
                }
                .then(modifier)
        )
    }
}

/**
 * Sheet body: optional close button, supporting text, a search field and a lazy list of filtered
 * options. Its filtering and selection logic lives in onSearch and selectOption, which receive
 * lambdas that write back into this composable's filteredOptions state.
 */
@Composable
fun BottomSheetDropdownContent(
    modifier: Modifier = Modifier,
    options: List<DefaultOption>,
    supportingText: String? = null,
    option: DefaultOption? = null,
    trailingIcon: @Composable() (() -> Unit)? = null,
    onValueChanged: (DefaultOption) -> Unit,
    onSearchValueChanged: ((String) -> Unit)? = null,
    bottomSheetState: ModalBottomSheetState,
    onDismiss: () -> Unit,
    itemContent: (@Composable RowScope.(DefaultOption) -> Unit)? = null,
) {
    // Remembered without a key, so it survives recomposition; the LaunchedEffect on options below
    // resyncs it when the caller passes a new list.
    var filteredOptions by remember { mutableStateOf(options) }
    val scope = rememberCoroutineScope()

    val value = option?.name ?: ""

    // Keyed on option, so a new selection resets the search text to that option's name with the
    // cursor placed after the last character.
    val searchValue = remember(option) { mutableStateOf(TextFieldValue(value, selection = TextRange(value.length))) }

    // Text for the polite live region below; empty means nothing to announce.
    val resultsAnnouncement = remember { mutableStateOf("") }
    val context = LocalContext.current
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Same rule as the closed field: the caller's icon, else an arrow only when there is more than
    // one option.
    val currentTrailingIcon : @Composable() (() -> Unit)? =
        trailingIcon ?: if (options.size > 1) {
            {
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = stringResource(R.string.rrm_arrow_drop_down)
                )
            }
        } else null

    // The clear icon appears only while there is search text. Clicking it runs onSearch with empty
    // text, and since every name contains "", the full list comes back.
    val currentSearchableIcon : @Composable() (() -> Unit)? = if (searchValue.value.text.isNotEmpty())
        { {
            Icon(
                imageVector = Icons.Filled.Clear,
                contentDescription = stringResource(R.string.rrm_clear_field),
                modifier = Modifier.clickableWithoutRipple {
                    onSearch(
                        onSearchValueChanged = onSearchValueChanged,
                        options = options,
                        searchValue = searchValue,
                        onFilteredOptionsChange = { filteredOptions = it },
                        value = TextFieldValue("")
                    )
                },
                tint = RrTheme.colors.colorTextSecondary
            )
        } }
    else null

    LaunchedEffect(options) {
        filteredOptions = options
    }

    // Relaunched whenever the filtered list changes. The 150 ms delay means a quick run of
    // keystrokes cancels the earlier runs, so only the last count is announced.
    LaunchedEffect(filteredOptions) {
        if (searchValue.value.text.isNotEmpty()) {
            delay(150)
            val count = filteredOptions.count()
            // The singular string is used only when count is exactly 1; 0 and 2 or more use the
            // plural string.
            resultsAnnouncement.value =   if (count.compareTo(1) == 0)
                context.getString(R.string.rrm_result_found,count.toString())
            else
                context.getString(R.string.rrm_results_found,count.toString())
        } else {
            // No announcement when the search is empty, e.g. right after clearing.
            resultsAnnouncement.value = ""
        }
    }

    // A 1 dp node that carries only the results announcement as a polite live region, so count
    // changes are read out without moving focus.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .semantics {
                liveRegion = LiveRegionMode.Polite
                contentDescription = resultsAnnouncement.value
                hideFromAccessibility()
            }
    )

    Column( modifier = Modifier.semantics {
        role = Role.DropdownList
    }) {
        Box(
            modifier = Modifier
                .padding(top = 16.dp,end = 8.dp)
                .fillMaxWidth()
        ) {
            // The close button is shown only in landscape orientation.
            if (isLandscape) {
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.CenterEnd) ) {
                    Icon(Icons.Default.Close,
                        contentDescription = stringResource(R.string.rrm_cancel_content)
                    )
                }
            }
        }

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            // Skipped for both null and empty text, along with its spacer.
            if (!supportingText.isNullOrEmpty()) {
                Text(text = supportingText,style = RrTheme.typography.bodySmall, color = RrTheme.colors.colorTextSecondary
                )
                Spacer(modifier = Modifier.height(4.dp))
            }

            // Each edit is wrapped in a fresh TextFieldValue, so the stored selection is not
            // carried over from the field.
            RrBasicTextField(
                value = searchValue.value.text,
                onValueChange = { newText ->

                    onSearch(
                        onSearchValueChanged = onSearchValueChanged,
                        options = options,
                        searchValue = searchValue,
                        onFilteredOptionsChange = { filteredOptions = it },
                        value = TextFieldValue(newText)
                    )

                },
                placeholder = context.getString(R.string.rrm_search),
                modifier = Modifier
                    .testId("searchTextField")
                    .fillMaxWidth()
                    .then(modifier),
                trailingIcon = currentTrailingIcon,
                leadingIcon = currentSearchableIcon
            )
            Spacer(modifier = Modifier.padding(top = 16.dp))
            // 95% of the available height, padded so the navigation bar does not cover the last
            // items.
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight(0.95f)
                    .navigationBarsPadding() // navigation bar coverage
            ) {
                // An empty filter result shows a single no-results line instead of an empty list.
                if(filteredOptions.isEmpty()) {
                    item{
                        Text(context.getString(R.string.rrm_crossfade_no_results),style = RrTheme.typography.bodySmall, color = RrTheme.colors.colorTextSecondary
                        )
                    }
                } else {
                    items(filteredOptions) { item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Each row passes the full options list, not the filtered one,
                                    // so selection can restore every entry.
                                    selectOption(
                                        options = options,
                                        onValueChanged = onValueChanged,
                                        scope = scope,
                                        searchValue = searchValue,
                                        onFilteredOptionsChange = { filteredOptions = it },
                                        bottomSheetState = bottomSheetState,
                                        onDismiss = onDismiss,
                                        option = item
                                    )
                                }
                        ) {
                            // A caller-supplied itemContent replaces the plain name text for every
                            // row.
                            if (itemContent != null) {
                                itemContent(item)
                            } else {
                                Text(text = item.name)
                            }
                        }
                    }
                }

            }
        }
    }
}
/**
 * Stores the new text, notifies the optional callback, then filters. It always filters the full
 * options list rather than the current filtered list, so deleting characters widens the results
 * again. Example: with Peru, Portugal and Spain, text "p" keeps all three (Spain contains "p"),
 * while "pe" keeps only Peru.
 */
private fun onSearch(
    onSearchValueChanged: ((String) -> Unit)?,
    options: List<DefaultOption>,
    searchValue: MutableState<TextFieldValue>,
    onFilteredOptionsChange: (List<DefaultOption>) -> Unit,
    value: TextFieldValue
) {

    searchValue.value = value

    if (onSearchValueChanged != null) {
        onSearchValueChanged.invoke(value.text)
    }
    // Matching is a case-insensitive substring test on name, so "PER" also matches Peru.
    onFilteredOptionsChange(options.filter { it.name.contains(value.text, ignoreCase = true) })

}

/**
 * Runs the selection in a fixed order: search text becomes the chosen name, the list is reset, the
 * caller is told, and only then is the sheet closed.
 */
internal fun selectOption(
    options: List<DefaultOption>,
    onValueChanged: (DefaultOption) -> Unit,
    scope: CoroutineScope,
    searchValue: MutableState<TextFieldValue>,
    onFilteredOptionsChange: (List<DefaultOption>) -> Unit,
    bottomSheetState: ModalBottomSheetState,
    onDismiss: () -> Unit,
    option: DefaultOption
) {
    // Reset the filtered list so the next opening shows all options
    searchValue.value = TextFieldValue(option.name)
    onFilteredOptionsChange(options)
    // The caller is notified synchronously, before the hide animation starts.
    onValueChanged.invoke(option)

    // hide() suspends until the sheet is hidden, so onDismiss runs only after the sheet has
    // closed.
    scope.launch {
        bottomSheetState.hide();
        onDismiss()
    }
}
