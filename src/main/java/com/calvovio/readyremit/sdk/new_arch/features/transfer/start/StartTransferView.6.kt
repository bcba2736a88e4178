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

/**
 * This preview starts with two quotes, bank account and cash pickup, both by send amount, with the
 * bank account quote selected.
 */
@Composable
private fun StartTransferScreenPreview() {
    // The state is held in remember so the quote callbacks below can replace it and the preview
    // recomposes with the new quote list instead of staying on the initial one.
    var state by remember { mutableStateOf( StartTransferViewState(
        false,
        allCountries = listOf(Country.mock().toBo().toUiModel()),
        filteredCountries = Country.mock().toBo().toUiModel(),
        availableQuotes = listOf(
            QuoteByMethodBo(
                method = TransferMethod.BANK_ACCOUNT,
                quote = Quote.mock().toBo(),
                quoteBy = QuoteBy.SEND_AMOUNT,
                null,
                ""
            ),
            QuoteByMethodBo(
                method = TransferMethod.CASH_PICKUP,
                quote = Quote.mock().toBo(),
                quoteBy = QuoteBy.SEND_AMOUNT,
                null,
                ""
            )
        ),
        selectedQuote = QuoteByMethodBo(
            method = TransferMethod.BANK_ACCOUNT,
            quote = Quote.mock().toBo(),
            quoteBy = QuoteBy.SEND_AMOUNT,
            null,
            ""
        )
    ) ) }
    // The screen reads its analytics provider from LocalAnalyticsProvider, so the preview supplies
    // a fake one, and composing the screen there sends no real analytics events.
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        // Every callback except the two quote handlers is a no-op, so in the preview only changing
        // the amount or switching the quote direction alters the screen.
        StartTransferScreen(
            viewState = state,
            viewModelState = DynamicStringViewModelState(),
            onFilterCountries = {},
            onSelectRecipient = {},
            onAddRecipient = {},
            onQuoteInputUpdated = {
                val updatedState = state.copy(
                    availableQuotes =  listOf(
                        QuoteByMethodBo(
                            method = TransferMethod.BANK_ACCOUNT,
                            quote = Quote.mock().toBo(),
                            quoteBy = QuoteBy.SEND_AMOUNT,
                            null,
                            ""
                        )
                    )
                )
                state = updatedState
            },
            onReceiveQuoteBy = {
                val updatedState = state.copy(
                    availableQuotes =  listOf(
                        QuoteByMethodBo(
                            method = TransferMethod.BANK_ACCOUNT,
                            quote = Quote.mock().toBo(),
                            quoteBy = QuoteBy.RECEIVE_AMOUNT,
                            null,
                            ""
                        )
                    )
                )
                state = updatedState
            },
            onQuoteSelected = {},
            onRefreshQuotes = {},
            isTransferEnabled = true,
            onConfirmQuote = {},
            onCancelQuote = {},
            kycStatus = KycStatus.UNKNOWN,
            lifelineUrl = "",
            isReferralAllowed = false,
            selectedRecipientForSendMoney =
                Recipient.mock().toBo().copy(
                    firstName = "First large name",
                    lastName = "lastName Large LastName"
                ),
            onConsentProceedChanged = {},
            onCurrencySelected = {},
            onResendVerificationEmail = {},
            onCustomAmountChanged = {},
            onConsumeShowReportBottomSheet = {},
        )
    }
}
