/*
 * A bottom-sheet option that offers to pick a new delivery method, with mutable isSelected state
 * and fixed test, string and analytics ids.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes

internal data class UpdateMethod(
    override var isSelected: Boolean = false,
    val country: CountryBo,
) : BottomSheetSelectableOption(
    testId = "updateMethod",
    title = R.string.rrm_select_new_delivery_method,
    description = R.string.rrm_card_currency_mismatch_update_method_title,
    analyticsProperty = "changeMethod"
) {
    @Composable
    override fun titleLocalizable(): String {
        return stringResource(title)
    }

    @Composable
    override fun descriptionLocalizable(): String {
        // CountryCodes turns the country's ISO code into a name, and that name is the
        // description's single format argument. The title uses no arguments.
        return stringResource(description, CountryCodes.getNameForIsoCode(country.iso3Code))
    }
}
