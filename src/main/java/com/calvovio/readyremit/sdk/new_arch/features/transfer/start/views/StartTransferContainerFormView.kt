/*
 * Draws the top part of the start-transfer screen: an error banner when there is an error, a
 * heading, a country picker when countries are loaded, and the amount form. Everything it shows
 * comes from the StartTransferViewState passed in, and user actions go out through the callbacks.
 * It keeps no state of its own beyond remembered values. The private buildErrorObject turns the
 * raw general or quote error into the banner text, and the retry action re-sends whichever amount
 * the current quote is based on.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.ErrorType
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsAddMoneyOnlyException
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsChooseOrAddException
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsLowerChooseOrAddException
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsLowerOrAddException
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.displayValueAsUsCurrency
import com.calvovio.readyremit.sdk.core.ui.components.RrCountryDropdownStaticInputField
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferViewState

import unnamed.testId

@Composable
fun StartTransferContainerFormView(
    state: StartTransferViewState,
    countryDropdownFocusRequester: FocusRequester,
    onSourceAccountSelected: (SourceAccountBo) -> Unit,
    onUserFillSend: (String) -> Unit,
    onUserFillReceive: (String) -> Unit,
    onChangeQuote: () -> Unit,
    onDebounceChange: (Boolean) -> Unit,
    onOpenCountryDropdown: () -> Unit,
    prefilledTransfer: Boolean,
    recipient: RecipientBo?,
    onNextStep: () -> Unit = {},
    onCountriesDropdownStateChange: (Boolean) -> Unit,
    onCountriesDropdownInitialOpen: () -> Unit,
    onComponentInProcess:((StartTransferViewState.ComponentInProcess) -> Unit)? = null
) {

    // The context is read once here so the semantics block below can resolve a string, since
    // stringResource can only be called from composable code.
    val context = LocalContext.current

    // This is captured on first composition only, so later changes to prefilledTransfer are
    // ignored. While it is true, the country field stays disabled and the dropdown never opens by
    // itself or on a tap.
    val enableFields = remember { prefilledTransfer }

    // The order of modifiers matters: the first bottom padding sits outside the colored
    // background, and the second sits inside it. Together they give 16dp of plain gap plus 16dp of
    // colored space under the content.
    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .background(RrTheme.colors.colorForeground)
            .padding(bottom = 16.dp)
            .fillMaxWidth()
            .padding(horizontal = RrTheme.paddings.large)
            .contentSafeAreaPadding()
            .semantics {
                // Marking the column as a traversal group keeps screen-reader focus moving through
                // its children before it leaves the column.
                isTraversalGroup = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // With a recipient, the heading becomes the base text, a space, the recipient string, a
        // space and the recipient's legal name; without one, only the base text is shown.
        var startText = stringResource(id = R.string.rrm_start_a_transfer)
        recipient?.let {
            startText += " ${stringResource(id = R.string.rrm_to_recipient)} ${it.fullLegalName}"
        }

        // The remember keys recreate the derived state whenever either error object changes, so
        // the banner never shows a message built from an older error.
        val errorState = remember(state.error, state.selectedQuote?.error) {
            derivedStateOf {
                buildErrorObject(
                    generalError = state.error,
                    selectedQuoteError = state.selectedQuote?.error
                )
            }
        }

        // The elvis is evaluated before the comparison, so this is true when either the general
        // error or the selected quote's error is non-null.
        if (state.error?.let { true } ?: state.selectedQuote?.error?.let { true } == true) {
            errorState.value?.let { rrError ->
                val isRetryable = remember(state.error) {
                    derivedStateOf {
                        state.error?.errorType?.let { errorType ->
                            errorType is ErrorType.NETWORK
                                    || (errorType is ErrorType.API && !errorType.isInvalidAmount)
                        } ?: false
                    }
                }
                QuoteErrorView(
                    modifier = Modifier
                        .semantics(!isRetryable.value) {
                            contentDescription = context.getString(R.string.rrm_error)
                            liveRegion = LiveRegionMode.Assertive
                        }
                        .testId("startTransferQuoteErrorView")
                        .fillMaxWidth(),
                    error = rrError,
                    showRetry = isRetryable.value,
                    onRetry = {
                        if (state.quoteBy == QuoteBy.SEND_AMOUNT) {
                            // Retry sends the last typed amount again through the same callback
                            // the amount fields use, so a new quote is requested for the side the
                            // current quote is based on.
                            onUserFillSend(state.typedSendAmount)
                        } else {
                            onUserFillReceive(state.typedReceiveAmount)
                        }
                    }
                )
            }
        }

        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .testId("startTransferTitleTextview")
                .semantics { heading() },
            text = startText,
            style = RrTheme.typography.titleScreen,
            color = RrTheme.colors.colorTextPrimary,
            maxLines = 3
        )

        if (state.countries.isNotEmpty()) {

            // Holding the callbacks in updated state lets the effect and the dropdown lambda call
            // the latest callback without restarting the effect when a new lambda arrives.
            val onCountriesDropdownStateChangeState =
                rememberUpdatedState(onCountriesDropdownStateChange)
            val onCountriesDropdownInitialOpenState =
                rememberUpdatedState(onCountriesDropdownInitialOpen)

            // Opens the country dropdown automatically unless the transfer was prefilled
            LaunchedEffect(state.openCountriesDropdown, state.openInitialCountriesDropdown) {
                // The view model asks for the dropdown through openInitialCountriesDropdown (on
                // start, once the policies are accepted, on a tap), so a change to it runs this.
                if (!enableFields
                    && (state.openInitialCountriesDropdown || state.openCountriesDropdown)
                ) {
                    // The screen is told to open the dropdown first; then the initial-open
                    // callback runs, which the view model can use to clear its request flag.
                    onOpenCountryDropdown()
                    onCountriesDropdownInitialOpenState.value.invoke()
                }
            }

            // The spacer and dropdown are only added when countries exist, so the layout has no
            // empty gap before the list arrives.
            Spacer(modifier = Modifier.height(32.dp))


            RrCountryDropdownStaticInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(countryDropdownFocusRequester),
                selectedCountry = state.selectedCountry,
                enabled = !(state.isLoading || state.isFullScreenLoading || enableFields),
                onOpenDropdown = {
                    if (!enableFields) {
                        // Taps only report an open request (true) to the caller. The dropdown's
                        // own open state lives outside this view.
                        onCountriesDropdownStateChangeState.value.invoke(true)
                    }
                }
            )

            Spacer(modifier = Modifier.height(16.dp))
        }

        // The typed amounts are passed separately from the state, and tapping the recipient amount
        // advances to the next step through onNextStep.
        StartTransferFormView(
            modifier = Modifier,
            state = state,
            countryDropdownFocusRequester = countryDropdownFocusRequester,
            onSourceAccountSelected = onSourceAccountSelected,
            typedSendAmount = state.typedSendAmount,
            typedReceiveAmount = state.typedReceiveAmount,
            onUserFillSend = { onUserFillSend(it) },
            onUserFillReceive = { onUserFillReceive(it) },
            onChangeQuote = onChangeQuote,
            onChangeDebounce = onDebounceChange,
            onRecipientAmountClick = onNextStep,
            onComponentInProcessChange = onComponentInProcess
        )
    }
}

/**
 * Maps limit errors and insufficient-funds quote errors to the messages and actions shown to the user.
 */
