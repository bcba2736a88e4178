/*
 * Adds a navigation destination with a form for the extra details a transfer still needs. On entry
 * it logs a view event and seeds the view model from the shared transfer state: the selected
 * quote, the selected recipient and the list of missing fields. The screen shows a focused
 * heading, a subtitle and one input per field. Edits go back to the view model through callbacks.
 * Continue is enabled only when no required field is invalid; tapping it saves the non-empty
 * values on the shared ReadyRemitState and then calls onNavigate.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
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
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.UiField
import com.calvovio.readyremit.sdk.core.ui.UiFieldRenderer
import com.calvovio.readyremit.sdk.core.ui.components.RrDynamicStringView
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import com.calvovio.readyremit.sdk.new_arch.ui.form.BottomSheetWrapper
import com.calvovio.readyremit.sdk.new_arch.ui.form.RenderField
import kotlinx.coroutines.delay
import unnamed.testId

/**
 * The route is keyed by the type RrDestination.TransferAdditionalInformationScreen. Navigation
 * itself is left to the caller through onNavigate and onBack.
 */
fun NavGraphBuilder.transferAdditionalInformationScreen(
    rrState: ReadyRemitState,
    onNavigate: () -> Unit,
    onBack: () -> Unit,
) {
    composable<RrDestination.TransferAdditionalInformationScreen> {
        // Inside a navigation-compose destination, viewModel() is scoped to the back stack entry,
        // so the same view model instance lasts as long as this entry stays on the back stack.
        val viewModelFactory =
            LocalViewModelFactoryProvider.current

        val vm = viewModel<AdditionalInformationViewModel>(factory = viewModelFactory)
        TransferAdditionalInformationRouter(vm, rrState, onNavigate, onBack)
    }
}

@Composable
internal fun TransferAdditionalInformationRouter(
    vm: AdditionalInformationViewModel,
    rrState: ReadyRemitState,
    onNavigate: () -> Unit,
    onBack: () -> Unit
) {
    // The flows are collected only while the lifecycle is at least STARTED, so updates arriving in
    // the background are not drawn until the screen is visible again.
    val viewState = vm.state.collectAsStateWithLifecycle()
    val globalState = rrState.globalState.collectAsStateWithLifecycle()
    val analyticsProvider = LocalAnalyticsProvider.current
    val dynamicStringState = vm.dynamicStringState.collectAsStateWithLifecycle()

    // This runs once each time the screen enters composition, not on recomposition. initialize
    // therefore reads a snapshot of the global state taken at that moment, and later changes to
    // globalState do not feed it again. If transferState is null, all three arguments are passed
    // as null.
    LaunchedEffect(Unit) {
        analyticsProvider.trackEvent(MixpanelEvents.ADDITIONAL_INFORMATION_VIEWED.value)
        vm.initialize(
            globalState.value.transferState?.selectedQuote?.quote,
            globalState.value.transferState?.selectedRecipientBo,
            globalState.value.transferState?.missingTransferFields
        )
    }

    // onContinue reads vm.state.value directly rather than the collected viewState, so it always
    // uses the latest fields. Fields with empty values are dropped before conversion. For example,
    // values "a", "" and "b" produce two output fields. The details are stored before onNavigate
    // is called, so they are already in place when navigation happens.
    TransferAdditionalInformationScreen(
        state = viewState.value,
        dynamicStringState = dynamicStringState.value,
        onFieldUpdate = vm::onFieldUpdate,
        onDropdownFieldUpdate = vm::onDropdownFieldUpdate,
        onBack = {
            analyticsProvider.trackEvent(MixpanelEvents.ADDITIONAL_INFORMATION_BACK_TAPPED.value)
            onBack()
        },
        onContinue = {
            analyticsProvider.trackEvent(MixpanelEvents.ADDITIONAL_INFORMATION_CONTINUE_TAPPED.value)
            rrState.setAdditionalTransferDetails(vm.state.value.fields
                .filter { it.value.isNotEmpty() }
                .map { it.toOutputField().toBo() })

            onNavigate()
        },
    )
}

/**
 * Holds no business state of its own; everything comes in through state and the callbacks. That is
 * why the previews can drive it with fixed data.
 */
