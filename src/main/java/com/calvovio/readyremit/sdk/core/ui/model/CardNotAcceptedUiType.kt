/*
 * Maps each card-not-accepted case to the ordered list of options its bottom sheet shows, with
 * exactly one option preselected in each list.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo

internal enum class CardNotAcceptedUiType {
    PROVIDE_NEW_DEBIT_CARD_ONLY,
    PROVIDE_NEW_CARD_OR_METHOD,
    ;

    /**
     * quoteCountryName is a CountryBo, not a plain name, and is passed as the country to every
     * option built here.
     */
    fun getOptions(quoteCurrency: CurrencyBo, quoteCountryName: CountryBo): List<BottomSheetSelectableOption> = when (this) {
        PROVIDE_NEW_DEBIT_CARD_ONLY -> listOf(
            UpdateCard(
                isSelected = true,
                currency = quoteCurrency,
                country = quoteCountryName,
            ),
        )

        // The method option leads and is preselected; the card update follows unselected.
        PROVIDE_NEW_CARD_OR_METHOD -> listOf(
            UpdateMethod(isSelected = true, country = quoteCountryName),
            UpdateCard(isSelected = false, currency = quoteCurrency, country = quoteCountryName),
        )
    }
}