private fun buildErrorObject(
    generalError: RrError?,
    selectedQuoteError: RrError?
) : RrError? {

    // A general error always takes priority, so a quote error is only shown when no general error
    // exists.
    if (generalError != null) {

        return generalError.errorType.let { errorType ->
            if (errorType is ErrorType.API) {
                // Only API errors with the min or max internal code are rewritten; any other code,
                // a null code, or a non-API error is returned unchanged.
                errorType.internalErrorCode?.let { internalErrorCode ->
                    if (internalErrorCode == "MinLimitOutOfRangeFormat") {

                        // The chain is walked three links forward from the head: for head A then
                        // B, C, D, E, this yields D, or null if the chain is shorter. The new
                        // message becomes the min-limit text with the original args, then ".",
                        // then D and E.
                        val nextNextMessage = generalError.uiMessage?.nextUiString
                            ?.nextUiString
                            ?.nextUiString

                        val newMessage =
                            UiString(defaultValue = ".", nextUiString = nextNextMessage)

                        generalError.copy(
                            uiMessage = UiString(
                                id = R.string.rrm_min_value_description,
                                args = generalError.uiMessage?.args ?: emptyList(),
                                nextUiString = newMessage
                            )
                        )

                    } else if (internalErrorCode == "MaxLimitOutOfRange") {

                        // Same rewrite as the min case, but with the max-limit text. The first
                        // three links of the original message chain are dropped and the rest
                        // follows the ".".
                        val nextNextMessage = generalError.uiMessage?.nextUiString
                            ?.nextUiString
                            ?.nextUiString

                        val newMessage =
                            UiString(defaultValue = ".", nextUiString = nextNextMessage)

                        generalError.copy(
                            uiMessage = UiString(
                                id = R.string.rrm_max_value_description,
                                args = generalError.uiMessage?.args ?: emptyList(),
                                nextUiString = newMessage
                            )
                        )

                    } else generalError
                } ?: generalError
            } else generalError
        }

    } else if (selectedQuoteError != null) {

        // The reason is tested against four insufficient-funds types in this order, and the first
        // match returns. Each copy keeps the rest of the error and replaces only the message and
        // bullet points. The balance is formatted as US currency, and the required amount uses its
        // own display format.
        selectedQuoteError.reason.let { reason ->

            if (reason is InsufficientFundsAddMoneyOnlyException) {
                // When only adding money is possible, this case uses its own message text and a
                // single add-money bullet.
                return selectedQuoteError.copy(
                    uiMessage = UiString(
                        id = R.string.rrm_insufficient_balance_add_money_only,
                        args = listOf(
                            reason.currentBalance.displayValueAsUsCurrency(false, true),
                            reason.requiredAmount.getDisplayValue(false, true),
                        )
                    ),
                    bulletPoints = listOf(
                        UiString(id = R.string.rrm_insufficient_balance_action_add_money)
                    )
                )
            }
            // Here the user can pick another account or add money, so there are two bullets under
            // the shared choose-option message.
            if (reason is InsufficientFundsChooseOrAddException) {
                return selectedQuoteError.copy(
                    uiMessage = UiString(
                        id = R.string.rrm_insufficient_balance_choose_option,
                        args = listOf(
                            reason.currentBalance.displayValueAsUsCurrency(false, true),
                            reason.requiredAmount.getDisplayValue(false, true),
                        )
                    ),
                    bulletPoints = listOf(
                        UiString(id = R.string.rrm_insufficient_balance_action_choose_account),
                        UiString(id = R.string.rrm_insufficient_balance_action_add_money)
                    )
                )
            }
            // Lowering the amount replaces choosing an account as the first bullet; the message
            // text is the same as in the previous case.
            if (reason is InsufficientFundsLowerOrAddException) {
                return selectedQuoteError.copy(
                    uiMessage = UiString(
                        id = R.string.rrm_insufficient_balance_choose_option,
                        args = listOf(
                            reason.currentBalance.displayValueAsUsCurrency(false, true),
                            reason.requiredAmount.getDisplayValue(false, true),
                        )
                    ),
                    bulletPoints = listOf(
                        UiString(id = R.string.rrm_insufficient_balance_action_lower_amount),
                        UiString(id = R.string.rrm_insufficient_balance_action_add_money)
                    )
                )
            }
            // All three actions are offered, in the order lower, choose, add.
            if (reason is InsufficientFundsLowerChooseOrAddException) {
                return selectedQuoteError.copy(
                    uiMessage = UiString(
                        id = R.string.rrm_insufficient_balance_choose_option,
                        args = listOf(
                            reason.currentBalance.displayValueAsUsCurrency(false, true),
                            reason.requiredAmount.getDisplayValue(false, true),
                        )
                    ),
                    bulletPoints = listOf(
                        UiString(id = R.string.rrm_insufficient_balance_action_lower_amount),
                        UiString(id = R.string.rrm_insufficient_balance_action_choose_account),
                        UiString(id = R.string.rrm_insufficient_balance_action_add_money)
                    )
                )
            }

            // Any other reason leaves the quote error exactly as it came in.
            return selectedQuoteError

        }

    } else return null
}
