/*
 * Draws one row of a bottom-sheet dropdown list as a lazy-list item builder. The row at a given
 * index shows the matching entry of items. Tapping the row passes that entry to selectOption,
 * along with the full option list, the search and filter state, the sheet state, the coroutine
 * scope and the dismiss callback.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.api.data.CountryUiOption
import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption
import com.calvovio.readyremit.sdk.internal.api.data.OptionWithIcon
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple

import kotlinx.coroutines.CoroutineScope

import unnamed.testId

class BottomSheetDropdownItemContent(
  private val items: List<DefaultOption>,
  private val searchValue: MutableState<TextFieldValue>,
  private val options: List<DefaultOption>,
  private val onValueChanged: (DefaultOption) -> Unit,
  private val coroutineScope: CoroutineScope,
  private val bottomSheetState: ModalBottomSheetState,
  private val onDismiss: () -> Unit,
  private val filteredOptions: MutableState<List<DefaultOption>>,
  private val renderOption: (@Composable RowScope.(DefaultOption) -> Unit)?,
) : @Composable LazyItemScope.(Int) -> Unit {

  @Composable
  override fun invoke(itemScope: LazyItemScope, itemIndex: Int) {
    // itemIndex must lie within items, or this throws IndexOutOfBoundsException. items is the list
    // that is shown, while options is the list handed to selectOption, so the two can differ.
    val option = items[itemIndex]
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 16.dp)
        .clickableWithoutRipple {
          // option is captured per row, so each row's click passes on exactly the entry that row
          // displays.
          selectOption(
            options = options,
            onValueChanged = onValueChanged,
            coroutineScope = coroutineScope,
            searchValue = searchValue,
            filteredOptions = filteredOptions,
            bottomSheetState = bottomSheetState,
            onDismiss = onDismiss,
            option = option,
          )
        },
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // A non-null renderOption replaces the default text and icon entirely and draws inside this
      // Row's RowScope.
      if (renderOption != null) {
        renderOption(this, option)
      } else {
        // weight(1f) lets the name fill the free width, which pushes any icon to the row's end;
        // testId tags the text with the option's id.
        Text(
          text = option.name,
          modifier = Modifier
            .testId(option.id)
            .weight(1f),
          color = RrTheme.colors.colorTextPrimary,
          style = RrTheme.typography.body,
        )
        // Only OptionWithIcon and CountryUiOption draw a trailing icon; any other DefaultOption
        // shows its text alone.
        when (option) {
          is OptionWithIcon -> option.icon()
          is CountryUiOption -> option.Icon()
        }
      }
    }
  }
}
