/*
 * Registers a navigation destination showing a form where the user enters recipient details, and
 * moves the transfer flow forward once the recipient is saved. The route reads the shared global
 * state once to initialize the view model, sends analytics events, and reacts to the view model's
 * missing-field emissions by storing them in the global state and navigating. The stateless screen
 * draws the fields, an error banner, a loading overlay and a continue button that is enabled only
 * when every required field has a value. When the state gains an upserted recipient, the screen
 * calls back into the route. The route then either fetches extra transfer fields for a cash pickup
 * quote or navigates directly. Two previews render sample form and error states.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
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
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import com.calvovio.readyremit.sdk.new_arch.ui.form.BottomSheetWrapper
import com.calvovio.readyremit.sdk.new_arch.ui.form.RenderField
import kotlinx.coroutines.delay
import unnamed.testId

/**
 * Adds the create-recipient destination to the graph; navigation itself is left to the caller
 * through onBack and onNavigate.
 */
fun NavGraphBuilder.createRecipientScreen(
    rrState: ReadyRemitState,
    onBack: () -> Unit,
    onNavigate: () -> Unit,
) {
    composable<RrDestination.CreateRecipientScreen> {
        // The factory comes from a composition local, so this destination can only be composed
        // where that provider has been set; the view model is scoped to this destination's
        // back-stack entry.
        val viewModel: RecipientCreateViewModel = viewModel(
            factory = LocalViewModelFactoryProvider.current
        )

        CreateRecipientRoute(
            viewModel = viewModel,
            rrState = rrState,
            onBack = onBack,
            onNavigate = onNavigate,
        )
    }
}

@Composable
private fun CreateRecipientRoute(
    viewModel: RecipientCreateViewModel,
    rrState: ReadyRemitState,
    onBack: () -> Unit,
    onNavigate: () -> Unit,
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the screen is
    // below STARTED.
    val globalState = rrState.globalState.collectAsStateWithLifecycle()
    val state = viewModel.state.collectAsStateWithLifecycle()

    // Keeps the newest onNavigate lambda, so the effect keyed on missing fields calls the current
    // callback even though it was not restarted when the lambda changed.
    val currentOnNavigate by rememberUpdatedState(onNavigate)
    val localTrackable = LocalAnalyticsProvider.current
    val dynamicStringState = viewModel.dynamicStringState.collectAsStateWithLifecycle()

    // Runs once when the route enters composition and reads a snapshot of the global state at that
    // moment. Later changes to transferState or availableCountries do not re-initialize the view
    // model.
    LaunchedEffect(Unit) {
        val recipientFieldsToFill = globalState.value.transferState?.recipientFieldsToFill
        val availableCountries = globalState.value.availableCountries
        val phoneCodeCountries =
            globalState.value.availableCountries.toMultiplePhoneCodeCountries()
        val selectedRecipientBo = globalState.value.transferState?.selectedRecipientBo
        val selectedQuote = globalState.value.transferState?.selectedQuote?.quote
        val initialized =
            viewModel.initialize(
                recipientFieldsToFill,
                availableCountries,
                phoneCodeCountries,
                selectedQuote,
                selectedRecipientBo
            )
        // The viewed event is sent only when initialize returns true; a false result sends
        // nothing.
        if (initialized) {
            localTrackable.trackEvent(MixpanelEvents.RECIPIENT_VIEWED.value)
        }
    }

    // Null is both the initial value and the state meaning nothing is pending, so the effect below
    // does nothing until the view model emits a missing-field set.
    val nextMissingFields = viewModel.navigateToNextScreen.collectAsStateWithLifecycle(null)

    // The missing fields are stored in the global state before navigating, so the next destination
    // can read them. viewModel.onNavigate() is called last, after the navigation callback.
    LaunchedEffect(nextMissingFields.value) {
        nextMissingFields.value?.let {
            rrState.setMissingTransferFields(it)
            currentOnNavigate()
            viewModel.onNavigate()
        }
    }


    // Tracks the back tap before delegating, so the event is recorded even if onBack removes this
    // destination.
    val onBackAction = {
        localTrackable.trackEvent(MixpanelEvents.RECIPIENT_BACK_TAPPED.value)
        onBack()
    }

    // Callback for the RenderField path: a business Field plus its new raw string.
    val onFieldUpdated = { field: Field, value: String ->
        viewModel.onFieldChange(field, value)
    }

    // Callback for the UiFieldRenderer path: a whole UiField carrying the updated output value.
    val onFieldUpdate = { field: UiField ->
        viewModel.onFieldUpdate(field)
    }


    // Also used by the error banner's tap, so a retry from the banner sends another
    // continue-tapped event and upserts again.
    val onSubmit = {
        localTrackable.trackEvent(MixpanelEvents.RECIPIENT_CONTINUE_TAPPED.value)
        viewModel.upsertRecipient()
    }

    // Called by the screen once upsertedRecipient is non-null. It first stores the recipient in
    // the global state, so both branches below see it selected.
    val onNavigateNext = {
        rrState.setSelectedTransferRecipient(viewModel.state.value.upsertedRecipient)
        val quote = globalState.value.transferState?.selectedQuote?.quote
        val recipientId = viewModel.state.value.upsertedRecipient?.recipientId
        if (quote?.isMoneygramCashPickupTransfer() == true && recipientId != null) {
            // For a cash pickup quote with a known recipient id, navigation is deferred. It
            // happens later through the navigateToNextScreen emission that the effect keyed on
            // nextMissingFields handles.
            viewModel.fetchTransferFieldsAndNavigate(quote, recipientId)
        } else {
            // Covers every other case, including a cash pickup quote whose upserted recipient has
            // no id.
            onNavigate()
            viewModel.onNavigate()
        }
    }

    CreateRecipientScreen(
        state = state.value,
        dynamicStringState = dynamicStringState.value,
        onBack = onBackAction,
        onFieldUpdated = onFieldUpdated,
        onFieldUpdate = onFieldUpdate,
        onSubmit = onSubmit,
        goToNextScreen = onNavigateNext
    )
}

