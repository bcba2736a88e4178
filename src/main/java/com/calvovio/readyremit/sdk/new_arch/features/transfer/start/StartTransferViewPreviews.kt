/*
 * Renders StartTransferScreen in previews with mock data, with no view model: a default state,
 * full-screen loading, a top-level API error, an insufficient-funds error on the selected quote,
 * and a minimum-amount error. Each preview keeps a StartTransferViewState in remembered mutable
 * state, built from Country, Quote and Recipient mocks converted with toBo and toUiModel. It wraps
 * the screen in a CompositionLocalProvider that supplies UiFakeAnalyticsProvider. In every preview
 * the only callbacks that change state are onUserFillSend and onUserFillReceive. Each replaces
 * quotes with one bank-account quote and leaves the rest of the state as it was.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start
import androidx.compose.runtime.saveable.Saver
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.field.lookUpField
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel
import com.calvovio.readyremit.sdk.core.ui.model.CurrencySelectableUiModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.kyc.KycStatus
import androidx.compose.runtime.State
import com.calvovio.readyremit.sdk.core.domain.or
import java.math.BigDecimal
import androidx.compose.runtime.saveable.SaverScope
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.SearchCountryInListUseCase
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.setValue
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.model.toUiModel
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import androidx.compose.ui.tooling.preview.Preview
import com.calvovio.readyremit.sdk.core.domain.ErrorType
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsLowerOrAddException
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

// Previews of the start-transfer screen, moved out of StartTransferView.kt.

@Composable
private fun StartTransferScreenPreview() {
    // The default state holds two quotes, bank account and cash pickup, both quoted by SEND_AMOUNT
    // and with null in the fourth slot. In the balance-error preview that slot holds an RrError,
    // so null here means no quote error. Each QuoteByMethodBo mixes named and positional
    // arguments. This compiles only because method, quote and quoteBy sit in their own declared
    // positions, so reordering them would break the call.
    var state by remember { mutableStateOf( StartTransferViewState(
        false,
        countries = listOf(Country.mock().toBo().toUiModel()),
        selectedCountry = Country.mock().toBo().toUiModel(),
        quotes = listOf(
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
    // Every preview wraps the screen the same way, so the screen can read LocalAnalyticsProvider.
    // Events then go to UiFakeAnalyticsProvider and not to a real provider.
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        // Writing state inside the amount callbacks assigns a new copy through the delegated
        // property, so the preview recomposes with the new quotes list. selectedQuote is left
        // untouched. The recipient is the mock with its first and last names replaced by long
        // strings. KYC status is UNKNOWN, the sender id is empty, and debounce is off.
        StartTransferScreen(
            state = state,
            dynamicStringState = DynamicStringViewModelState(),
            onCountrySelected = {},
            onSourceAccountSelected = {},
            onClickBack = {},
            onUserFillSend = {
                val updatedState = state.copy(
                    quotes =  listOf(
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
            onUserFillReceive = {
                val updatedState = state.copy(
                    quotes =  listOf(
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
            onSelectQuote = {},
            onContinue = {},
            hasAcceptedAllPolicies = true,
            onAcceptAllPolicies = {},
            policiesAccepted = {},
            kycStatus = KycStatus.UNKNOWN,
            senderId = "",
            isDebounceEnabled = false,
            recipient =
                Recipient.mock().toBo().copy(
                    firstName = "First large name",
                    lastName = "lastName Large LastName"
                ),
            onDebounceChange = {},
            onCurrencySelected = {},
            onMethodSelectionAutomaticallyOpened = {},
            onCountriesDropdownStateChange = {},
            onCountriesDropdownInitialOpen = {},
        )
    }
}

/**
 * The full-screen loading preview uses the same countries, quotes and selected quote as the
 * default one, plus isFullScreenLoading = true. It shows how the screen draws its loading state
 * over that data.
 */
