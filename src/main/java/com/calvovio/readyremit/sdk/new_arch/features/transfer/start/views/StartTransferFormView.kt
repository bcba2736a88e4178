/*
 * Renders the amount-entry part of the start-transfer screen from a single StartTransferViewState
 * and sends user actions back through callbacks. Nothing appears until a country is selected.
 * After that, a source-account picker can appear, then the send and receive amount fields once an
 * account is chosen or when there are no accounts, and finally either a quote-loading indicator or
 * the delivery-method summary. The two fields lock each other through `currentComponentInProcess`:
 * whichever field the user is editing disables the other until the caller clears that state. The
 * private helpers at the bottom decide which field shows an error, based on the error type and on
 * which amount the quote was requested by.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.ErrorType
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.or
import com.calvovio.readyremit.sdk.core.domain.exception.BalanceIsNotEnoughForAnyQuoteException
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsException
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsLowerChooseOrAddException
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsLowerOrAddException
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.ui.asSingleString
import com.calvovio.readyremit.sdk.core.ui.asString
import com.calvovio.readyremit.sdk.core.ui.components.RrTooltip
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.new_arch.compose.components.CurrencyField
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.compose.components.SourceAccountField
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferViewState
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple

import kotlinx.coroutines.launch

import unnamed.testId

/**
 * Stateless except for UI-only values such as picker expansion, the displayed amount texts and the
 * tooltip. The caller owns the typed amounts and must feed back
 * `onUserFillSend`/`onUserFillReceive` results through `state` and the typed strings.
 * `onComponentInProcessChange` may be null, in which case edits are never reported as in process.
 */
