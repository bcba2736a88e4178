/*
 * Renders StartTransferScreen from a state object held in the composable itself, filled with mock
 * country, quote and recipient data and wrapped in a fake analytics provider. Only the two amount
 * callbacks change that state; every other callback is a no-op, so the screen redraws only when a
 * quote list is swapped.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.model.toUiModel
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import com.calvovio.readyremit.sdk.kyc.KycStatus
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState

// Landscape preview of the start-transfer screen, backed by mock data.
// Editing either amount replaces the quote list with a single bank-account quote.
@Composable
private fun StartTransferScreenPreviewLandscape() {
    // The `by` delegate over remembered state lets the callback lambdas below reassign `state`,
    // which triggers recomposition with the new value.
    var state by remember {
        mutableStateOf(
            StartTransferViewState(
                isLoading = false,
                countries = listOf(Country.mock().toBo().toUiModel()),
                selectedCountry = Country.mock().toBo().toUiModel(),
                quotes = listOf(
                    QuoteByMethodBo(TransferMethod.BANK_ACCOUNT, Quote.mock().toBo(), QuoteBy.SEND_AMOUNT, null, ""),
                    QuoteByMethodBo(TransferMethod.CASH_PICKUP, Quote.mock().toBo(), QuoteBy.SEND_AMOUNT, null, "")
                ),
                selectedQuote = QuoteByMethodBo(TransferMethod.BANK_ACCOUNT, Quote.mock().toBo(), QuoteBy.SEND_AMOUNT, null, "")
            )
        )
    }

    // Any read of LocalAnalyticsProvider inside the screen resolves to the fake provider.
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        // Arguments are positional, so their order must match StartTransferScreen's parameter
        // list. The recipient copy carries long first and last names, so the layout is drawn with
        // lengthy text.
        StartTransferScreen(
            state,
            DynamicStringViewModelState(),
            {},
            {},
            {},
            {
                // The sixth argument's lambda rebuilds the list quoted by SEND_AMOUNT. `copy`
                // keeps `selectedQuote`, so it still holds the initial bank-account quote while
                // the cash-pickup option drops out of the list.
                state = state.copy(
                    quotes = listOf(
                        QuoteByMethodBo(TransferMethod.BANK_ACCOUNT, Quote.mock().toBo(), QuoteBy.SEND_AMOUNT, null, "")
                    )
                )
            },
            {
                // The seventh argument's lambda uses the same mock quote with RECEIVE_AMOUNT, so
                // the figures shown never follow the typed amount.
                state = state.copy(
                    quotes = listOf(
                        QuoteByMethodBo(TransferMethod.BANK_ACCOUNT, Quote.mock().toBo(), QuoteBy.RECEIVE_AMOUNT, null, "")
                    )
                )
            },
            {},
            {},
            {},
            true,
            {},
            {},
            KycStatus.UNKNOWN,
            "",
            false,
            Recipient.mock().toBo().copy(
                firstName = "First large name",
                lastName = "lastName Large LastName"
            ),
            {},
            {},
            {},
            {}
        )
    }
}