@Preview
@Composable
private fun StartTransferScreenLoadingPreview() {
    // Here the MutableState is used directly instead of through a by delegate. The screen reads
    // viewState.value, and each callback writes a new copy back into viewState.value, which
    // triggers recomposition just as the delegated form does.
    val viewState = remember {
        mutableStateOf(
            StartTransferViewState(
                false,
                isFullScreenLoading = true,
                countries = listOf(Country.mock().toBo().toUiModel()),
                selectedCountry = Country.mock().toBo().toUiModel(),
                quotes = listOf(
                    QuoteByMethodBo(
                        method = TransferMethod.BANK_ACCOUNT,
                        quote = Quote.mock().toBo(),
                        quoteBy = QuoteBy.SEND_AMOUNT,
                        null,
                        "",
                    ),
                    QuoteByMethodBo(
                        method = TransferMethod.CASH_PICKUP,
                        quote = Quote.mock().toBo(),
                        quoteBy = QuoteBy.SEND_AMOUNT,
                        null,
                        "",
                    ),
                ),
                selectedQuote = QuoteByMethodBo(
                    method = TransferMethod.BANK_ACCOUNT,
                    quote = Quote.mock().toBo(),
                    quoteBy = QuoteBy.SEND_AMOUNT,
                    null,
                    "",
                ),
            )
        )
    }
    // Policies are passed as already accepted and the recipient again gets long names. Apart from
    // isFullScreenLoading, the screen receives the same inputs as the default preview.
    CompositionLocalProvider(
        LocalAnalyticsProvider provides UiFakeAnalyticsProvider()
    ) {
        // Only the send and receive amount callbacks change state: each swaps in a single
        // bank-account quote with the matching QuoteBy, so the preview can toggle between the two
        // quote modes. Every other callback is a no-op.
        StartTransferScreen(
            state = viewState.value,
            dynamicStringState = DynamicStringViewModelState(),
            onCountrySelected = { },
            onSourceAccountSelected = { },
            onClickBack = { },
            onUserFillSend = {
                viewState.value = viewState.value.copy(
                    quotes = listOf(
                        QuoteByMethodBo(
                            method = TransferMethod.BANK_ACCOUNT,
                            quote = Quote.mock().toBo(),
                            quoteBy = QuoteBy.SEND_AMOUNT,
                            null,
                            ""
                        )
                    )
                )
            },
            onUserFillReceive = {
                viewState.value = viewState.value.copy(
                    quotes = listOf(
                        QuoteByMethodBo(
                            method = TransferMethod.BANK_ACCOUNT,
                            quote = Quote.mock().toBo(),
                            quoteBy = QuoteBy.RECEIVE_AMOUNT,
                            null,
                            ""
                        )
                    )
                )
            },
            onSelectQuote = {},
            onCurrencySelected = {},
            hasAcceptedAllPolicies = true,
            onContinue = { },
            onAcceptAllPolicies = { },
            policiesAccepted = { },
            kycStatus = KycStatus.UNKNOWN,
            senderId = "",
            isDebounceEnabled = false,
            recipient = Recipient.mock().toBo().copy(
                firstName = "First large name",
                lastName = "lastName Large LastName"
            ),
            onDebounceChange = {
            },
            onMethodSelectionAutomaticallyOpened = { },
            onCountriesDropdownStateChange = { },
            onCountriesDropdownInitialOpen = {},
        )
    }
}

/**
 * The error preview puts the RrError on the state's top-level error field, not on a quote. Its
 * code and uiTitle are null, its message is "Error message", its type is ErrorType.API() and its
 * reason is a SecurityException. The quotes list holds a single bank-account quote and no
 * cash-pickup entry.
 */