@Suppress("LongParameterList")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StartTransferFormView(
  modifier: Modifier = Modifier,
  state: StartTransferViewState,
  countryDropdownFocusRequester: FocusRequester,
  onSourceAccountSelected: (sourceAccount: SourceAccountBo) -> Unit,
  typedSendAmount: String,
  typedReceiveAmount: String,
  onUserFillSend: (String) -> Unit,
  onUserFillReceive: (String) -> Unit,
  onChangeQuote: () -> Unit,
  onChangeDebounce: (Boolean) -> Unit,
  onRecipientAmountClick: () -> Unit = {},
  onComponentInProcessChange: ((StartTransferViewState.ComponentInProcess) -> Unit)? = null,
) {
  // The context resolves most strings in this function. The coroutine scope is needed because
  // `TooltipState.show()` is a suspend call launched from a click handler.
  val context = LocalContext.current
  val analytics = LocalAnalyticsProvider.current
  val scope = rememberCoroutineScope()

  Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
    // With no selected country, the Column stays empty, so no account picker and no amount fields
    // are shown. Inside this branch `selectedCountry` is non-null, which lets later lines read
    // `iso3Code` and `currencies` directly.
    if (state.selectedCountry != null) {
      // The picker is skipped for a null or empty account list. The amount section below still
      // appears in that case.
      if (!state.sourceAccounts.isNullOrEmpty()) {
        Spacer(modifier = Modifier.height(RrTheme.paddings.large))

        // Remembered without a key, so the open/closed state survives recompositions for as long
        // as this branch stays composed.
        val isSourceAccountInputExpanded = remember { mutableStateOf(false) }
        // Keyed on the account list, so this runs on first composition and again whenever the list
        // changes. It only ever opens the picker and never closes it. For example, 3 accounts with
        // no selection opens it automatically, while a single account leaves it closed.
        LaunchedEffect(state.sourceAccounts) {
          if (state.sourceAccounts.size > 1 && state.selectedSourceAccount == null) {
            isSourceAccountInputExpanded.value = true
          }
        }

        // All three conditions must hold. The selected quote fails with insufficient funds, there
        // are 2 or more accounts, and the screen error is not an API invalid-amount error. When
        // `state.error` is null, `let` receives null, which is not `ErrorType.API`, so the last
        // condition yields true.
        val hasError = state.selectedQuote?.error?.reason is InsufficientFundsException &&
          state.sourceAccounts.size > 1 && // Only show when there are multiples accounts.
          state.error?.errorType.let {
            if (it is ErrorType.API) {
              !it.isInvalidAmount
            } else {
              true
            }
          }

        // `isError` reflects only the insufficient-funds reason. `hasError` adds the account-count
        // and error-type conditions computed above.
        SourceAccountField(
          modifier = Modifier,
          title = context.getString(R.string.rrm_transfer_from),
          isError = state.selectedQuote?.error?.reason is InsufficientFundsException,
          hasError = hasError,
          isExpanded = isSourceAccountInputExpanded.value,
          isLoading = state.isLoading || state.isFullScreenLoading,
          sourceAccounts = state.sourceAccounts,
          selectedSourceAccount = state.selectedSourceAccount,
          totalCost = state.selectedQuote?.quote?.totalCost?.bigDecimal(),
          onClick = {
            isSourceAccountInputExpanded.value = true
          },
          onDismissClick = {
            isSourceAccountInputExpanded.value = false
          },
          onSourceAccountSelected = { sourceAccount ->
            onSourceAccountSelected(sourceAccount)
          },
        )

        Spacer(modifier = Modifier.height(RrTheme.paddings.large))
      }

      // With several accounts and none selected, the amount fields and quotes stay hidden until
      // the user picks one.
      if (state.sourceAccounts.isNullOrEmpty() || state.selectedSourceAccount != null) {
        val selectedQuote = state.selectedQuote
        val quote = selectedQuote?.quote

        // Recomputed only when the quote or error changes, not when `typedSendAmount` changes
        // alone. An error with empty typed text shows "0". A loading state or any other error
        // keeps the user's text. Otherwise the quote's formatted send amount is used, with the
        // typed text as the `or` alternative.
        val senderAmountText = remember(quote, state.error) {
          mutableStateOf(
            when {
              typedSendAmount.isEmpty() && state.error != null -> "0"
              state.isLoading || state.error != null -> typedSendAmount
              else -> quote?.sendAmount?.getDisplayValue(false, false).or(typedSendAmount)
            },
          )
        }
        // Same rules as the send text, applied to the receive side and `typedReceiveAmount`.
        val recipientAmountText = remember(quote, state.error) {
          mutableStateOf(
            when {
              typedReceiveAmount.isEmpty() && state.error != null -> "0"
              state.isLoading || state.error != null -> typedReceiveAmount
              else -> quote?.receiveAmount?.getDisplayValue(false, false).or(typedReceiveAmount)
            },
          )
        }

        // On the Receive field, we should show the currency in the following order of priority:
        // - Recipient's currency
        // - Quote's currency
        // - Dummy currency
        val sendCurrency = state.srcCurrency ?: CurrencyBo("USD", "USD", decimalPlaces = 2)
        // When the state has no destination currency, a placeholder with two decimal places is
        // used so the field can still be rendered.
        val receiveCurrency = state.dstCurrency ?: CurrencyBo("", "", decimalPlaces = 2)
        // Currencies derived from the current quote, recomputed whenever it changes.
        val quoteSendCurrency = remember(quote) { quote?.sendAmount?.currency ?: state.srcCurrency }
        val quoteReceiveCurrency = remember(quote) { state.dstCurrency ?: quote?.receiveAmount?.currency }
        // The country's ISO3 code is always taken from `state.selectedCountry`.
        val countryIso3 = remember(state.selectedCountry) { state.selectedCountry.iso3Code }

        // Remembered so that the click handler and `RrTooltip` act on the same instance.
        val tooltipState = remember { TooltipState() }
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // Hidden from accessibility services.
          Text(
            modifier = Modifier
              .testId("startTransferFormViewAmountTitle")
              .semantics {
                hideFromAccessibility()
              },
            text = context.getString(R.string.rrm_amount),
            style = RrTheme.typography.bodyImportant,
            color = RrTheme.colors.colorTextPrimary,
          )

          // The tooltip message is resolved once per composition and passed to `RrTooltip`, which
          // wraps the help icon below.
          val tooltipText = context.getString(R.string.rrm_amount_tooltip_native)
          RrTooltip(
            modifier = Modifier.padding(horizontal = RrTheme.paddings.large),
            message = tooltipText,
            state = tooltipState,
          ) {
            // The focus overrides send left and up navigation to the caller's country dropdown.
            // That requester must be attached to a composable elsewhere for the move to work.
            IconButton(
              modifier = Modifier
                .padding(horizontal = 5.dp)
                .size(10.dp)
                .semantics {
                  contentDescription = "Amount Information"
                  role = Role.Button
                }.focusProperties {
                  left = countryDropdownFocusRequester
                  up = countryDropdownFocusRequester
                },
              colors = IconButtonDefaults.iconButtonColors(
                contentColor = RrTheme.colors.colorTextSecondary,
                disabledContentColor = RrTheme.colors.colorTextSecondary.copy(alpha = 0.5f),
              ),
              onClick = { scope.launch { tooltipState.show() } },
            ) {
              Icon(
                painter = painterResource(R.drawable.ic_help_outline),
                contentDescription = context.getString(R.string.rrm_go_to_previous),
                modifier = Modifier.height(10.dp),
              )
            }
          }
        }
        Spacer(modifier = Modifier.height(RrTheme.paddings.large))
        // `IntrinsicSize.Max` sizes the row to its tallest child, so the arrow `Box` using
        // `fillMaxHeight` can center itself against the two fields.
        Row(
          modifier = Modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.Top,
        ) {
          // While a quote loads, this field shows "0" unless the quote was requested by send
          // amount, so only the field that drove the request keeps its text. It shows an error for
          // send-side problems from either the quote or the screen error, and also for
          // receive-side errors on the screen error. It is disabled during full-screen loading or
          // while the receive field is being edited.
          CurrencyField(
            modifier = Modifier.weight(1f),
            defaultValue = if (state.isLoading && state.quoteBy != QuoteBy.SEND_AMOUNT) {
              "0"
            } else {
              // The error text priority is the quote error title, then the screen error title,
              // then the screen error message joined into one string.
              senderAmountText.value
            },
            showError = isSendAmountError(selectedQuote?.error, state.quoteBy) ||
              isSendAmountError(state.error, state.quoteBy) ||
              isReceiveAmountError(state.error, state.quoteBy),
            errorText = selectedQuote?.error?.uiTitle?.asString(context)
              ?: state.error?.uiTitle?.asString(context)
              ?: state.error?.uiMessage?.asSingleString(context),
            label = context.getString(R.string.rrm_you_send_amount),
            country = "USA",
            amountCurrency = quoteSendCurrency ?: sendCurrency,
            onAmountConfirmed = { onUserFillSend(it) },
            isDisabled = state.isFullScreenLoading ||
              state.currentComponentInProcess == StartTransferViewState.ComponentInProcess.ReceiveAmount,
            testTag = "senderAmountTextField",
            onDebounceChange = onChangeDebounce,
            onAmountChanged = { amountTyped: String ->
              if (amountTyped != senderAmountText.value) onComponentInProcessChange?.invoke(
                StartTransferViewState.ComponentInProcess.SendAmount,
              )
            },
            onFieldClick = {
              analytics.trackEvent(MixpanelEvents.START_TRANSFER_AMOUNT_TO_SEND_FIELD_TAPPED.value)
            },
          )

          // The box fills the row height and centers the decorative arrow between the two fields.
          // The arrow has a null description, so screen readers skip it.
          Box(Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
            Image(
              painter = painterResource(R.drawable.ic_arrow_double),
              contentDescription = null,
              colorFilter = ColorFilter.tint(color = RrTheme.colors.colorTextSecondary),
              modifier = Modifier
                .offset(y = 6.dp)
                .padding(horizontal = RrTheme.paddings.large)
                .width(RrTheme.paddings.large),
            )
          }

          // Mirrors the send field, with "0" shown unless the quote was requested by receive
          // amount, and disabled while the send field is being edited. Its error comes only from
          // the selected quote's error, not from `state.error`. The edit callback reports
          // in-process only when the typed text differs from the displayed value, so a
          // programmatic refresh is not mistaken for user input.
          CurrencyField(
            modifier = Modifier.weight(1f),
            defaultValue = if (state.isLoading && state.quoteBy != QuoteBy.RECEIVE_AMOUNT) {
              "0"
            } else {
              // The field becomes read-only when the country has more than one currency, the
              // selected quote is push-to-card, and no recipient account is chosen. Taps are then
              // routed to `onRecipientAmountClick`.
              recipientAmountText.value
            },
            showError = isReceiveAmountError(selectedQuote?.error, state.quoteBy),
            label = context.getString(R.string.rrm_recipient_get),
            country = countryIso3,
            amountCurrency = quoteReceiveCurrency ?: receiveCurrency,
            onAmountConfirmed = { onUserFillReceive(it) },
            isDisabled = state.isFullScreenLoading ||
              state.currentComponentInProcess == StartTransferViewState.ComponentInProcess.SendAmount,
            testTag = "recipientAmountTextField",
            onDebounceChange = onChangeDebounce,
            onAmountChanged = { amountTyped: String ->
              if (amountTyped != recipientAmountText.value) onComponentInProcessChange?.invoke(
                StartTransferViewState.ComponentInProcess.ReceiveAmount,
              )
            },
            onFieldClick = {
              analytics.trackEvent(MixpanelEvents.START_TRANSFER_AMOUNT_TO_RECEIVE_FIELD_TAPPED.value)
            },
            keyboardOptions = KeyboardOptions(
              capitalization = KeyboardCapitalization.None,
              keyboardType = KeyboardType.Decimal,
              imeAction = ImeAction.Done,
            ),
            isReadOnly = state.selectedCountry.currencies.size > 1 &&
              state.selectedQuote?.method == TransferMethod.PUSH_TO_CARD &&
              state.selectedRecipientAccount == null,
            onDropdownClick = onRecipientAmountClick,
          )
        }

        when {
          // Loading takes priority over the quote list. When it is not loading and there are no
          // quotes, nothing is drawn below the amount fields.
          state.isLoading -> {
            // The merged semantics with a polite live region lets screen readers announce the
            // loading text without interrupting the user.
            val loadingText = stringResource(R.string.rrm_loading_quote)
            Row(
              modifier = Modifier
                .fillMaxSize().semantics(mergeDescendants = true) {
                  contentDescription = loadingText
                  liveRegion = LiveRegionMode.Polite
                },
              horizontalArrangement = Arrangement.Center,
              verticalAlignment = Alignment.Top,
            ) {
              RrLoadingView(
                modifier = Modifier
                  .testId("startTransferLoadingVIew")
                  .padding(top = RrTheme.paddings.large),
              )
            }
          }

          // The column is a polite live region, so a newly shown quote section is announced with
          // the "options available" text.
          state.quotes.isNotEmpty() -> {
            val transferOptionsAvailable = stringResource(R.string.rrm_transfer_options_available)
            Column(
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.Start,
              modifier = Modifier.semantics(mergeDescendants = false) {
                liveRegion = LiveRegionMode.Polite
                contentDescription = transferOptionsAvailable
              },
            ) {
              // With several quotes, the header counts only usable ones, meaning they have a quote
              // and no error. For example, 3 quotes where one has an error shows "2".
              if (state.quotes.size > 1) {
                val availableQuotes = state.quotes.count { it.quote != null && it.error == null }

                Spacer(modifier = Modifier.height(RrTheme.paddings.large))

                Row(
                  modifier = Modifier.fillMaxWidth(),
                  horizontalArrangement = Arrangement.Start,
                  verticalAlignment = Alignment.Bottom,
                ) {
                  val deliveryText = context.getString(R.string.rrm_Delivery)

                  Text(
                    modifier = Modifier.semantics {
                      heading()
                    },
                    text = deliveryText,
                    style = RrTheme.typography.bodyImportant,
                    color = RrTheme.colors.colorTextPrimary,
                  )

                  Spacer(Modifier.weight(1f))

                  Text(
                    text = context.getString(R.string.rrm_available_date, availableQuotes.toString()),
                    style = RrTheme.typography.bodySmallItalic,
                    color = RrTheme.colors.colorTextSecondary,
                  )
                }

                Spacer(Modifier.height(4.dp))

                // The tappable delivery row appears only when a quote is selected and there is no
                // screen error. Tapping it calls `onChangeQuote` so the caller can offer other
                // methods.
                if (selectedQuote != null && state.error == null) {
                  Row(
                    modifier = Modifier
                      .testId("method-" + selectedQuote.method.name)
                      .clickableWithoutRipple { onChangeQuote() }
                      .semantics(mergeDescendants = true) {
                        role = Role.Button
                      },
                  ) {
                    DeliveryMethodRow(
                      Modifier.testId("startTransferDeliveryMethodRow"),
                      quoteByMethod = selectedQuote,
                    )
                  }

                  Spacer(modifier = Modifier.height(RrTheme.paddings.large))

                  // The quote breakdown is un-highlighted when the selected quote failed for
                  // insufficient funds.
                  quote?.let {
                    QuoteView(
                      modifier = Modifier.testId("startTransferQuoteView"),
                      quote = it,
                      highlight = selectedQuote.error?.reason !is InsufficientFundsException,
                      backgroundColor = RrTheme.colors.colorBackground,
                    )
                  }
                }
              } else if (state.selectedQuote != null) {
                // With exactly one quote, a non-tappable summary is shown instead. It requires
                // `state.selectedQuote` to be set, and its last argument repeats the
                // insufficient-funds check used by `QuoteView`.
                Column(
                  modifier = Modifier
                    .padding(top = RrTheme.paddings.large)
                    .fillMaxWidth(),
                  verticalArrangement = Arrangement.Top,
                  horizontalAlignment = Alignment.Start,
                ) {
                  Text(
                    modifier = Modifier.semantics {
                      heading()
                    },
                    text = context.getString(R.string.rrm_Delivery),
                    style = RrTheme.typography.bodyImportant,
                    color = RrTheme.colors.colorTextPrimary,
                  )
                  Spacer(modifier = Modifier.height(8.dp))
                  QuoteSelectionRowView(
                    Modifier
                      .fillMaxWidth()
                      .testId("startTransferSingleDeliveryMethod-${state.selectedQuote.method}"),
                    false,
                    true,
                    state.selectedQuote,
                    false,
                    state.selectedQuote.error?.reason !is InsufficientFundsException,
                  )
                }
              }
            }
          }
        }
      }
    }
  }
}

