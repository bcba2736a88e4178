/*
 * A bottom-sheet option that offers to change the currency on a card currency mismatch, with
 * mutable isSelected state and fixed test, string and analytics ids.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo

internal data class UpdateCurrency(
    override var isSelected: Boolean = false,
    val currency: CurrencyBo,
) : BottomSheetSelectableOption(
    testId = "updateCurrency",
    title = R.string.rrm_card_currency_mismatch_update_currency_title,
    description = R.string.rrm_card_currency_mismatch_update_currency_description,
    analyticsProperty = "changeCurrency"
) {
    @Composable
    override fun titleLocalizable(): String {
        // The currency's ISO code, e.g. "USD", is the title's only format argument.
        return stringResource(title, currency.iso3Code)
    }

    @Composable
    override fun descriptionLocalizable(): String {
        // The description takes no format arguments.
        return stringResource(description)
    }
}
