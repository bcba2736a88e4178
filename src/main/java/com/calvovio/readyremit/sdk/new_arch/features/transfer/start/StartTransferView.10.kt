package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.calvovio.readyremit.sdk.core.domain.ErrorType
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.model.toUiModel
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.kyc.KycStatus
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState

import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.HttpException
import retrofit2.Response

// Preview of the start-transfer screen showing a minimum send amount error.
@Composable
private fun StartTransferMinAmountErrorScreenPreview() {
    // Held in remembered mutable state so the two quote-direction lambdas can replace it with
    // copy() and trigger recomposition inside the interactive preview.
    var state by remember {
        mutableStateOf(
            StartTransferViewState(
                false,
                sendCurrencies = listOf(Country.mock().toBo().toUiModel()),
                selectedSendCountry = Country.mock().toBo().toUiModel(),
                quotesByMethodList = listOf(
                    QuoteByMethodBo(TransferMethod.BANK_ACCOUNT, Quote.mock().toBo(), QuoteBy.SEND_AMOUNT, null, "")
                ),
                selectedQuoteByMethod = QuoteByMethodBo(
                    TransferMethod.BANK_ACCOUNT,
                    Quote.mock().toBo(),
                    QuoteBy.SEND_AMOUNT,
                    RrError(
                        "MinLimitOutOfRangeFormat",
                        "Error message",
                        UiString(0, "Minimum: $15.00 USD"),
                        UiString(0, "Increase \"Send Amount\" $15 to.00 USD or more."),
                        errorType = ErrorType.API("MinLimitOutOfRangeFormat"),
                        throwable = HttpException(Response.success("".toResponseBody()))
                    ),
                    ""
                ),
                error = RrError(
                    "MinLimitOutOfRangeFormat",
                    "Error message",
                    UiString(0, "Minimum: $15.00 USD"),
                    UiString(0, "Increase \"Send Amount\" $15 to.00 USD or more.", listOf("200.00")),
                    errorType = ErrorType.API("MinLimitOutOfRangeFormat"),
                    throwable = HttpException(Response.success("".toResponseBody()))
                )
            )
        )
    }
    // The screen reads analytics from LocalAnalyticsProvider. A fake provider is supplied here so
    // the preview can render without a real analytics backend.
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        // Arguments are positional, so their order must match StartTransferScreen's parameter
        // list. Inserting or reordering a parameter there silently shifts these lambdas onto the
        // wrong callbacks.
        StartTransferScreen(
            state,
            DynamicStringViewModelState(),
            {},
            {},
            {},
            {
                // Rebuilds the list with a fresh SEND_AMOUNT quote that has no error, so toggling
                // in the preview drops any error on the list entries. selectedQuoteByMethod and
                // the top-level error are left as they are, so the minimum-amount message stays
                // visible.
                state = state.copy(
                    quotesByMethodList = listOf(
                        QuoteByMethodBo(TransferMethod.BANK_ACCOUNT, Quote.mock().toBo(), QuoteBy.SEND_AMOUNT, null, "")
                    )
                )
            },
            {
                // Same as the send-amount handler but quotes by RECEIVE_AMOUNT. The preview can
                // then switch quote direction without a view model, and only quotesByMethodList
                // changes.
                state = state.copy(
                    quotesByMethodList = listOf(
                        QuoteByMethodBo(TransferMethod.BANK_ACCOUNT, Quote.mock().toBo(), QuoteBy.RECEIVE_AMOUNT, null, "")
                    )
                )
            },
            {},
            {},
            {},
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
            {}
        )
    }
}