/**
 * Returns true for any of these cases: an API invalid-amount error when the quote was requested by
 * send amount, a business error whose reason is that no quote fits the balance, or either
 * insufficient-funds-lower variant regardless of `quoteBy`. A null error fails every check and
 * returns false.
 */
private fun isSendAmountError(error: RrError?, quoteBy: QuoteBy): Boolean {
  return (error?.errorType is ErrorType.API && error.errorType.isInvalidAmount && quoteBy == QuoteBy.SEND_AMOUNT) ||
    (error?.errorType is ErrorType.BUSINESS && error.reason is BalanceIsNotEnoughForAnyQuoteException) ||
    error?.reason is InsufficientFundsLowerOrAddException ||
    error?.reason is InsufficientFundsLowerChooseOrAddException
}

/**
 * Same as `isSendAmountError`, except that the API invalid-amount case applies only when the quote
 * was requested by receive amount. The three other cases match both sides, so they mark both
 * fields.
 */
private fun isReceiveAmountError(error: RrError?, quoteBy: QuoteBy): Boolean {
  return (error?.errorType is ErrorType.API && error.errorType.isInvalidAmount && quoteBy == QuoteBy.RECEIVE_AMOUNT) ||
    (error?.errorType is ErrorType.BUSINESS && error.reason is BalanceIsNotEnoughForAnyQuoteException) ||
    error?.reason is InsufficientFundsLowerOrAddException ||
    error?.reason is InsufficientFundsLowerChooseOrAddException
}