@Preview
@Composable
private fun StartTransferErrorScreenPreview() {
    // The state is a delegated var, so the amount callbacks below can assign state directly.
    var state by remember {
        mutableStateOf(
            StartTransferViewState(
                isLoading = false,
                error = RrError(
                    code = null,
                    message = "Error message",
                    uiTitle = null,
                    errorType = ErrorType.API(),
                    reason = SecurityException()
                ),
                countries = listOf(
                    Country.mock().toBo().toUiModel(),
                ),
                selectedCountry = Country.mock().toBo().toUiModel(),
                quotes = listOf(
                    QuoteByMethodBo(
                        TransferMethod.BANK_ACCOUNT,
                        Quote.mock().toBo(),
                        QuoteBy.SEND_AMOUNT,
                        null,
                        ""
                    )
                ),
                selectedQuote = QuoteByMethodBo(
                    TransferMethod.BANK_ACCOUNT,
                    Quote.mock().toBo(),
                    QuoteBy.SEND_AMOUNT,
                    null,
                    ""
                )
            )
        )
    }
    // Because positional arguments follow named ones, onSelectQuote, onCurrencySelected and
    // onContinue must already be at their declared positions. The Boolean false that follows is
    // therefore the parameter declared right after onContinue. Unlike the other previews, which
    // pass hasAcceptedAllPolicies = true by name, the value in that slot here is false.
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        // After onContinue the remaining arguments are positional, so their order must
        // match the screen's parameter list; they are fixed no-op callbacks and flags, with KYC
        // status left unknown.
        StartTransferScreen(
            state = state,
            dynamicStringState = DynamicStringViewModelState(),
            onCountrySelected = {},
            onSourceAccountSelected = {},
            onClickBack = {},
            onUserFillSend = {
                state =
                    state.copy(
                        quotes =
                            listOf(
                                QuoteByMethodBo(
                                    method = TransferMethod.BANK_ACCOUNT,
                                    quote = Quote.mock().toBo(),
                                    quoteBy = QuoteBy.SEND_AMOUNT,
                                    null,
                                    ""
                                )
                            )
                    )
            },
            onUserFillReceive = {
                state =
                    state.copy(
                        quotes =
                            listOf(
                                QuoteByMethodBo(
                                    method = TransferMethod.BANK_ACCOUNT,
                                    quote = Quote.mock().toBo(),
                                    quoteBy = QuoteBy.RECEIVE_AMOUNT,
                                    null,
                                    ""
                                )
                            )
                    )
            },
            onSelectQuote = {},
            onCurrencySelected = {},
            onContinue = {},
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

// Preview of the start transfer screen whose selected quote carries an insufficient funds error.
// Editing either amount replaces the quotes with a fresh error-free one.
@Preview
@Composable
private fun StartTransferBalanceErrorScreenPreview() {
    // Only the selected quote carries the error. Its RrError has a uiMessage and an
    // InsufficientFundsLowerOrAddException built from BigDecimal("100.00") and a MoneyBo of 5000
    // in USD with the "$" symbol and 2 decimal places. The quotes list still holds an error-free
    // bank-account quote. selectedSourceAccount is null, so no source account is selected.
    val savedState = remember {
        mutableStateOf(
            StartTransferViewState(
                isLoading = false,
                selectedSourceAccount = null,
                countries = listOf(Country.mock().toBo().toUiModel()),
                selectedCountry = Country.mock().toBo().toUiModel(),
                quotes = listOf(
                    QuoteByMethodBo(
                        TransferMethod.BANK_ACCOUNT,
                        Quote.mock().toBo(),
                        QuoteBy.SEND_AMOUNT,
                        null,
                        ""
                    )
                ),
                selectedQuote = QuoteByMethodBo(
                    TransferMethod.BANK_ACCOUNT,
                    Quote.mock().toBo(),
                    QuoteBy.SEND_AMOUNT,
                    RrError(
                        uiMessage = UiString(0, "Insufficient funds"),
                        reason = InsufficientFundsLowerOrAddException(
                            BigDecimal("100.00"),
                            MoneyBo(
                                5000,
                                CurrencyBo(
                                    iso3Code = "USD",
                                    symbol = "$",
                                    decimalPlaces = 2,
                                )
                            )
                        ),
                    ),
                    ""
                ),
            )
        )
    }
    // Delegating to savedState lets the callbacks write state = ..., which sets savedState.value,
    // while the MutableState is still created once by remember.
    var state by savedState
    // recipient is passed as null here, unlike the default and loading previews. The screen is
    // therefore drawn with no recipient next to the balance error.
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        // Only the two amount callbacks change state; the edited amount they receive is ignored,
        // and each stores one bank-account quote with a null error, tagged SEND_AMOUNT or
        // RECEIVE_AMOUNT by which field changed. selectedQuote is never updated, so it
        // still holds the insufficient funds error after an edit.
        StartTransferScreen(
            state = state,
            dynamicStringState = DynamicStringViewModelState(),
            onCountrySelected = {

            },
            onSourceAccountSelected = {

            },
            onClickBack = {},
            onUserFillSend = {
                state = state.copy(
                    quotes = listOf(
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
            onUserFillReceive = {
                state = state.copy(
                    quotes = listOf(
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
            onSelectQuote = {},
            onCurrencySelected = {},
            onContinue = {},
            hasAcceptedAllPolicies = true,
            senderId = "",
            onAcceptAllPolicies = {},
            policiesAccepted = {},
            kycStatus = KycStatus.UNKNOWN,
            isDebounceEnabled = false,
            recipient = null,
            onDebounceChange = {},
            onMethodSelectionAutomaticallyOpened = {},
            onCountriesDropdownStateChange = {},
            onCountriesDropdownInitialOpen = {},
        )
    }
}

// Preview of the start-transfer screen showing a minimum send amount error.
@Composable
private fun StartTransferMinAmountErrorScreenPreview() {
    // Both the selected quote and the top-level state error hold an RrError with code
    // "MinLimitOutOfRangeFormat", message "Error message" and ErrorType.API of the same code. Both
    // errors have two UiStrings and a reason that is an HttpException wrapping a successful
    // Response with an empty body. The two errors differ only in the second UiString: the
    // top-level one also carries the argument list ["200.00"]. The quotes list holds one
    // error-free SEND_AMOUNT quote.
    var state by remember {
        mutableStateOf(
            StartTransferViewState(
                false,
                countries = listOf(Country.mock().toBo().toUiModel()),
                selectedCountry = Country.mock().toBo().toUiModel(),
                quotes = listOf(
                    QuoteByMethodBo(TransferMethod.BANK_ACCOUNT, Quote.mock().toBo(), QuoteBy.SEND_AMOUNT, null, "")
                ),
                selectedQuote = QuoteByMethodBo(
                    TransferMethod.BANK_ACCOUNT,
                    Quote.mock().toBo(),
                    QuoteBy.SEND_AMOUNT,
                    RrError(
                        "MinLimitOutOfRangeFormat",
                        "Error message",
                        UiString(0, "Minimum: $15.00 USD"),
                        UiString(0, "Increase \"Send Amount\" $15 to.00 USD or more."),
                        errorType = ErrorType.API("MinLimitOutOfRangeFormat"),
                        reason = HttpException(Response.success("".toResponseBody()))
                    ),
                    ""
                ),
                error = RrError(
                    "MinLimitOutOfRangeFormat",
                    "Error message",
                    UiString(0, "Minimum: $15.00 USD"),
                    UiString(0, "Increase \"Send Amount\" $15 to.00 USD or more.", listOf("200.00")),
                    errorType = ErrorType.API("MinLimitOutOfRangeFormat"),
                    reason = HttpException(Response.success("".toResponseBody()))
                )
            )
        )
    }
    // The screen reads analytics from LocalAnalyticsProvider. A fake provider is supplied here so
    // the preview can render without a real analytics backend.
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        // Every argument is positional. The declared order proven by the error preview puts
        // onCountrySelected, onSourceAccountSelected and onClickBack in the three lambdas after
        // DynamicStringViewModelState. onUserFillSend and onUserFillReceive come next. The three
        // empty lambdas after them are onSelectQuote, onCurrencySelected and onContinue. The later
        // Booleans, strings, null and lambdas must keep the same order as in the error preview's
        // call.
        StartTransferScreen(
            state,
            DynamicStringViewModelState(),
            {},
            {},
            {},
            {
                // Rebuilds the list with a fresh SEND_AMOUNT quote that has no error, so toggling
                // in the preview drops any error on the list entries. selectedQuote and
                // the top-level error are left as they are, so the minimum-amount message stays
                // visible.
                state = state.copy(
                    quotes = listOf(
                        QuoteByMethodBo(TransferMethod.BANK_ACCOUNT, Quote.mock().toBo(), QuoteBy.SEND_AMOUNT, null, "")
                    )
                )
            },
            {
                // Same as the send-amount handler but quotes by RECEIVE_AMOUNT. The preview can
                // then switch quote direction without a view model, and only quotes
                // changes.
                state = state.copy(
                    quotes = listOf(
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
