package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import com.calvovio.readyremit.sdk.core.domain.ErrorType
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.model.toUiModel
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import com.calvovio.readyremit.sdk.kyc.KycStatus
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState

/**
 * Design-time preview of the start-transfer screen showing an API error over otherwise populated
 * data: one mock country is both the only option and the selected receive country, with a
 * bank-account quote selected.
 */
@Preview
@Composable
private fun StartTransferErrorScreenPreview() {
    // Kept in remembered mutable state so the amount callbacks can replace it and the preview
    // recomposes, letting interactive mode show the quote switching between send-amount and
    // receive-amount.
    var state by remember {
        // The error, the country list and a selected method are all set together, so the screen
        // has to render the error while a quote is already chosen and fetching has finished.
        mutableStateOf(
            StartTransferViewState(
                isFetchingAvailableCountries = false,
                error = RrError(
                    code = null,
                    debugMessage = "Error message",
                    field = null,
                    type = ErrorType.API(),
                    throwable = SecurityException()
                ),
                availableCountries = listOf(
                    Country.mock().toBo().toUiModel(),
                ),
                countryToReceive = Country.mock().toBo().toUiModel(),
                quoteByMethod = listOf(
                    QuoteByMethodBo(
                        TransferMethod.BANK_ACCOUNT,
                        Quote.mock().toBo(),
                        QuoteBy.SEND_AMOUNT,
                        null,
                        ""
                    )
                ),
                selectedMethod = QuoteByMethodBo(
                    TransferMethod.BANK_ACCOUNT,
                    Quote.mock().toBo(),
                    QuoteBy.SEND_AMOUNT,
                    null,
                    ""
                )
            )
        )
    }
    // StartTransferScreen reads the analytics provider from the composition, so a fake is supplied
    // here; without it the preview has no provider to report events to.
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        // After onBackButtonClicked the remaining arguments are positional, so their order must
        // match the screen's parameter list; they are fixed no-op callbacks and flags, with KYC
        // status left unknown.
        StartTransferScreen(
            state = state,
            callToActionButtonDynamicState = DynamicStringViewModelState(),
            onCountryToReceiveSelected = {},
            onValuesNeededForPreviousTransferSelected = {},
            onContinueButtonClicked = {},
            onAmountToSendTextChanged = {
                state =
                    state.copy(
                        quoteByMethod =
                            listOf(
                                QuoteByMethodBo(
                                    transferMethod = TransferMethod.BANK_ACCOUNT,
                                    quote = Quote.mock().toBo(),
                                    quoteBy = QuoteBy.SEND_AMOUNT,
                                    null,
                                    ""
                                )
                            )
                    )
            },
            onAmountToReceiveTextChanged = {
                state =
                    state.copy(
                        quoteByMethod =
                            listOf(
                                QuoteByMethodBo(
                                    transferMethod = TransferMethod.BANK_ACCOUNT,
                                    quote = Quote.mock().toBo(),
                                    quoteBy = QuoteBy.RECEIVE_AMOUNT,
                                    null,
                                    ""
                                )
                            )
                    )
            },
            onTransferMethodSelected = {},
            onCurrentCountrySelected = {},
            onBackButtonClicked = {},
            false,
            {},
            {},
            KycStatus.UNKNOWN,
            "",
            false,
            null,
            {},
            {},
            {},
            {},
        )
    }
}
