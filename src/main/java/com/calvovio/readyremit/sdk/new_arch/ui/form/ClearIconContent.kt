/*
 * Renders the clear button of a searchable dropdown and ties it into keyboard focus movement
 * between the search box and the option list. The class holds the shared search text and
 * filtered-options state plus three focus requesters. invoke builds an IconButton whose focus
 * properties and key handlers route Tab, Shift+Tab, down and left depending on whether any
 * filtered options remain. A click runs onClearClicked, which searches with an empty value and
 * then refocuses the search box.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.foundation.focusable
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption

/**
 * Both MutableStates are shared with the search box and list, so a clear here changes what they
 * show.
 */
private class ClearIconContent(
    private val clearButtonFocusRequester: FocusRequester,
    private val searchValue: MutableState<TextFieldValue>,
    private val onSearchValueChanged: (String) -> Unit,
    private val options: List<DefaultOption>,
    private val customSearch: (DefaultOption, String) -> Boolean,
    private val focusManager: FocusManager,
    private val itemFocusRequester: FocusRequester,
    private val searchBoxFocusRequester: FocusRequester,
    private val filteredOptions: MutableState<List<DefaultOption>>,
) {
    /**
     * Because invoke is an operator, an instance is called like a composable function, for example
     * clearIcon().
     */
    @Composable
    operator fun invoke() {
        IconButton(
            modifier = Modifier
                .focusable()
                .focusRequester(clearButtonFocusRequester)
                // Moving on from the clear button goes to the list when it has items, otherwise back to the search box.
                .focusProperties {
                    // next and down are written the other way round from each other but resolve
                    // the same way: with 3 filtered options both go to the item list, and with 0
                    // both return to the search box.
                    next = if (filteredOptions.value.isNotEmpty()) itemFocusRequester else searchBoxFocusRequester
                    down = if (filteredOptions.value.isEmpty()) searchBoxFocusRequester else itemFocusRequester
                    left = searchBoxFocusRequester
                }
                .onPreviewKeyEvent { event ->
                    if (event.type == KeyEventType.KeyDown && event.key == Key.Tab && !event.isShiftPressed) {
                        // The preview handler sees plain Tab before onKeyEvent and can consume it
                        // here, sending focus to the list only when it has something to focus.
                        if (filteredOptions.value.isNotEmpty()) {
                            itemFocusRequester.requestFocus()
                            true
                        } else {
                            // Returning false lets Tab fall through to default traversal, where
                            // the next property above points at the search box.
                            false
                        }
                    } else {
                        false
                    }
                }
                .onKeyEvent { event ->
                    if (event.type == KeyEventType.KeyDown && event.key == Key.Tab && event.isShiftPressed) {
                        // Shift+Tab first focuses the search box and then asks the focus manager
                        // to step one position backwards from there.
                        searchBoxFocusRequester.requestFocus()
                        focusManager.moveFocus(androidx.compose.ui.focus.FocusDirection.Previous)
                        true
                    } else {
                        false
                    }
                },
            onClick = {
                onClearClicked(
                    searchBoxFocusRequester,
                    onSearchValueChanged,
                    options,
                    searchValue,
                    customSearch,
                    filteredOptions,
                )
            },
            content = {
                Icon(
                    painter = painterResource(R.drawable.rr_ic_clear),
                    tint = colorResource(R.color.readyRemit_NewDesign),
                    contentDescription = stringResource(R.string.readyRemit_accessibility_clear_search_selected_option),
                )
            },
        )
    }
    
    private companion object {
        /**
         * All state arrives as parameters instead of being read from the instance's fields.
         */
        private fun onClearClicked(
            searchBoxFocusRequester: FocusRequester,
            onSearchValueChanged: (String) -> Unit,
            options: List<DefaultOption>,
            searchValue: MutableState<TextFieldValue>,
            customSearch: (DefaultOption, String) -> Boolean,
            filteredOptions: MutableState<List<DefaultOption>>,
        ) {
            // Passes an empty TextFieldValue with the full option list and filter so the shared
            // search text and filtered-options state are updated as if the user had typed an empty
            // query.
            searchableDropdownOnSearch(
                onSearchValueChanged,
                options,
                searchValue,
                customSearch,
                filteredOptions,
                TextFieldValue(""),
            )
            // Focus is requested only after the search call, so typing resumes in the search box.
            searchBoxFocusRequester.requestFocus()
        }
    }
}
