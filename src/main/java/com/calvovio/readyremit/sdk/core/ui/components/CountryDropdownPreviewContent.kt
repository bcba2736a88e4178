/*
 * Preview wiring for the country dropdown content: the shown list comes from the shared
 * countriesFiltered state, each search rewrites that state, and dismissing clears the bottom sheet
 * handler's content.
 */
package com.calvovio.readyremit.sdk.core.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler

@Composable
private fun CountryDropdownPreviewContent(
    countriesFiltered: MutableState<List<CountryUiModel>>,
    bottomSheetHandler: IBottomSheetHandler
) {
    RrCountryDropdownContent(
        modifier = Modifier.fillMaxSize(),
        countries = countriesFiltered.value,
        onSearchValueChanged = { search ->
            countriesFiltered.value = countriesFiltered.value.filter {
                // Case-insensitive substring match, so typing "an" keeps a name containing "An".
                it.name.contains(search, ignoreCase = true)
            }
        },
        onCountrySelected = {
        },
        onDismiss = {
            bottomSheetHandler.content.value = null
        }
    )
}
