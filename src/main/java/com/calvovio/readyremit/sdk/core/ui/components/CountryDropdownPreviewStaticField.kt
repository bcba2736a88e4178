/*
 * Preview of the static country field; a click only sets the shared openCountriesDropdown flag to
 * true, and nothing in this file sets it back to false.
 */
package com.calvovio.readyremit.sdk.core.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun CountryDropdownPreviewStaticField(
    openCountriesDropdown: MutableState<Boolean>
) {
    // Padding comes before safeDrawingPadding, so the 16 dp sits outside the system-bar insets.
    RrCountryDropdownStaticInputField(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .safeDrawingPadding(),
        onClick = {
            openCountriesDropdown.value = true
        }
    )
}
