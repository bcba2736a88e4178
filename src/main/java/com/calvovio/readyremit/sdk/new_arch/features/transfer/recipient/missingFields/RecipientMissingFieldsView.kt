/*
 * Shows a form for the recipient fields that the selected transfer recipient still lacks and moves
 * the transfer flow on once they are submitted. The router reads the global transfer state once
 * and initializes the view model with the recipient, the quote, the missing fields and the country
 * lists. Field edits go back into the view model, and the screen only renders its state. On
 * continue, the view model updates the recipient and the router stores the result globally. For a
 * cash-pickup quote it fetches further transfer fields, which arrive through navigateToNextScreen
 * before navigation; for any other quote it navigates at once.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.DeliverySlaBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.getMissingFields
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.AnimatedReadyRemitErrorBanner
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.UiField
import com.calvovio.readyremit.sdk.core.ui.UiFieldRenderer
import com.calvovio.readyremit.sdk.core.ui.components.RrDynamicStringView
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.core.ui.model.toMultiplePhoneCodeCountries
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingCoverView
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import com.calvovio.readyremit.sdk.new_arch.ui.form.BottomSheetWrapper
import com.calvovio.readyremit.sdk.new_arch.ui.form.RenderField

import java.math.BigDecimal

import kotlinx.coroutines.delay

import unnamed.testId

internal fun NavGraphBuilder.recipientMissingFieldScreen(
    rrState: ReadyRemitState,
    onNavigate: () -> Unit,
    onBack: () -> Unit,
) {
    // Uses the type-safe route, so the view model below is scoped to this back stack entry and is
    // created through the shared factory from the composition local.
    composable<RrDestination.RecipientMissingFields> {
        val vmFactory = LocalViewModelFactoryProvider.current
        val rmfVm = viewModel<RecipientMissingFieldsViewModel>(factory = vmFactory)
        RecipientMissingFieldsRouter(vm = rmfVm, rrState = rrState, onNavigate = onNavigate, onBack = onBack)
    }
}

@Composable
internal fun RecipientMissingFieldsRouter(
    vm: RecipientMissingFieldsViewModel,
    rrState: ReadyRemitState,
    onNavigate: () -> Unit,
    onBack: () -> Unit,
) {
    val state by vm.state.collectAsState()
    val readyRemitState by rrState.globalState.collectAsStateWithLifecycle()
    // Wrapping onNavigate lets the effect keyed on nextFields call the newest lambda after a
    // recomposition without restarting that effect.
    val onNavigateUpdated by rememberUpdatedState(newValue = onNavigate)

    val analyticsService = LocalAnalyticsProvider.current

    val dynamicStringReferenceState by vm.dynamicStringState.collectAsStateWithLifecycle()

    // Runs once per entry into composition and reads globalState.value as a snapshot rather than
    // subscribing to it. recipientFields is null when there is no transfer state or no selected
    // recipient. A null recipientFieldsToFill is treated as an empty list before getMissingFields
    // runs.
    LaunchedEffect(Unit) {
        analyticsService.trackEvent(MixpanelEvents.RECIPIENT_MISSING_VIEWED.value)
        val quote = rrState.globalState.value.transferState?.selectedQuote?.quote
        val selectedRecipient = rrState.globalState.value.transferState?.selectedRecipientBo
        val recipientFields = rrState.globalState.value.transferState?.let { transfer ->
            transfer.selectedRecipientBo?.getMissingFields(transfer.recipientFieldsToFill ?: emptyList())
        }
        vm.initialize(
            recipient = selectedRecipient,
            quote = quote,
            recipientMissingField = recipientFields,
            countries = rrState.globalState.value.availableCountries,
            countriesAndPhoneCodes = rrState.globalState.value.availableCountries.toMultiplePhoneCodeCountries()
        )
    }

    // Starts as null, so nothing navigates until the view model emits. Each new non-null value
    // first stores the extra transfer fields in global state and only then navigates, so the next
    // screen can read them.
    val nextFields by vm.navigateToNextScreen.collectAsStateWithLifecycle(null)
    LaunchedEffect(nextFields) {
        nextFields?.let {
            rrState.setMissingTransferFields(it)
            onNavigateUpdated()
        }
    }

    RecipientMissingFieldsScreen(
        state = state,
        dynamicStringState = dynamicStringReferenceState,
        onBack = {
            analyticsService.trackEvent(MixpanelEvents.RECIPIENT_MISSING_BACK_TAPPED.value)
            onBack()
        },
        onContinue = {
            analyticsService.trackEvent(MixpanelEvents.RECIPIENT_MISSING_CONTINUE_TAPPED.value)
            vm.updateRecipient { updatedRecipient ->
                val updatedLocalRecipient = vm.updateLocalRecipient(updatedRecipient.fields)
                rrState.setSelectedTransferRecipient(updatedLocalRecipient)
                // This reads the lifecycle-collected snapshot captured at composition, not
                // globalState.value, so the quote is the one from the last recomposition.
                val transferState = readyRemitState.transferState
                val selectedQuote = transferState?.selectedQuote?.quote
                val recipientId = updatedLocalRecipient?.recipientId
                // The extra fetch happens only when all three conditions hold. For example, a
                // cash-pickup quote with a recipient whose recipientId is null falls through to
                // onNavigate() directly, and so does a null quote.
                if (selectedQuote != null && selectedQuote.isMoneygramCashPickupTransfer() && recipientId != null) {
                    vm.fetchTransferFieldsAndNavigate(selectedQuote, recipientId)
                } else {
                    onNavigate()
                }
            }
        },
        onChange = vm::onFieldChange,
        onFieldUpdate = vm::onFieldUpdate,
        onRetry = {
            analyticsService.trackEvent(MixpanelEvents.RECIPIENT_MISSING_ERROR_ACTION_TAPPED.value)
            vm.updateRecipient { updatedRecipient ->
                val updatedLocalRecipient = vm.updateLocalRecipient(updatedRecipient.fields)
                // Tapping the error banner repeats the same submit flow as continue. Only the
                // analytics event differs.
                rrState.setSelectedTransferRecipient(updatedLocalRecipient)
                val transferState = readyRemitState.transferState
                val selectedQuote = transferState?.selectedQuote?.quote
                val recipientId = updatedLocalRecipient?.recipientId
                if (selectedQuote != null && selectedQuote.isMoneygramCashPickupTransfer() && recipientId != null) {
                    vm.fetchTransferFieldsAndNavigate(selectedQuote, recipientId)
                } else {
                    onNavigate()
                }
            }
        })
}

@Composable
internal fun RecipientMissingFieldsScreen(
    state: RecipientMissingFieldsViewState,
    dynamicStringState: DynamicStringViewModelState,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    onChange: (Field, String) -> Unit,
    onFieldUpdate: (UiField) -> Unit,
    onRetry: () -> Unit,
) {
    // Remembering the wrapper keeps one sheet state across recompositions. Its handler is handed
    // to every field renderer, so any picker a field opens shows in this scaffold's single bottom
    // sheet.
    val bottomSheetHandler = remember { BottomSheetWrapper() }.handler()

    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    LaunchedEffect(Unit) {
        // The short delay gives the scaffold content, including the title that holds
        // focusRequester, time to be laid out. Focus is then cleared from any previous element and
        // moved to the heading.
        delay(50)
        focusManager.clearFocus()
        focusRequester.requestFocus()
    }

    RrModalBottomSheetScaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color = RrTheme.colors.colorBackground),
        state = bottomSheetHandler.state,
        sheetContent = { bottomSheetHandler.content.value?.invoke() },
        onBack = onBack,
        onTopContent = {
            if (state.isLoading) {
                RrLoadingCoverView()
            }
        },
        contentScrollable = true,
    ) {
        Column(
            modifier = Modifier
                .background(color = RrTheme.colors.colorForeground)
                .padding(16.dp)
                .contentSafeAreaPadding()
        ) {
            // The banner is visible only while state.error is non-null, and tapping it calls
            // onRetry to resubmit.
            AnimatedReadyRemitErrorBanner(
                modifier = Modifier.padding(vertical = 8.dp),
                visible = state.error != null,
                errorMessage = state.error.getMessage(LocalContext.current),
                onClick = onRetry
            )
            Text(
                text = stringResource(id = R.string.rrm_additional_information),
                modifier = Modifier
                    .fillMaxWidth()
                    .testId("recipientMissingInfoTextViewTitle")
                    .focusRequester(focusRequester)
                    .semantics { heading() },
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.titleScreen,
            )
            RrDynamicStringView(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .testId("recipientMissingInfoTextViewSubtitle"),
                bo = dynamicStringState.get(DynamicStringReference.RECIPIENT_MISSING_TITLE),
                style = RrTheme.typography.body
            )
            // Phone and text inputs go through UiFieldRenderer with their config and current
            // output converted to business objects. Each change comes back as a new UiField built
            // from the same config through onFieldUpdate. Every other input type goes through
            // RenderField and reports raw values through onChange.
            state.fields.forEach {
                when (it.config) {
                    is InputField.Phone, is InputField.Text ->
                        Box(
                            modifier = Modifier
                                .background(color = RrTheme.colors.colorForeground)
                                .padding(bottom = 24.dp)
                        ) {
                            UiFieldRenderer(
                                Modifier.testId(it.config.fieldId),
                                UiField(it.config.toBo(), it.toOutputField().toBo()),
                                bottomSheetHandler
                            ) { outputField ->
                                onFieldUpdate(UiField(it.config.toBo(), outputField))
                            }
                        }

                    else -> RenderField(
                        modifier = Modifier
                            .background(color = RrTheme.colors.colorForeground)
                            .padding(bottom = 24.dp),
                        it,
                        bottomSheetHandler,
                        onChange,
                    )
                }

            }
        }
        // Takes up the leftover height, which pushes the button block to the bottom when the
        // fields do not fill the screen.
        Spacer(Modifier.weight(1f))
        Column(
            modifier = Modifier
                .padding(
                    start = RrTheme.paddings.large,
                    top = RrTheme.paddings.xLarge,
                    end = RrTheme.paddings.large,
                    bottom = RrTheme.paddings.large
                )
                .bottomSafeAreaPaddings()
        ) {
            // Only required fields gate the button, so an invalid optional field does not block
            // it. For example, required A valid plus optional B invalid gives enabled. With no
            // required fields, all() on the empty list is true and the button is enabled.
            val allRequiredFieldsAreCorrect =
                state.fields.filter { it.config.isRequired }.all { it.isValid() }

            RrPrimaryButton(
                enabled = allRequiredFieldsAreCorrect,
                modifier = Modifier.testId("additionalInformationContinueButton"),
                onClick = onContinue
            ) {
                text(stringResource(id = R.string.rrm_continue))
            }
            // Shown below the button and looked up from the same dynamic string state as the
            // subtitle, using the REVIEW_CAREFULLY reference.
            RrDynamicStringView(
                modifier = Modifier.padding(vertical = 16.dp),
                bo = dynamicStringState.get(reference = DynamicStringReference.REVIEW_CAREFULLY)
            )
        }
    }
}
