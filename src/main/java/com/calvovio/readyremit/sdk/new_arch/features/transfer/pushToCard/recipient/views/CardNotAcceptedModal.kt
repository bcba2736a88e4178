/*
 * Shows a bottom sheet saying the debit card is not supported, with options that the given type
 * builds from the quote currency and country. The option list is kept as remembered state. Tapping
 * an option updates the isSelected flags, and the continue action passes the chosen option to the
 * caller's onContinue. Two previews render the sheet for different types.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.ui.components.RrSelectableItemsModal
import com.calvovio.readyremit.sdk.core.ui.model.BottomSheetSelectableOption
import com.calvovio.readyremit.sdk.core.ui.model.CardNotAcceptedUiType

@Composable
internal fun CardNotAcceptedModal(
    modifier: Modifier = Modifier,
    type: CardNotAcceptedUiType,
    quoteCurrency: CurrencyBo,
    quoteCountry: CountryBo,
    onContinue: (BottomSheetSelectableOption) -> Unit,
    onClose: () -> Unit
) {

    // Options are updated in place, so a new list must always trigger recomposition
    var selectableOptions by remember(type) {
        // The state is keyed on type only, so a change of quoteCurrency or quoteCountry alone
        // keeps the old options. The referential policy matters because map reuses the same
        // mutated items, so the new list would compare structurally equal to the old one.
        mutableStateOf(type.getOptions(quoteCurrency, quoteCountry), referentialEqualityPolicy())
    }

    RrSelectableItemsModal(
        modifier = modifier,
        title = stringResource(R.string.rrm_debit_card_not_supported),
        description = stringResource(R.string.rrm_debit_card_not_supported_description) + "\n\n" + stringResource(R.string.rrm_choose_following_options),
        selectableOptions = selectableOptions,
        onOptionSelected = { selectedItem: BottomSheetSelectableOption ->
            selectableOptions = selectableOptions.map { item ->
                item.isSelected = item.title == selectedItem.title
                item
            }
        },
        onContinue = onContinue,
        continueButtonTestId = "cardNotAcceptedBtnContinue",
        onClose = onClose
    )

}

@Preview(showBackground = true)
@Composable
private fun CardNotAcceptedAllPreview() {
    // Preview for PROVIDE_NEW_CARD_OR_METHOD with a US dollar, United States quote.
    CardNotAcceptedModal(
        modifier = Modifier,
        type = CardNotAcceptedUiType.PROVIDE_NEW_CARD_OR_METHOD,
        quoteCurrency = CurrencyBo("US Dollar", "USD", "$"),
        quoteCountry = CountryBo("United States", "US", "USA"),
        onContinue = {},
        onClose = {}
    )
}

@Preview(showBackground = true)
@Composable
private fun CardNotAcceptedOnlyCardPreview() {
    CardNotAcceptedModal(
        modifier = Modifier,
        type = CardNotAcceptedUiType.PROVIDE_NEW_DEBIT_CARD_ONLY,
        quoteCurrency = CurrencyBo("US Dollar", "USD", "$"),
        quoteCountry = CountryBo("United States", "US", "USA"),
        onContinue = {},
        onClose = {}
    )
}