/**
 * Stateless: it renders only from state and dynamicStringState and reports every user action
 * through the callbacks, which lets the previews drive it with fixed data.
 */
@Composable
internal fun CreateRecipientScreen(
    state: RecipientCreateViewState,
    dynamicStringState: DynamicStringViewModelState,
    onBack: () -> Unit,
    onFieldUpdated: (Field, String) -> Unit,
    onFieldUpdate: (UiField) -> Unit,
    onSubmit: () -> Unit,
    goToNextScreen: () -> Unit
) {
    // One remembered sheet wrapper is shared by all fields. Pickers push their content into the
    // handler, and the scaffold's sheetContent renders whatever the handler currently holds.
    val bottomSheetWrapper = remember { BottomSheetWrapper() }
    val bottomSheetHandler = bottomSheetWrapper.handler()
    val firstFieldFocusRequester = remember { FocusRequester() }
    // clearFocus drops any focus carried over from the previous screen before focus is moved to
    // the title.
    val focusManager = LocalFocusManager.current //TODO is there a better way to clear focus completely?

    // Runs once on entry. After a 50 ms delay it clears focus and then requests focus for the
    // requester attached to the title heading.
    LaunchedEffect(Unit) {
        delay(50)
        focusManager.clearFocus()
        firstFieldFocusRequester.requestFocus()
    }


    // Keyed on the recipient, so it fires on each change to a non-null value. A null recipient
    // never triggers navigation.
    LaunchedEffect(state.upsertedRecipient) {
        if (state.upsertedRecipient != null) {
            goToNextScreen()
        }
    }

    RrModalBottomSheetScaffold(
        modifier = Modifier.fillMaxSize(),
        state = bottomSheetHandler.state,
        sheetContent = {
            bottomSheetHandler.content.value?.invoke()
        },
        contentScrollable = true,
        content = {
            Column(
                modifier = Modifier
                    .background(RrTheme.colors.colorForeground)
                    .padding(horizontal = 16.dp)
                    .contentSafeAreaPadding()
            ) {
                // Shown whenever state.error is set. Tapping it calls onSubmit, which retries the
                // upsert.
                AnimatedReadyRemitErrorBanner(
                    modifier = Modifier.padding(bottom = 8.dp),
                    visible = state.error != null,
                    errorMessage = state.error.getMessage(LocalContext.current),
                    onClick = onSubmit
                )
                // The title carries the focus requester used by the entry effect and is marked as
                // a heading for accessibility services.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testId("createRecipientTextViewTitle")
                        .padding(bottom = 16.dp)
                        .focusRequester(firstFieldFocusRequester)
                        .semantics { heading() },
                    text = stringResource(R.string.rrm_enter_recipient_details),
                    style = RrTheme.typography.titleScreen,
                    color = RrTheme.colors.colorTextPrimary
                )

                Text(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .testId("createRecipientTextViewSubtitle"),
                    text = stringResource(R.string.rrm_enter_details_for_easy_transfers),
                    style = RrTheme.typography.body,
                    color = RrTheme.colors.colorTextSecondary
                )

                // Fields are hidden while loading; the loading view is drawn instead through
                // onTopContent.
                if (!state.isLoading) {
                    state.fields.forEach { field ->
                        if (field.config is InputField.Phone || field.config is InputField.Text) {
                            UiFieldRenderer(
                                modifier = Modifier.testId(field.config.fieldId),
                                uiField = UiField(field.config.toBo(), field.toOutputField().toBo()),
                                handler = bottomSheetHandler,
                                onValueChange = { outputField ->
                                    onFieldUpdate(
                                        UiField(
                                            field.config.toBo(),
                                            outputField
                                        )
                                    )
                                }
                            )
                        } else {
                            // RenderField receives the same sheet handler, so selection-style
                            // fields open their picker in the shared bottom sheet.
                            RenderField(
                                modifier = Modifier,
                                field = field,
                                handler = bottomSheetHandler,
                                onChange = onFieldUpdated
                            )
                        }
                        // Adds the same gap after every field, including the last one.
                        Spacer(modifier = Modifier.height(RrTheme.paddings.large))
                    }
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier
                    .bottomSafeAreaPaddings()
            ) {
                // Enabled only when not loading, the field list is non-empty and no required field
                // has an empty value. Example: FIRST_NAME filled and LAST_NAME empty, both
                // required, gives a disabled button; an empty list also gives a disabled button.
                RrPrimaryButton(
                    modifier = Modifier
                        .padding(
                            top = RrTheme.paddings.xLarge,
                            start = RrTheme.paddings.large,
                            end = RrTheme.paddings.large,
                            bottom = RrTheme.paddings.large
                        )
                        .testId("createRecipientButtonContinue"),
                    onClick = onSubmit,
                    enabled = !state.isLoading
                            && state.fields.isNotEmpty()
                            //Already loaded, all required fields are filled
                            && state.fields.none { it.config.isRequired && it.value.isEmpty() },
                    content = {
                        CreateRecipientButtonLabel(state = state).invoke(this)

                    }
                )

                // Shows the dynamic string registered under CREATE_RECIPIENT beneath the button.
                RrDynamicStringView(
                    modifier = Modifier.padding(RrTheme.paddings.large),
                    dynamicStringState.get(DynamicStringReference.CREATE_RECIPIENT)
                )
            }
        },
        onBack = onBack,
        onTopContent = {
            if (state.isLoading) {
                // Overlays the loading view on top of the content while state.isLoading is true.
                RrLoadingView()
            }
        }
    )
}

