/*
 * Renders one selectable row of a searchable dropdown list inside a lazy list. The class is built
 * with shared Compose state holders for the selection, search text, display text, filtered list
 * and a changed flag, and passes all of them to a SelectOptionAction that becomes the row's click
 * handler. The row at index 0 joins keyboard focus so that moving up leaves the list for the
 * search box. Each row shows either a caller-supplied renderer or a default name-plus-icon layout.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.api.data.CountryUiOption
import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption
import com.calvovio.readyremit.sdk.internal.api.data.OptionWithIcon
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple

import unnamed.testId

/**
 * The MutableState parameters are shared with whatever created them, so a click on this row
 * changes the same state the surrounding dropdown reads.
 */
internal class SearchableDropdownItem(
    private val items: List<DefaultOption>,
    private val itemFocusRequester: FocusRequester,
    private val selectedOptionDelegate: MutableState<DefaultOption?>,
    private val searchValueDelegate: MutableState<String>,
    private val dropdownDisplayValueDelegate: MutableState<String>,
    private val options: List<DefaultOption>,
    private val onValueChanged: (DefaultOption) -> Unit,
    private val bottomSheetHandler: IBottomSheetHandler,
    private val searchBoxFocusRequester: FocusRequester,
    private val filteredOptionsDelegate: MutableState<List<DefaultOption>>,
    private val hasChangedDelegate: MutableState<Boolean>,
    private val renderOption: (@Composable RowScope.(DefaultOption) -> Unit)?
) {


    /**
     * Called for each lazy item with its position; index must be a valid position in items,
     * otherwise the lookup below throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val option = items[index]
        val focusRequester = itemFocusRequester

        // semantics(true, ...) merges the row's children into a single accessibility node, so the
        // name text and icon are announced as one option.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testId(option.name)
                .semantics(true, SearchableOptionSemantics)
                .then(
                    if (index == 0) {
                        // Only the first item takes the item focus requester and links back to the search box.
                        Modifier
                            .focusRequester(focusRequester)
                            .focusProperties {
                                // Pressing up from the first option sends focus back to the search
                                // box instead of leaving it to the default focus search.
                                up = searchBoxFocusRequester
                            }
                    } else {
                        Modifier
                    }
                )
                .clickableWithoutRipple(
                    onClick = remember(
                        selectedOptionDelegate,
                        searchValueDelegate,
                        dropdownDisplayValueDelegate,
                        options,
                        onValueChanged,
                        bottomSheetHandler,
                        option
                    ) {
                        // The remembered action instance is the click handler itself; it is
                        // rebuilt only when one of the listed keys changes, so recompositions with
                        // the same option and state holders reuse it.
                        SelectOptionAction(
                            option,
                            options,
                            onValueChanged,
                            bottomSheetHandler,
                            selectedOptionDelegate,
                            searchValueDelegate,
                            dropdownDisplayValueDelegate,
                            filteredOptionsDelegate,
                            hasChangedDelegate,
                        )
                    })
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A custom renderer replaces the whole default content, icon included.
            if (renderOption != null) {
                renderOption(this, option)
            } else {
                // weight(1f, false) lets the name take the free width without forcing it to fill,
                // so the icon drawn after it stays right beside the text.
                Text(
                    text = option.name,
                    modifier = Modifier
                        .testId(option.id)
                        .weight(1f, false),
                    color = RrTheme.colors.colorTextPrimary,
                    style = RrTheme.typography.body,
                )
                // Only the two icon-bearing option types draw an icon; any other option shows its
                // text alone.
                when (option) {
                    is OptionWithIcon -> option.icon()
                    is CountryUiOption -> option.Icon()
                    else -> {}
                }
            }
        }
    }
}
