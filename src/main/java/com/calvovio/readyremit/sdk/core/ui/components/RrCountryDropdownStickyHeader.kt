/*
 * Adds a sticky header to a lazy list that holds the country search field, tied to three focus
 * requesters and the shared countryTyped state. Typing writes countryTyped first and then forwards
 * the text to onSearchValueChanged. countryTyped also sets the field's shown value and chooses
 * where focus moves next. The semantics block describes the field as a one-column collection sized
 * to countries and puts it first in accessibility traversal. The same requesters are passed into
 * the field as well.
 */
package com.calvovio.readyremit.sdk.core.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel

@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.RrCountryDropdownStickyHeader(
    searchBoxFocusRequester: FocusRequester,
    countries: List<CountryUiModel>,
    clearButtonFocusRequester: FocusRequester,
    itemFocusRequester: FocusRequester,
    onSearchValueChanged: (String) -> Unit,
    countryTyped: MutableState<String>
) {
    // stickyHeader keeps the search field pinned at the top while the country items scroll beneath
    // it.
    stickyHeader {
        // The onSearchValueChanged lambda updates countryTyped before calling the caller, so the
        // next-focus choice and the shown text already use the new value.
        RrCountryDropdownInputField(
            modifier = Modifier
                .testTag("startTransferCountryDropdown")
                .fillMaxWidth()
                .focusRequester(searchBoxFocusRequester)
                .focusProperties {
                    /**
                     * When the search box has text, "Next" or "Tab" moves focus
                     * to the clear button; when it is empty, focus goes straight
                     * to the first country item in the list.
                     */
                    next = if (countryTyped.value.isNotEmpty()) {
                        clearButtonFocusRequester
                    } else {
                        itemFocusRequester
                    }
                }
                .semantics(
                    mergeDescendants = false
                ) {
                    // A negative traversal index puts the field ahead of siblings at the default
                    // 0, so screen readers reach the search box before any country.
                    traversalIndex = -1f
                    // Tells accessibility services that the list has countries.size rows in one
                    // column, for example 3 rows for three countries.
                    collectionInfo = CollectionInfo(
                        rowCount = countries.size,
                        columnCount = 1,
                    )
                },
            searchValue = countryTyped.value,
            dropdownList = countries,
            clearButtonFocusRequester = clearButtonFocusRequester,
            itemFocusRequester = itemFocusRequester,
            searchBoxFocusRequester = searchBoxFocusRequester,
            onSearchValueChanged = {
                countryTyped.value = it
                onSearchValueChanged(it)
            }
        )
    }
}
