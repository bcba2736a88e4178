/*
 * Maps each currency-mismatch case to the ordered bottom-sheet options it offers, with exactly one
 * option preselected. Currency updates use the card's currency, while card and method updates
 * target the quote currency and country.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo

internal enum class CurrencyMismatchUiType {
    CURRENCIES_METHODS_AND_CARD,
    CURRENCIES_AND_CARD,
    METHODS_AND_CARD,
    CARD_ONLY,
    ;

    /**
     * The variant name lists the options that appear; when a currency update is present it leads
     * and is selected, and otherwise the card option leads and is selected.
     */
    fun getOptions(cardCurrency: CurrencyBo, quoteCurrency: CurrencyBo, quoteCountry: CountryBo): List<BottomSheetSelectableOption> = when (this) {
        CURRENCIES_METHODS_AND_CARD -> listOf(
            UpdateCurrency(isSelected = true, currency = cardCurrency),
            UpdateCard(isSelected = false, currency = quoteCurrency, country = quoteCountry),
            UpdateMethod(isSelected = false, country = quoteCountry),
        )

        CURRENCIES_AND_CARD -> listOf(
            UpdateCurrency(isSelected = true, currency = cardCurrency),
            UpdateCard(isSelected = false, currency = quoteCurrency, country = quoteCountry),
        )

        // This order differs from the card-or-method case in CardNotAcceptedUiType, where the
        // method leads.
        METHODS_AND_CARD -> listOf(
            UpdateCard(isSelected = true, currency = quoteCurrency, country = quoteCountry),
            UpdateMethod(isSelected = false, country = quoteCountry),
        )

        CARD_ONLY -> listOf(UpdateCard(isSelected = true, currency = quoteCurrency, country = quoteCountry))
    }
}
