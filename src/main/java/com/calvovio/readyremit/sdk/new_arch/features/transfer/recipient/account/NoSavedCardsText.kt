/*
 * Composable that shows a "no saved cards" message, and only for push-to-card transfers that have
 * no matching saved accounts.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

@Composable
private fun NoSavedCardsText(
    state: ChooseRecipientAccountViewState,
    quoteDestinationCountry: String?,
    quoteDestinationCurrency: String?
) {
    // transferType is a String, so it is compared with the enum's name. Other transfer types with
    // no matching accounts show nothing.
    val isTransferTypeCardAndMatchingCardsEmpty =
        state.transferType == TransferMethod.PUSH_TO_CARD.name && state.matchingAccounts.isEmpty()

    if (isTransferTypeCardAndMatchingCardsEmpty) {
        // The message is formatted with the destination country and currency. A null argument
        // becomes the text "null" through toString.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                id = R.string.rrm_no_saved_cards,
                quoteDestinationCountry.toString(),
                quoteDestinationCurrency.toString()
            ),
            style = RrTheme.typography.bodySmall,
            color = RrTheme.colors.colorTextSecondary
        )
    }
}
