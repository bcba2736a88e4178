/*
 * Composable content lambda that passes its ten captured values unchanged to
 * BottomSheetDropdownContent, so the sheet body can be handed around as a plain @Composable () ->
 * Unit.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption

/**
 * Every field is fixed at construction, so new options or a new value need a new instance; a
 * reused instance keeps drawing the captured ones.
 */
private class RrBottomSheetDropdownContent(
  private val inputModifier: Modifier,
  private val options: List<DefaultOption>,
  private val searchLabel: String,
  private val value: DefaultOption,
  private val leadingIcon: @Composable (() -> Unit),
  private val onValueChanged: (DefaultOption) -> Unit,
  private val onSearchValueChanged: (String) -> Unit,
  private val bottomSheetState: ModalBottomSheetState,
  private val onDismiss: () -> Unit,
  private val renderOption: (@Composable RowScope.(DefaultOption) -> Unit)?,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    BottomSheetDropdownContent(
      inputModifier = inputModifier,
      options = options,
      searchLabel = searchLabel,
      value = value,
      leadingIcon = leadingIcon,
      onValueChanged = onValueChanged,
      onSearchValueChanged = onSearchValueChanged,
      bottomSheetState = bottomSheetState,
      onDismiss = onDismiss,
      renderOption = renderOption,
    )
  }
}
