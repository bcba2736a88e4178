/*
 * Renders the body of one modal bottom sheet and picks its content from the current value of
 * sheetType, with one branch per StartTransferSheet case. Each branch wires its sheet's callbacks
 * to the caller's lambdas. Each branch hides the sheet through bottomSheetState inside a coroutine
 * on cs, because hide and show are suspending calls. To move from one sheet to another, a single
 * coroutine hides the sheet, writes a new sheetType, then shows it again, so the content is
 * swapped while the sheet is closed. isSheetGestureEnabled is shared with the caller, and country
 * search results come back through countriesFiltered while searchCountryJob holds the search that
 * is running.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.SearchCountryInListUseCase
import com.calvovio.readyremit.sdk.core.ui.WebViewSheet
import com.calvovio.readyremit.sdk.core.ui.components.RrCountryDropdownContent
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel
import com.calvovio.readyremit.sdk.core.ui.model.CurrencySelectableUiModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.components.modals.LearnMoreSheet
import com.calvovio.readyremit.sdk.kyc.KycBottomSheet
import com.calvovio.readyremit.sdk.kyc.KycViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import com.calvovio.readyremit.sdk.new_arch.features.home.SdkPoliciesSheet
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.getActivity
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views.CurrencySelectionSheet
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views.LearnMoreAboutCurrenciesSheet
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views.QuoteSelectionSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.testId

// Content of the start-transfer bottom sheet; what is shown depends on the current sheet type.
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ColumnScope.StartTransferSheetContent(
    cs: CoroutineScope,
    analyticsProvider: IAnalyticsProvider,
    bottomSheetState: ModalBottomSheetState,
    dynamicStringState: DynamicStringViewModelState,
    viewState: StartTransferViewState,
    onSelectQuote: (QuoteByMethodBo) -> Unit,
    onCurrencySelected: (CurrencySelectableUiModel) -> Unit,
    sheetType: MutableState<StartTransferSheet>,
    onAcceptAllPolicies: () -> Unit,
    ctx: Context,
    countriesFiltered: MutableState<List<CountryUiModel>>,
    onCountrySelected: (CountryUiModel) -> Unit,
    isSheetGestureEnabled: MutableState<Boolean>,
    senderId: String,
    onContinue: () -> Unit,
    searchCountry: SearchCountryInListUseCase,
    searchCountryJob: MutableState<Job?>,
) {
    // The state is read once into a local so the smart casts below can reach fields that belong to
    // one case, such as url. Reading sheetType.value also makes this composable recompose whenever
    // another branch writes a new sheet type.
    val sheet = sheetType.value
    if (sheet is StartTransferSheet.ViewPolicies) {
        val modifier = Modifier
            .testId("startTransferPdfSheet")
            .fillMaxSize()
        // Closing the document viewer turns isSheetGestureEnabled back on, undoing the change that
        // onLinkClicked made before it opened the viewer.
        WebViewSheet(
            modifier,
            sheet.url,
            {
                isSheetGestureEnabled.value = true
                cs.launch {
                    bottomSheetState.hide()
                }
            },
        )
    } else if (sheet is StartTransferSheet.MethodsSheet) {
        val modifier = Modifier
            .testId("startTransferQuoteSelectionSheet")
        // The METHODS_MODAL dynamic string becomes the subtitle above the quote list.
        val it = dynamicStringState.get(DynamicStringReference.METHODS_MODAL)
        val quotes = viewState.quotes
        val selectedQuote = viewState.selectedQuote
        // isSheetGestureEnabled is false while the learn-more modal inside the quote list is open
        // and true again once it closes.
        QuoteSelectionSheet(
            modifier = modifier,
            quoteList = quotes,
            subtitle = it,
            onOpenLearnMoreModal = { isSheetGestureEnabled.value = false },
            onCloseLearnMoreModal = { isSheetGestureEnabled.value = true },
            onDismiss = {
                cs.launch {
                    bottomSheetState.hide()
                }
            },
            onSelect = { quote: QuoteByMethodBo ->
                onSelectQuote(quote)
                cs.launch {
                    bottomSheetState.hide()
                }
            },
            selectedQuote = selectedQuote,
        )
    } else if (sheet is StartTransferSheet.CurrenciesSheet) {
        val modifier = Modifier
            .testId("startTransferCurrencySelectionSheet")
        // If no country is selected, or the selected country has null currencies, the sheet gets
        // an empty list rather than null.
        val currencies = viewState.selectedCountry?.currencies.orEmpty()
        // The analytics event records the chosen currency's iso3Code before the caller is told
        // about the selection.
        CurrencySelectionSheet(
            modifier = modifier,
            currencies = currencies,
            onCurrencySelected = { currency: CurrencySelectableUiModel ->
                analyticsProvider.trackEvent(
                    MixpanelEvents.START_TRANSFER_CURRENCY_SELECTOR_CONTINUE_TAPPED.value,
                    mapOf("currency" to currency.currency.iso3Code)
                )
                onCurrencySelected(currency)
                cs.launch {
                    bottomSheetState.hide()
                }
            },
            onLearnMoreClick = {
                cs.launch {
                    // The hide finishes before the sheet type changes, so the learn-more content
                    // replaces the currency list while the sheet is hidden, and then the sheet is
                    // shown again. The close handler below uses the same order to return.
                    bottomSheetState.hide()
                    sheetType.value = StartTransferSheet.LearnMoreCurrenciesSheet
                    bottomSheetState.show()
                }
            },
            onClose = {
                cs.launch {
                    bottomSheetState.hide()
                }
            },
        )
    } else if (sheet is StartTransferSheet.LearnMoreCurrenciesSheet) {
        LearnMoreAboutCurrenciesSheet(
            onClose = {
                // Goes back to the currency selection
                cs.launch {
                    bottomSheetState.hide()
                    sheetType.value = StartTransferSheet.CurrenciesSheet
                    bottomSheetState.show()
                }
            },
        )
    } else if (sheet is StartTransferSheet.LearnMoreDeliveryMethodsSheet) {
        // Takes rsp from the first quote whose transfer method is CASH_PICKUP. The result is null
        // if there is no such quote or its quote is null; for example, quotes for a bank method
        // and for cash pickup with rsp X give X.
        val cashPickupRsp =
            viewState.quotes.firstOrNull { it.quote?.transferMethod == TransferMethod.CASH_PICKUP }?.quote?.rsp
        // Only methods whose quote has no error count as available. For example, three quotes
        // where one carries an error give two methods.
        val transferMethodList =
            viewState.quotes.filter { it.error == null }.map { it.method }
        LearnMoreSheet(
            availableMethods = transferMethodList,
            provider = cashPickupRsp,
            onDismiss = {
                analyticsProvider.trackEvent(MixpanelEvents.LEARN_MORE_CLOSE_TAPPED.value)
                cs.launch {
                    bottomSheetState.hide()
                }
            },
        )
    } else if (sheet is StartTransferSheet.AcceptPolicies) {
        val modifier = Modifier
            .testId("startTransferSdkPoliciesSheet")
        // Both the title and the checkbox body come from dynamic strings rather than fixed text.
        val it = dynamicStringState.get(DynamicStringReference.TERMS_TITLE)
        val checkboxText = dynamicStringState.get(DynamicStringReference.TERMS_CHECKBOX)
        SdkPoliciesSheet(
            modifier = modifier,
            title = it,
            body = checkboxText,
            onLinkClicked = { url: String? ->
                // Swaps the policies sheet for the document viewer
                cs.launch {
                    // The gesture flag is turned off after the hide completes and before the
                    // viewer is shown. A null url becomes an empty string in ViewPolicies.
                    bottomSheetState.hide()
                    isSheetGestureEnabled.value = false
                    sheetType.value = StartTransferSheet.ViewPolicies(url.orEmpty())
                    bottomSheetState.show()
                }
            },
            onContinueClicked = {
                onAcceptAllPolicies()
                cs.launch {
                    // onAcceptAllPolicies runs synchronously before this hide is launched.
                    bottomSheetState.hide()
                }
            },
            onClose = {
                cs.launch {
                    bottomSheetState.hide()
                }
            },
        )
    } else if (sheet is StartTransferSheet.KYCSheet) {
        // KycViewModel is scoped to the activity, so other code in that activity that asks for the
        // same type gets the same instance. If getActivity returns null, nothing is rendered for
        // this sheet.
        val activity = ctx.getActivity()
        if (activity != null) {
            // The token passed to the KYC flow is simply senderId.
            val token = senderId
            KycBottomSheet(
                senderId = token,
                onFlowFinished = {
                    onContinue()
                    cs.launch {
                        // onContinue runs before the hide, once the KYC flow reports that it has
                        // finished.
                        bottomSheetState.hide()
                    }
                },
                onOnboardingBack = {
                    cs.launch {
                        bottomSheetState.hide()
                    }
                },
                kycViewModel = viewModel<KycViewModel>(viewModelStoreOwner = activity),
            )
        }
    } else if (sheet is StartTransferSheet.CountryDropdown) {
        val modifier = Modifier
            .fillMaxSize()
        val selectedCountry = viewState.selectedCountry
        // Reading countriesFiltered.value here makes the dropdown recompose each time a search
        // writes new results.
        val currentCountriesFiltered = countriesFiltered.value
        val recentCountries = viewState.recentCountries
        RrCountryDropdownContent(
            modifier,
            selectedCountry,
            currentCountriesFiltered,
            recentCountries,
            { query: String ->
                // Only the latest search is kept running
                cs.launch {
                    // Each query cancels the previous search job before starting a new one, so an
                    // earlier, slower search cannot overwrite newer results. For example, typing
                    // "me" and then "mex" cancels the "me" search, which stops at its next
                    // suspension point.
                    searchCountryJob.value?.cancel()
                    searchCountryJob.value = cs.launch {
                        // The search runs against viewState.countries as captured when this lambda
                        // was created. filterIsInstance drops any result that is not a
                        // CountryUiModel.
                        countriesFiltered.value = searchCountry.execute(viewState.countries, query).filterIsInstance<CountryUiModel>()
                    }
                }
            },
            { country: CountryUiModel ->
                onCountrySelected(country)
                // The caller is told about the chosen country before the sheet starts hiding.
                cs.launch {
                    bottomSheetState.hide()
                }
            },
        ) {
            // The trailing lambda is the dropdown's close action, and it only hides the sheet.
            cs.launch {
                bottomSheetState.hide()
            }
        }
    }
}