@Composable
@PreviewLightDark
private fun PreviewRecipientCreateView() {
    // Renders two required, empty text fields with no error and not loading, so the fields show
    // and the continue button is disabled.
    CreateRecipientScreen(
        state = RecipientCreateViewState(
            fields = listOf(
                Field(
                    InputField.Text(
                        fieldId = "FIRST_NAME",
                        name = "First name",
                        isRequired = true,
                        visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                        placeholderText = "First name",
                    )
                ),
                Field(
                    InputField.Text(
                        fieldId = "LAST_NAME",
                        name = "Last name",
                        isRequired = true,
                        visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                        placeholderText = "Last name",
                    )
                )
            )
        ),
        dynamicStringState = DynamicStringViewModelState(),
        onBack = {},
        onFieldUpdated = { _, _ -> },
        onFieldUpdate = {},
        onSubmit = {},
        goToNextScreen = {}
    )
}

@Composable
@Preview
private fun PreviewRecipientCreateErrorView() {
    // Mixes three required fields with one optional field; all of them start empty.
    val fields = listOf(
        Field(
            InputField.Text(
                fieldId = "FIRST_NAME",
                name = "First name",
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                placeholderText = "First name",
                isRequired = true
            )
        ),
        Field(
            InputField.Text(
                fieldId = "LAST_NAME",
                name = "Last name",
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                placeholderText = "Last name",
                isRequired = true
            )
        ),
        Field(
            InputField.Text(
                fieldId = "MIDDLE_NAME",
                name = "Middle name",
                visibility = InputField.Visibility.SHOW_AND_OPTIONAL,
                placeholderText = "Middle name",
                isRequired = false
            )
        ),
        Field(
            InputField.Text(
                fieldId = "ADDRESS_LINE_1",
                name = "Address",
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                placeholderText = "Address",
                isRequired = true
            )
        )
    )

    // With an error set, the banner is visible; the required fields are empty, so the continue
    // button stays disabled.
    CreateRecipientScreen(
        state = RecipientCreateViewState(
            error = RrError(message = "An error occurred!!"),
            fields = fields
        ),
        dynamicStringState = DynamicStringViewModelState(),
        onBack = {},
        onFieldUpdated = { _, _ -> },
        onFieldUpdate = {},
        onSubmit = {},
        goToNextScreen = {}
    )
}
