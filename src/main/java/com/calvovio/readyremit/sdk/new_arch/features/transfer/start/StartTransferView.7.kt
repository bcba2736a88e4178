package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.Preview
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
 * Preview of the start-transfer screen in its loading state, built entirely from mock data so it
 * renders without a view model or network.
 */
@Preview
@Composable
private fun StartTransferScreenLoadingPreview() {
    // The state is held in remember so the click lambdas below can replace it and the preview
    // recomposes with the new value; a plain val would reset on every recomposition.
    val viewState = remember {
        mutableStateOf(
            StartTransferViewState(
                false,
                isLoading = true,
                destinationCountries = listOf(Country.mock().toBo().toUiModel()),
                conversionCountryUi = Country.mock().toBo().toUiModel(),
                quotesByMethods = listOf(
                    QuoteByMethodBo(
                        method = TransferMethod.BANK_ACCOUNT,
                        quoteBo = Quote.mock().toBo(),
                        quoteBy = QuoteBy.SEND_AMOUNT,
                        null,
                        "",
                    ),
                    QuoteByMethodBo(
                        method = TransferMethod.CASH_PICKUP,
                        quoteBo = Quote.mock().toBo(),
                        quoteBy = QuoteBy.SEND_AMOUNT,
                        null,
                        "",
                    ),
                ),
                selectedQuoteMethod = QuoteByMethodBo(
                    method = TransferMethod.BANK_ACCOUNT,
                    quoteBo = Quote.mock().toBo(),
                    quoteBy = QuoteBy.SEND_AMOUNT,
                    null,
                    "",
                ),
            )
        )
    }
    // StartTransferScreen reads LocalAnalyticsProvider, so a fake provider must be supplied here
    // or the preview has no analytics provider to use.
    CompositionLocalProvider(
        LocalAnalyticsProvider provides UiFakeAnalyticsProvider()
    ) {
        // Only the send and receive amount clicks change state: each swaps in a single
        // bank-account quote with the matching QuoteBy, so the preview can toggle between the two
        // quote modes. Every other callback is a no-op.
        StartTransferScreen(
            state = viewState.value,
            viewModelState = DynamicStringViewModelState(),
            availableTransferMethod = { },
            onAmountToSellChange = { },
            onAmountToReceiveChange = { },
            onSendAmountClick = {
                viewState.value = viewState.value.copy(
                    quotesByMethods = listOf(
                        QuoteByMethodBo(
                            method = TransferMethod.BANK_ACCOUNT,
                            quoteBo = Quote.mock().toBo(),
                            quoteBy = QuoteBy.SEND_AMOUNT,
                            null,
                            ""
                        )
                    )
                )
            },
            onReceiveAmountClick = {
                viewState.value = viewState.value.copy(
                    quotesByMethods = listOf(
                        QuoteByMethodBo(
                            method = TransferMethod.BANK_ACCOUNT,
                            quoteBo = Quote.mock().toBo(),
                            quoteBy = QuoteBy.RECEIVE_AMOUNT,
                            null,
                            ""
                        )
                    )
                )
            },
            onCloseClick = {},
            onBackClick = {},
            showCloseIcon = true,
            onConversionCountryChange = { },
            onTransferMethodChange = { },
            navigateToAddRecipient = { },
            kycStatus = KycStatus.UNKNOWN,
            summaryActionSubtitle = "",
            isInError = false,
            recipient = Recipient.mock().toBo().copy(
                firstName = "First large name",
                lastName = "lastName Large LastName"
            ),
            onActionClick = {
            },
            onTransferCancelClick = { },
            onAddRecipientClick = { },
            onCountryClick = {},
        )
    }
}
