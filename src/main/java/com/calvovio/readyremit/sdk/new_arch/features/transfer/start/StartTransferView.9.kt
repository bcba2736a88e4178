package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsLowerOrAddException
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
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
import java.math.BigDecimal

// Preview of the start transfer screen whose selected quote carries an insufficient funds error.
// Editing either amount replaces the quotes with a fresh error-free one.
@Preview
@Composable
private fun StartTransferBalanceErrorScreenPreview() {
    // The whole view state is held in one remembered MutableState so the amount callbacks can swap
    // in a copy and trigger recomposition; without remember, every recomposition would rebuild the
    // initial error state and discard edits.
    val savedState = remember {
        mutableStateOf(
            StartTransferViewState(
                isLoading = false,
                selectedSourceAccount = null,
                countries = listOf(Country.mock().toBo().toUiModel()),
                selectedReceiveCountry = Country.mock().toBo().toUiModel(),
                quotesByMethod = listOf(
                    QuoteByMethodBo(
                        TransferMethod.BANK_ACCOUNT,
                        Quote.mock().toBo(),
                        QuoteBy.SEND_AMOUNT,
                        null,
                        ""
                    )
                ),
                selectedQuoteByMethod = QuoteByMethodBo(
                    TransferMethod.BANK_ACCOUNT,
                    Quote.mock().toBo(),
                    QuoteBy.SEND_AMOUNT,
                    RrError(
                        message = UiString(0, "Insufficient funds"),
                        exception = InsufficientFundsLowerOrAddException(
                            BigDecimal("100.00"),
                            MoneyBo(
                                5000,
                                CurrencyBo(
                                    code = "USD",
                                    symbol = "$",
                                    decimals = 2,
                                )
                            )
                        ),
                    ),
                    ""
                ),
            )
        )
    }
    // Delegating to the MutableState lets the callbacks below assign to state directly; each
    // assignment replaces the whole StartTransferViewState via copy, so fields not named in copy
    // keep their values.
    var state by savedState
    // StartTransferScreen reads an analytics provider from LocalAnalyticsProvider, so the preview
    // supplies a fake one to render outside the SDK.
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        // Only the two amount callbacks change state; the edited amount they receive is ignored,
        // and each stores one bank-account quote with a null error, tagged SEND_AMOUNT or
        // RECEIVE_AMOUNT by which field changed. selectedQuoteByMethod is never updated, so it
        // still holds the insufficient funds error after an edit.
        StartTransferScreen(
            state = state,
            dynamicState = DynamicStringViewModelState(),
            onSelectCountry = {

            },
            onSelectAccount = {

            },
            onFaqClicked = {},
            onSendAmountChanged = {
                state = state.copy(
                    quotesByMethod = listOf(
                        QuoteByMethodBo(
                            TransferMethod.BANK_ACCOUNT,
                            Quote.mock().toBo(),
                            QuoteBy.SEND_AMOUNT,
                            null,
                            ""
                        )
                    )
                )
            },
            onReceiveAmountChanged = {
                state = state.copy(
                    quotesByMethod = listOf(
                        QuoteByMethodBo(
                            TransferMethod.BANK_ACCOUNT,
                            Quote.mock().toBo(),
                            QuoteBy.RECEIVE_AMOUNT,
                            null,
                            ""
                        )
                    )
                )
            },
            onSelectPaymentMethod = {},
            onSelectDestinationCurrency = {},
            onSkipRequested = {},
            showSkipButton = true,
            analyticsName = "",
            onClickContinue = {},
            onSelectPurpose = {},
            kycStatus = KycStatus.UNKNOWN,
            showComplianceBanner = false,
            complianceBannerMessage = null,
            onContactUsRequested = {},
            onAmountOptionToggled = {},
            onLaunchKyc = {},
            onAmountOptionSelected = {},
        )
    }
}
