/*
 * Shows the shared top bar wired into directional focus movement toward the country dropdown.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester

import com.calvovio.readyremit.sdk.new_arch.ui.TopBar

@Composable
internal fun TopBarContent(
    back: FocusRequester,
    countryDropdown: FocusRequester,
    onClickBack: () -> Unit
) {
    TopBar(
        modifier = Modifier
            .focusRequester(back)
            .focusProperties {
                right = countryDropdown
                down = countryDropdown
            },
        onClickBack = onClickBack
    )
}