@Composable
internal fun TransferAdditionalInformationScreen(
    state: AdditionalInformationViewState,
    dynamicStringState: DynamicStringViewModelState,
    onFieldUpdate: (UiField) -> Unit,
    onDropdownFieldUpdate: (Field, String) -> Unit,
    onBack: () -> Unit,
    onContinue: () -> Unit,
) {
    // The wrapper is remembered so that the sheet state survives recomposition. Every field gets
    // this same handler, so any picker a field opens is shown in the one sheet below.
    val bottomSheetHandler = remember { BottomSheetWrapper() }.handler()

    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Short delay so the title can take focus once the screen is laid out
    LaunchedEffect(Unit) {
        delay(50)
        // Focus is cleared before the request so the heading takes it rather than an element that
        // already holds focus.
        focusManager.clearFocus()
        focusRequester.requestFocus()
    }

    // The sheet shows whatever content the handler currently holds; while that is null, the sheet
    // lambda draws nothing.
    RrModalBottomSheetScaffold(
        modifier = Modifier.fillMaxSize(),
        state = bottomSheetHandler.state,
        sheetContent = { bottomSheetHandler.content.value?.invoke() },
        onBack = onBack,
    ) {
        // The background is applied before the padding, so the foreground colour also covers the
        // padded edges.
        Column(
            modifier = Modifier
                .background(RrTheme.colors.colorForeground)
                .padding(horizontal = 16.dp)
                .contentSafeAreaPadding()
        ) {
            // The focus requester and the heading semantics together make the title the first
            // element accessibility services announce.
            Text(
                stringResource(R.string.rrm_additional_information),
                style = RrTheme.typography.titleScreen,
                color = RrTheme.colors.colorTextPrimary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .focusRequester(focusRequester)
                    .semantics { heading() }
            )

            // The subtitle text comes from the dynamic strings under ADDITIONAL_INFO, not from a
            // resource.
            RrDynamicStringView(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .testId("transferAdditionalInfoTextViewSubtitle"),
                bo = dynamicStringState.get(DynamicStringReference.ADDITIONAL_INFO),
                style = RrTheme.typography.body,
            )

            // Phone and text configurations go through UiFieldRenderer, and their current value is
            // rebuilt from the field on every recomposition. Every other configuration goes
            // through RenderField and reports changes via onDropdownFieldUpdate.
            state.fields.forEach {
                if (it.config is InputField.Phone || it.config is InputField.Text) {
                    // Each change is wrapped into a new UiField with a freshly converted config
                    // before onFieldUpdate gets it. The field's fieldId becomes its test id, so
                    // duplicate ids give duplicate test tags.
                    UiFieldRenderer(
                        uiField = it.config.toBo().let { inputField ->
                            UiField(
                                inputField = inputField,
                                value = it.toOutputField().toBo()
                            )
                        },
                        handler = bottomSheetHandler,
                        onValueChange = { outputField ->
                            onFieldUpdate(
                                UiField(
                                    inputField = it.config.toBo(),
                                    value = outputField,
                                )
                            )
                        },
                        modifier = Modifier
                            .testId(it.config.fieldId)
                            .padding(bottom = 24.dp)
                    )
                } else {
                    // This path uses 16dp of bottom padding, against 24dp for the phone and text
                    // inputs.
                    RenderField(
                        modifier = Modifier.padding(bottom = 16.dp),
                        field = it,
                        handler = bottomSheetHandler,
                        onChange = onDropdownFieldUpdate
                    )
                }
            }
        }

        // The weight takes up the leftover space along the layout axis, which pushes the button to
        // the end of the scaffold content.
        Spacer(modifier = Modifier.weight(1f))

        // Only required fields can disable the button. One required invalid field disables it,
        // while invalid optional fields do not block it; if they are not empty, they are still
        // saved on continue. An empty field list leaves the button enabled.
        RrPrimaryButton(
            modifier = Modifier
                .padding(16.dp)
                .bottomSafeAreaPaddings()
                .testId("additionalInformationContinueButton"),
            onClick = onContinue,
            enabled = state.fields.none { it.config.isRequired && !it.isValid() },
        ) {
            text(stringResource(R.string.rrm_continue))
        }
    }
}

/**
 * Portrait preview with three identical required text fields. They share fieldId "ID", so their
 * test ids repeat. The callbacks do nothing, so typing in the preview does not change the state.
 */
@Preview(widthDp = 320, heightDp = 500)
@Composable
private fun PreviewAdditionalInformationView() {
    // Mocked fields
    val fields = listOf(
        Field(
            InputField.Text(
                fieldId = "ID",
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                name = "label"
            )
        ),
        Field(
            InputField.Text(
                fieldId = "ID",
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                name = "label"
            )
        ),
        Field(
            InputField.Text(
                fieldId = "ID",
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                name = "label"
            )
        )
    )

    // Only fields is set here; every other view state property keeps its default.
    val transferScreenState = AdditionalInformationViewState(
        fields = fields
    )

    // A fake analytics provider is supplied through the composition local so the preview has no
    // real analytics dependency.
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        TransferAdditionalInformationScreen(
            state = transferScreenState,
            dynamicStringState = DynamicStringViewModelState(
                strings = mapOf(
                    DynamicStringReference.ADDITIONAL_INFO to
                            DynamicStringBo(
                                id = "",
                                reference = DynamicStringReference.ADDITIONAL_INFO,
                                text = "Additional information is required to send GCash to Alex Sample in the United States."
                            )
                )
            ),
            onFieldUpdate = {},
            onDropdownFieldUpdate = { _, _ -> },
            onBack = {},
            onContinue = {}
        )
    }

}

/**
 * Landscape variant with the same data and the width and height swapped, to check how the layout
 * behaves when it is short and wide.
 */
@Preview(widthDp = 500, heightDp = 320)
@Composable
private fun PreviewAdditionalInformationViewLandscape() {
    // Mocked fields
    val fields = listOf(
        Field(
            InputField.Text(
                fieldId = "ID",
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                name = "label"
            )
        ),
        Field(
            InputField.Text(
                fieldId = "ID",
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                name = "label"
            )
        ),
        Field(
            InputField.Text(
                fieldId = "ID",
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                name = "label"
            )
        )
    )

    val transferScreenState = AdditionalInformationViewState(
        fields = fields
    )

    // Uses the same fake analytics wrapper, dynamic string and no-op callbacks as the portrait
    // preview.
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        TransferAdditionalInformationScreen(
            state = transferScreenState,
            dynamicStringState = DynamicStringViewModelState(
                strings = mapOf(
                    DynamicStringReference.ADDITIONAL_INFO to
                            DynamicStringBo(
                                id = "",
                                reference = DynamicStringReference.ADDITIONAL_INFO,
                                text = "Additional information is required to send GCash to Alex Sample in the United States."
                            )
                )
            ),
            onFieldUpdate = {},
            onDropdownFieldUpdate = { _, _ -> },
            onBack = {},
            onContinue = {}
        )
    }

}
