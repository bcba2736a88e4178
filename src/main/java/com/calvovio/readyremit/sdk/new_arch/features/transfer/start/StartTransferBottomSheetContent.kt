/*
 * Builds the body of the start-transfer screen as a composable lambda that a modal bottom sheet
 * scaffold can host: a scrolling form followed by a continue button, a quote notice, a balance
 * disclaimer and a learn-more link. Data comes in through `state` and the flags, and user actions
 * go out through the callbacks. Every sheet is opened the same way: the code writes the shared
 * `sheetType` state first, then launches a show call on `cs` against `bottomSheetState`. The outer
 * column cannot take focus while a sheet is visible or full-screen loading is on. Its gestures are
 * blocked while loading and also until all policies are accepted.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.components.RrDynamicStringView
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffoldScope
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.kyc.KycStatus
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views.LearnMoreAboutDeliveryMethodsLink
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views.StartTransferContainerFormView
import com.calvovio.readyremit.sdk.new_arch.ui.gesturesDisabled

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.testId

/**
 * Returns the content as a lambda instead of emitting it directly, so the scaffold calls it later
 * inside its own ColumnScope. Each value used inside, such as `state`, `kycStatus` and
 * `hasAcceptedAllPolicies`, is captured when this function is called. A caller must call it again
 * to pass in new state.
 */
