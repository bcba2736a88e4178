/*
 * Builds the cash pickup location step as a navigation destination, with a stateful router and a
 * stateless screen. Registering the destination gets a ChooseLocationViewModel from the shared
 * factory and passes it to the router. The router combines the view model's state with the global
 * ReadyRemitState, sends analytics events, and maps screen callbacks to view model calls and
 * rrState updates. Whenever the recipient fields to fill change, it calls the view model's
 * initialize with the quote and the missing transfer fields. The screen draws the dropdown fields,
 * the loaders, the error banner and the no-options alert, and it enables Continue only when the
 * collected fields allow it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.AnimatedReadyRemitErrorBanner
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlert
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertConfig
import com.calvovio.readyremit.sdk.new_arch.ui.form.BottomSheetWrapper
import com.calvovio.readyremit.sdk.new_arch.ui.form.RenderField
import kotlinx.coroutines.delay
import unnamed.testId

/**
 * Adds this step to a navigation graph; onNavigate and onBack are the caller's hooks for leaving
 * it forward or backward.
 */
fun NavGraphBuilder.chooseLocationScreen(
    rrState: ReadyRemitState,
    onNavigate: () -> Unit,
    onBack: () -> Unit,
) {
    // The view model comes from viewModel() inside this destination, so it is scoped to this back
    // stack entry and survives recompositions and configuration changes while the entry exists.
    composable<RrDestination.CashDepositDetailsScreen> {
        val viewModelFactory = LocalViewModelFactoryProvider.current
        val viewModel: ChooseLocationViewModel = viewModel(factory = viewModelFactory)

        ChooseLocationRouter(
            viewModel = viewModel,
            rrState = rrState,
            onNavigate = onNavigate,
            onBack = onBack,
        )
    }
}

/**
 * Holds all side effects for the step, so ChooseLocationScreen stays free of view model, global
 * state and analytics dependencies.
 */
@Composable
private fun ChooseLocationRouter(
    viewModel: ChooseLocationViewModel,
    rrState: ReadyRemitState,
    onNavigate: () -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val globalState by rrState.globalState.collectAsStateWithLifecycle()
    val analytics = LocalAnalyticsProvider.current

    // Runs again, cancelling the previous run, only when recipientFieldsToFill changes; a change
    // to the quote or the missing fields alone does not restart it. With no transferState,
    // initialize gets a null quote and an empty list. The viewed event is sent only when
    // initialize returns true.
    LaunchedEffect(globalState.transferState?.recipientFieldsToFill) {
        val quote = globalState.transferState?.selectedQuote?.quote
        val transferFields = globalState.transferState?.missingTransferFields.orEmpty()
        val allFieldsCollected = viewModel.initialize(quote, transferFields)
        if (allFieldsCollected) analytics.trackEvent(MixpanelEvents.CASH_LOCATION_VIEWED.value)
    }

    // onSelect gets the field's InputField, the selected option id and the display label. It logs
    // all three and passes the converted field and the id to the view model.
    ChooseLocationScreen(
        state = state,
        onSelect = { oldInputFieldVersion, id, value ->
            analytics.trackEvent(
                MixpanelEvents.CASH_LOCATION_OPTION_SELECTED.value,
                mapOf(
                    "fieldId" to oldInputFieldVersion.fieldId,
                    "selectedValue" to value,
                    "selectedValueId" to id,
                ),
            )
            viewModel.onSelectLocation(oldInputFieldVersion.toBo(), id)
        },
        onContinue = {
            analytics.trackEvent(MixpanelEvents.CASH_LOCATION_CONTINUE_TAPPED.value)
            rrState.setCashPickupDetails(state.fields.map { it.toOutputField().toBo() })
            onNavigate()
        },
        onBack = {
            analytics.trackEvent(MixpanelEvents.CASH_LOCATION_BACK_TAPPED.value)
            rrState.setCashPickupDetails(null)
            onBack()
        },
    )
}

/**
 * Stateless rendering of ChooseLocationViewState; every user action leaves through the three
 * callbacks.
 */
