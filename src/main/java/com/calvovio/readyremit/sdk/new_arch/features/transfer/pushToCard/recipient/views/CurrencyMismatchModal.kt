package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewFontScale

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.ui.components.RrSelectableItemsModal
import com.calvovio.readyremit.sdk.core.ui.model.BottomSheetSelectableOption
import com.calvovio.readyremit.sdk.core.ui.model.CurrencyMismatchUiType

import java.util.Currency

/**
 * A composable that renders a bottom sheet modal to handle currency mismatches
 * between the source (tx) and destination (card) currencies.
 *
 * The modal dynamically adapts based on the provided [CurrencyMismatchUiType],
 * showing different mismatch scenarios and allowing the user to make a selection.
 *
 * @param modifier Compose modifier.
 * @param cardCurrency The currency of the selected card.
 * @param quoteCurrency The currency of the selected quote.
 * @param quoteCountry The country of the selected quote.
 * @param type The type of currency mismatch scenario.
 * @param onContinue Called when the user selects an option and taps "Continue".
 * @param onClose Called when the user closes the modal.
 */
@Composable
internal fun CurrencyMismatchModal(
    modifier: Modifier = Modifier,
    cardCurrency: CurrencyBo,
    quoteCurrency: CurrencyBo,
    quoteCountry: CountryBo,
    type: CurrencyMismatchUiType,
    onContinue: (BottomSheetSelectableOption) -> Unit,
    onClose: () -> Unit,
) {
    // Options are rebuilt only when type changes. New card or quote currencies, or a new country,
    // under the same type keep the earlier list. Referential equality is needed because the
    // selection handler mutates the same option objects and wraps them in a new list. Under
    // structural equality that new list would compare equal to the old one, and no recomposition
    // would happen.
    var options by remember(type) {
        mutableStateOf(type.getOptions(cardCurrency, quoteCurrency, quoteCountry), referentialEqualityPolicy())
    }

    // Currency.getInstance throws IllegalArgumentException when iso3Code is not a known ISO 4217
    // code. The display name follows the default locale, for example "US Dollar (USD)" in English.
    // The quote side uses the model's own name instead.
    val cardCurrencyDisplay =
        "${Currency.getInstance(cardCurrency.iso3Code).displayName} (${cardCurrency.iso3Code})"
    val quoteCurrencyDisplay = "${quoteCurrency.name} (${quoteCurrency.iso3Code})"

    // The card display fills the first placeholder of the description and the quote display fills
    // the second.
    val description = stringResource(
        R.string.rrm_card_currency_mismatch_modal_description,
        cardCurrencyDisplay,
        quoteCurrencyDisplay
    )

    val title = stringResource(R.string.rrm_card_currency_mismatch_modal_title)

    // Keyed on options so the lambda captures the current list after each selection replaces it.
    // Without the key it would keep mapping the first list.
    val onOptionSelected = remember(options) {
        { selected: BottomSheetSelectableOption ->
            options = options.map {
                // Selection is matched by title, so options that share a title would all be
                // selected together. The items are mutated in place rather than copied, which is
                // why the state below relies on a new list instance and not on changed contents.
                it.apply { isSelected = it.title == selected.title }
            }
        }
    }

    // onContinue receives an option from the modal. Selection state is kept here, not in the
    // caller.
    RrSelectableItemsModal(
        modifier = modifier,
        title = title,
        description = description,
        selectableOptions = options,
        onOptionSelected = onOptionSelected,
        onContinue = onContinue,
        continueButtonTestId = "currencyMismatchBtnContinue",
        onClose = onClose
    )
}

/**
 * Preview showing a mismatch scenario where
 * the user must change the currency, payment method, and card.
 */
@PreviewFontScale
@Composable
fun PreviewCurrenciesMethodsAndCard() {
    CurrencyMismatchModal(
        cardCurrency = CurrencyBo(name = "Dollar", "USD", symbol = "$", decimalPlaces = 2),
        quoteCurrency = CurrencyBo(name = "Brazilian Real", "BRL", symbol = "R$", decimalPlaces = 2),
        quoteCountry = CountryBo("Mexico", "MX", "MEX"),
        type = CurrencyMismatchUiType.CURRENCIES_METHODS_AND_CARD,
        onContinue = {},
        onClose = {}
    )
}

/**
 * Preview showing a mismatch scenario where only
 * the currency and card need adjustment.
 */
@PreviewFontScale
@Composable
fun PreviewCurrenciesAndCard() {
    CurrencyMismatchModal(
        cardCurrency = CurrencyBo(name = "Dollar", "USD", symbol = "$", decimalPlaces = 2),
        quoteCurrency = CurrencyBo(name = "Brazilian Real", "BRL", symbol = "R$", decimalPlaces = 2),
        quoteCountry = CountryBo("Mexico", "MX", "MEX"),
        type = CurrencyMismatchUiType.CURRENCIES_AND_CARD,
        onContinue = {},
        onClose = {}
    )
}

/**
 * Preview showing a mismatch scenario where
 * the user must change both the payment method and card.
 */
@PreviewFontScale
@Composable
fun PreviewMethodsAndCard() {
    CurrencyMismatchModal(
        cardCurrency = CurrencyBo(name = "Dollar", "USD", symbol = "$", decimalPlaces = 2),
        quoteCurrency = CurrencyBo(name = "Brazilian Real", "BRL", symbol = "R$", decimalPlaces = 2),
        quoteCountry = CountryBo("Mexico", "MX", "MEX"),
        type = CurrencyMismatchUiType.METHODS_AND_CARD,
        onContinue = {},
        onClose = {}
    )
}

/**
 * Preview showing a mismatch scenario where only
 * the card needs to be changed.
 */
@PreviewFontScale
@Composable
fun PreviewCardOnly() {
    CurrencyMismatchModal(
        cardCurrency = CurrencyBo(name = "Dollar", "USD", symbol = "$", decimalPlaces = 2),
        quoteCurrency = CurrencyBo(name = "Brazilian Real", "BRL", symbol = "R$", decimalPlaces = 2),
        quoteCountry = CountryBo("Mexico", "MX", "MEX"),
        type = CurrencyMismatchUiType.CARD_ONLY,
        onContinue = {},
        onClose = {}
    )
}