internal fun StartTransferBottomSheetContent(
    focusManager: FocusManager,
    bottomSheetState: ModalBottomSheetState,
    state: StartTransferViewState,
    hasAcceptedAllPolicies: Boolean,
    cs: CoroutineScope,
    sheetType: MutableState<StartTransferSheet>,
    countryDropdown: FocusRequester,
    onSourceAccountSelected: (SourceAccountBo) -> Unit,
    onUserFillSend: (String) -> Unit,
    onUserFillReceive: (String) -> Unit,
    analyticsProvider: IAnalyticsProvider,
    onDebounceChange: (Boolean) -> Unit,
    prefilledTransfer: Boolean,
    prefilledRecipient: RecipientBo?,
    onCountriesDropdownStateChange: (Boolean) -> Unit,
    onCountriesDropdownInitialOpen: () -> Unit,
    onUpdateCurrentComponentInProcess: (StartTransferViewState.ComponentInProcess) -> Unit,
    kycStatus: KycStatus,
    onContinue: () -> Unit,
    dynamicStringState: DynamicStringViewModelState,
): @Composable ColumnScope.(
    RrModalBottomSheetScaffoldScope
) -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(
                Unit,
                { clearFocusOnTap(focusManager) }
            )
            .verticalScroll(rememberScrollState())
            .background(RrTheme.colors.colorBackground)
            .navigationBarsPadding()
            .focusProperties { canFocus = !bottomSheetState.isVisible && !state.isFullScreenLoading }
            .gesturesDisabled(state.isFullScreenLoading) { }
            // Until all policies are accepted, a tap opens the policies sheet instead
            .gesturesDisabled(flagDisable = !hasAcceptedAllPolicies, onIntercept = {
                cs.launch { showAcceptPoliciesSheet(bottomSheetState, sheetType) }
            }),
        verticalArrangement = Arrangement.Top,
    ) {
        // The form handles the typing and picking, and hands every sheet request back to this
        // function. The quote dropdown opens MethodsSheet and the country picker opens
        // CountryDropdown. The next-step action opens CurrenciesSheet. Two of these three also
        // send an analytics event before the sheet is shown.
        StartTransferContainerFormView(
            state = state,
            countryDropdownFocusRequester = countryDropdown,
            onSourceAccountSelected = onSourceAccountSelected,
            onUserFillSend = onUserFillSend,
            onUserFillReceive = onUserFillReceive,
            onChangeQuote = {
                sheetType.value = StartTransferSheet.MethodsSheet
                analyticsProvider.trackEvent(MixpanelEvents.START_TRANSFER_QUOTE_DROPDOWN_TAPPED.value)
                cs.launch { showSheetAfter120(bottomSheetState) }
            },
            onDebounceChange = onDebounceChange,
            onOpenCountryDropdown = {
                sheetType.value = StartTransferSheet.CountryDropdown
                cs.launch { showSheetAfter100(bottomSheetState) }
            },
            prefilledTransfer = prefilledTransfer,
            recipient = prefilledRecipient,
            onNextStep = {
                sheetType.value = StartTransferSheet.CurrenciesSheet
                analyticsProvider.trackEvent(MixpanelEvents.START_TRANSFER_CURRENCY_SELECTOR_VIEWED.value)
                cs.launch { showCurrenciesSheet(bottomSheetState, sheetType) }
            },
            onCountriesDropdownStateChange = onCountriesDropdownStateChange,
            onCountriesDropdownInitialOpen = onCountriesDropdownInitialOpen,
            onComponentInProcess = onUpdateCurrentComponentInProcess,
        )
        // Holds everything below the form, with padding for the bottom safe area.
        Column(
            modifier = Modifier.bottomSafeAreaPaddings()
        ) {
            // The whole lower block shows only when there is at least one quote and nothing is
            // loading. A source account must also be chosen, unless the account list is null or
            // empty. For example, accounts [a, b] with nothing selected hide the block, while a
            // null account list shows it.
            if (state.quotes.isNotEmpty() && !state.isLoading && (state.sourceAccounts.isNullOrEmpty() || state.selectedSourceAccount != null)) {
                // The button can be shown yet still be disabled. That happens when full-screen
                // loading is on, while input is still debouncing, or when the state or the
                // selected quote carries an error.
                RrPrimaryButton(
                    modifier = Modifier
                        .testId("startTransferButtonContinue")
                        .padding(horizontal = RrTheme.paddings.large)
                        .padding(vertical = 24.dp),
                    onClick = {
                        if (kycStatus.name == "ID_REQUIRED") {
                            // The KYC check compares the status's `name` string. Only a name of
                            // exactly "ID_REQUIRED" sends the user to the KYC sheet instead of
                            // going on.
                            sheetType.value = StartTransferSheet.KYCSheet
                            cs.launch { showSheetAfter120Alt(bottomSheetState) }
                        } else {
                            // The sheet type is reset to None before `onContinue()` runs, so no
                            // leftover sheet choice remains when the flow moves on.
                            sheetType.value = StartTransferSheet.None
                            onContinue()
                        }
                    },
                    enabled = (
                                !state.isFullScreenLoading &&
                                        state.quotes.isNotEmpty() && state.error == null && !state.isDebouncing &&
                                        state.selectedQuote?.error == null
                            )
                ) {
                    // Asks for the plural resource with a quantity of 1, which picks its singular
                    // form.
                    text(pluralStringResource(R.plurals.rrm_cta_continue, 1))
                }
                val contentText =
                    if (state.quotes.size > 1) dynamicStringState.get(DynamicStringReference.START_TRANSFER_MULTIPLE_QUOTES)
                    else dynamicStringState.get(DynamicStringReference.START_TRANSFER_SINGLE_QUOTE);
                RrDynamicStringView(
                    modifier = Modifier
                        .padding(horizontal = RrTheme.paddings.large)
                        .padding(bottom = RrTheme.paddings.large),
                    bo = contentText
                )
                // The disclaimer needs both a selected account and a selected country.
                if (state.selectedSourceAccount != null && state.selectedCountry != null) {
                    // Top alignment keeps the asterisk level with the first line when the
                    // disclaimer wraps.
                    Row(
                        modifier = Modifier.padding(horizontal = RrTheme.paddings.large),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            "*",
                            color = RrTheme.colors.colorTextSecondary,
                            style = RrTheme.typography.disclaimer
                        )
                        Text(
                            stringResource(
                                R.string.rrm_balance_disclaimer,
                                state.selectedSourceAccount!!.alias + " - " + state.selectedSourceAccount!!.last4
                            ),
                            color = RrTheme.colors.colorTextSecondary,
                            style = RrTheme.typography.disclaimer,
                        )
                    }
                }
                // The link appears only for exactly one quote and no error. With several quotes,
                // the multiple-quotes text is shown instead.
                if (state.quotes.size == 1 && state.error == null) {
                    // A tap and an accessibility click both launch the same learn-more sheet.
                    LearnMoreAboutDeliveryMethodsLink(
                        modifier = Modifier
                            .testId("learnMoreLink")
                            .padding(top = RrTheme.paddings.large)
                            .padding(horizontal = RrTheme.paddings.large)
                            .semantics {
                                // Marks the link as a button so accessibility services present it
                                // as something that can be activated.
                                role = Role.Button
                                // The semantic click opens the same learn-more sheet as a normal
                                // tap. It returns true to report the action as handled.
                                onClick(action = {
                                    cs.launch { showLearnMoreSheet(bottomSheetState, sheetType) }
                                    true
                                })
                            },
                        onLinkTapped = {
                            cs.launch { showLearnMoreSheet(bottomSheetState, sheetType) }
                        },
                        textAlign = TextAlign.Start,
                        showLearnMoreLink = true,
                    )
                }
            }
        }
    }
}