@Composable
fun ChooseLocationScreen(
    state: ChooseLocationViewState,
    onSelect: (InputField, String, String) -> Unit,
    onContinue: () -> Unit,
    onBack: () -> Unit,
) {
    // Remembered so the bottom sheet state and its content survive recomposition; the handler is
    // read on every composition, and RenderField uses it to open option pickers.
    val bottomSheetWrapper = remember { BottomSheetWrapper() }
    val bottomSheetHandler = bottomSheetWrapper.handler()
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so this runs once when the screen enters composition. Clearing focus first
    // lets the request move focus, and screen reader attention, onto the title heading.
    LaunchedEffect(Unit) {
        delay(50) // after a short delay, move focus to the screen title
        focusManager.clearFocus()
        focusRequester.requestFocus()
    }

    // Routes the system back gesture to the same onBack as the scaffold, so both paths clear the
    // cash pickup details.
    BackHandler { onBack() }
    // The sheet content is whatever composable the handler currently holds; a null value shows an
    // empty sheet. The top loader covers only the first load, while there are no fields to show
    // yet.
    RrModalBottomSheetScaffold(
        modifier = Modifier.fillMaxSize(),
        state = bottomSheetHandler.state,
        sheetContent = { bottomSheetHandler.content.value?.invoke() },
        onBack = onBack,
        onTopContent = {
            if (state.isLoading && state.fields.isEmpty()) {
                RrLoadingView()
            }
        },
    ) {
        Column(
            modifier = Modifier
                .background(color = RrTheme.colors.colorForeground)
                .padding(16.dp)
                .contentSafeAreaPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Shown only while state.error is non-null; the message is resolved with the current
            // Context.
            AnimatedReadyRemitErrorBanner(
                modifier = Modifier.padding(bottom = 8.dp),
                visible = state.error != null,
                errorMessage = state.error.getMessage(LocalContext.current),
            )
            // focusRequester is placed before focusable so it attaches to that focus target; plain
            // Text cannot take focus without it.
            Text(
                text = stringResource(R.string.rrm_find_pickup_location),
                modifier = Modifier
                    .fillMaxWidth()
                    .testId("cashPickupTextViewTitle")
                    .padding(bottom = 16.dp)
                    .semantics { heading() }
                    .focusRequester(focusRequester)
                    .focusable(),
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.titleScreen,
            )
            Text(
                text = stringResource(R.string.rrm_pickup_locations_drop_down),
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .testId("cashPickupTextViewSubtitle"),
                color = RrTheme.colors.colorTextSecondary,
                style = RrTheme.typography.body,
            )
            // Renders only the visible fields; hidden ones count toward the Continue check further
            // down. On change, the value RenderField reports becomes the option id and the field's
            // displayValue becomes the label sent to onSelect.
            state.fields.forEach { field ->
                RenderField(
                    modifier = Modifier
                        .background(color = RrTheme.colors.colorForeground)
                        .padding(bottom = 16.dp),
                    field = field,
                    handler = bottomSheetHandler,
                    onChange = { f, value -> onSelect(f.config, value, f.displayValue) },
                )
            }
            // The inline loader replaces the top loader once fields exist, for example while a
            // later dropdown reloads after an earlier selection.
            if (state.isLoading && state.fields.isNotEmpty()) {
                Row(
                    modifier = Modifier.background(color = RrTheme.colors.colorForeground),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    RrLoadingView(
                        modifier = Modifier.padding(bottom = 16.dp),
                    )
                }
            }
            // Appears when the view model sets a non-blank location name. The resource gets that
            // name as both format arguments. The assertive live region makes screen readers
            // announce the alert as soon as it appears.
            if (state.noPickupOptionsAtLocationName.isNotBlank()) {
                Box(
                    modifier = Modifier
                        .background(color = RrTheme.colors.colorForeground)
                        .padding(bottom = 16.dp)
                        .testId("cashPickupAlertNoOptions"),
                    contentAlignment = Alignment.TopStart,
                ) {
                    RRAlert(
                        modifier = Modifier.semantics { liveRegion = LiveRegionMode.Assertive },
                        config = RRAlertConfig(RRAlertConfig.AlertType.NEGATIVE),
                    ) {
                        Text(
                            text = stringResource(
                                R.string.rrm_no_cash_pickup_options_error,
                                state.noPickupOptionsAtLocationName,
                                state.noPickupOptionsAtLocationName,
                            ),
                            color = RrTheme.colors.colorTextPrimary,
                            style = RrTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
        // The weighted spacer takes the remaining height and pushes the button box to the bottom
        // of the content.
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier
                .bottomSafeAreaPaddings()
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Merges visible and hidden fields by fieldId; distinctBy keeps the first occurrence,
            // so a visible field wins over a hidden one with the same id. Example: State and
            // Location are filled and City is required but empty, so validEntryExists is true and
            // the button is disabled. With no visible fields, the button stays disabled even when
            // every hidden field is filled.
            val allFields = (state.fields + state.hiddenFields).distinctBy { it.config.fieldId }
            val validEntryExists = allFields.any { it.config.isRequired && it.value.isEmpty() }
            val pickupAvailable = state.fields.isNotEmpty()
            val isContinueButtonEnabled = !validEntryExists && pickupAvailable
            RrPrimaryButton(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 32.dp)
                    .testId("cashPickupContinueButton"),
                onClick = onContinue,
                enabled = isContinueButtonEnabled,
            ) {
                // The label is a literal, so unlike the title and subtitle it does not come from
                // string resources.
                text("Continue")
            }
        }
    }
}

/**
 * Design-time render of a loaded screen with a mock quote, three required dropdowns and no error
 * or alert.
 */
@Composable
@Preview
private fun PreviewChooseLocationView() {
    // State, city and location dropdowns in order, each with a small fixed option list.
    val fields = listOf(
        Field(
            InputField.Dropdown(
                fieldId = "PAYER_STATE",
                name = "State",
                isRequired = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                placeholderText = "Select a state",
                options = listOf(
                    Option("CA", "California"),
                    Option("TX", "Texas"),
                    Option("NY", "New York"),
                ),
            ),
        ),
        Field(
            InputField.Dropdown(
                fieldId = "PAYER_CITY",
                name = "City",
                isRequired = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                placeholderText = "Select a city",
                options = listOf(
                    Option("LA", "Los Angeles"),
                    Option("SF", "San Francisco"),
                ),
            ),
        ),
        Field(
            InputField.Dropdown(
                fieldId = "PAYER_LOCATION",
                name = "Location",
                isRequired = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                placeholderText = "Select a location",
                options = listOf(
                    Option("LOC1", "Downtown Branch"),
                    Option("LOC2", "Airport Branch"),
                ),
            ),
        ),
    )
    // isLoading is false and the fields are present, so neither loader shows.
    ChooseLocationScreen(
        state = ChooseLocationViewState(
            isLoading = false,
            quote = Quote.mock().toBo(),
            fields = fields,
        ),
        onSelect = { _, _, _ -> },
        onContinue = { },
        onBack = { },
    )
}

/**
 * Uses the same fields and state as the first preview; its annotation sets no device or
 * orientation.
 */
@Composable
@Preview
private fun PreviewChooseLocationViewLandscape() {
    val fields = listOf(
        Field(
            InputField.Dropdown(
                fieldId = "PAYER_STATE",
                name = "State",
                isRequired = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                placeholderText = "Select a state",
                options = listOf(
                    Option("CA", "California"),
                    Option("TX", "Texas"),
                    Option("NY", "New York"),
                ),
            ),
        ),
        Field(
            InputField.Dropdown(
                fieldId = "PAYER_CITY",
                name = "City",
                isRequired = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                placeholderText = "Select a city",
                options = listOf(
                    Option("LA", "Los Angeles"),
                    Option("SF", "San Francisco"),
                ),
            ),
        ),
        Field(
            InputField.Dropdown(
                fieldId = "PAYER_LOCATION",
                name = "Location",
                isRequired = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                placeholderText = "Select a location",
                options = listOf(
                    Option("LOC1", "Downtown Branch"),
                    Option("LOC2", "Airport Branch"),
                ),
            ),
        ),
    )
    // Same callbacks as the first preview, so selecting does nothing here.
    ChooseLocationScreen(
        state = ChooseLocationViewState(
            isLoading = false,
            quote = Quote.mock().toBo(),
            fields = fields,
        ),
        onSelect = { _, _, _ -> },
        onContinue = { },
        onBack = { },
    )
}
