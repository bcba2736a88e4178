/*
 * A bottom-sheet option that offers to replace the debit card when its currency does not match,
 * with a fixed title and a description filled in from the given country and currency. isSelected
 * is mutable selection state. The test id, string ids and analytics property are fixed in the base
 * constructor call.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes
import java.util.Currency

internal data class UpdateCard(
    override var isSelected: Boolean = false,
    val country: CountryBo,
    val currency: CurrencyBo,
) : BottomSheetSelectableOption(
    testId = "updateCard",
    title = R.string.rrm_provide_new_debit_card,
    description = R.string.rrm_card_currency_mismatch_update_card_description,
    analyticsProperty = "changeCard"
) {
    @Composable
    override fun titleLocalizable(): String {
        return stringResource(title)
    }

    @Composable
    override fun descriptionLocalizable(): String {
        // The first argument is the country name looked up by ISO code. The second is the currency
        // name and code, e.g. "EUR" gives "Euro (EUR)" in an English locale. Currency.getInstance
        // throws IllegalArgumentException for an unsupported code.
        return stringResource(description, CountryCodes.getNameForIsoCode(country.iso3Code), "${Currency.getInstance(currency.iso3Code).displayName} (${currency.iso3Code})")
    }
}
