/*
 * Registers the bank-details destination in the navigation graph and runs a Compose screen where
 * the user either confirms a recipient bank account already on the transfer or fills in fields for
 * a new or edited one. bankDetailsScreen gets the view model from the shared factory and passes it
 * to BankDetailsRouter. The router collects the view model's state, initializes it once from the
 * global transfer state, and turns UI events into view model calls, analytics events and
 * ReadyRemitState updates. BankDetailsScreen holds only bottom-sheet state of its own and moves on
 * when the view model reports that the account was saved. Each forward step runs through a router
 * callback that stores the selected recipient in global state before calling onNavigate.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.field.InputField as DomainInputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.AnimatedReadyRemitErrorBanner
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.UiField
import com.calvovio.readyremit.sdk.core.ui.UiFieldRenderer
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.core.ui.components.button.RrGhostButton
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.TextDetailField
import com.calvovio.readyremit.sdk.new_arch.ui.form.BottomSheetWrapper
import com.calvovio.readyremit.sdk.new_arch.ui.form.RenderField
import com.calvovio.readyremit.sdk.utils.capitalize
import kotlinx.coroutines.delay
import unnamed.testId

/**
 * Adds the typed route to the caller's graph. onBack leaves the screen, and onNavigate is called
 * only after the router has written the chosen account and recipient into rrState.
 */
fun NavGraphBuilder.bankDetailsScreen(
    rrState: ReadyRemitState,
    onBack: () -> Unit,
    onNavigate: () -> Unit
) {
    // viewModel() inside a navigation composable is scoped to the back stack entry, so the same
    // BankDetailsViewModel survives recomposition and is cleared when the entry is popped.
    composable<RrDestination.BankDetailsScreen> {
        val viewModelFactory = LocalViewModelFactoryProvider.current
        val viewModel: BankDetailsViewModel = viewModel(factory = viewModelFactory)
        BankDetailsRouter(viewModel, rrState, onBack, onNavigate)
    }
}

/**
 * Connects the view model to the stateless screen. View model methods and analytics are called
 * here, and the global ReadyRemitState is written only here.
 */
@Composable
private fun BankDetailsRouter(
    viewModel: BankDetailsViewModel,
    rrState: ReadyRemitState,
    onBack: () -> Unit,
    onNavigate: () -> Unit
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The flow is collected with an initial false, so the screen cannot navigate before the view
    // model emits its first value.
    val accountCreatedOrUpdated by viewModel.accountCreatedOrUpdated.collectAsStateWithLifecycle(
        false
    )

    val analytics = LocalAnalyticsProvider.current
    // Keyed on Unit, so it runs each time this destination enters composition. It reads a snapshot
    // of the global transfer state at that moment, and any null link in the chain passes null to
    // initialize.
    LaunchedEffect(Unit) {
        val transferState = rrState.globalState.value.transferState
        val quote = transferState?.selectedQuote?.quote
        val recipientBo = transferState?.selectedRecipientBo
        val recipientAccountBo = transferState?.selectedRecipientAccountBo
        if (viewModel.initialize(
                recipientAccountBo,
                recipientBo,
                quote
            )
        ) {
            // The viewed event is tracked only when initialize returns true.
            analytics.trackEvent(MixpanelEvents.RECIPIENT_BANK_VIEWED.value)
        }
    }

    BankDetailsScreen(
        state,
        accountCreatedOrUpdated,
        onBack = {
            if (state.isInEditionMode) {
                // While the user is editing, back (both the system back and the scaffold's back)
                // leaves edit mode and stays on the screen instead of popping it.
                viewModel.backFromEditionMode()
            } else {
                analytics.trackEvent(MixpanelEvents.RECIPIENT_BANK_BACK_TAPPED.value)
                onBack()
            }
        },
        onChange = { field, value ->
            viewModel.onFieldChange(field, value)
        },
        onFieldUpdate = viewModel::onFieldUpdate,
        onSubmit = {
            analytics.trackEvent(MixpanelEvents.RECIPIENT_BANK_CONTINUE_TAPPED.value)
            if (state.accountFieldsHasNoChanges()) {
                // The account is read from viewModel.state.value rather than the captured state,
                // so it is the view model's current value at tap time.
                val localAccountBo = viewModel.state.value.tempAccountInEdition
                val updateBo = viewModel.updateLocalRecipient(viewModel.state.value.tempAccountInEdition)
                // The recipient is set even when updateLocalRecipient returns null. The account
                // and the recipient list are written only when both values are non-null.
                rrState.setSelectedTransferRecipient(updateBo)
                if (localAccountBo != null && updateBo != null) {
                    rrState.setSelectedTransferRecipientAccount(localAccountBo)
                    rrState.updateRecipient(updateBo)
                }
                onNavigate()
            } else {
                // When fields changed, no navigation happens here. A successful upsert flips
                // accountCreatedOrUpdated, and the screen's effect then calls goToNextScreen.
                viewModel.upsertRecipientAccount()
            }
        },
        goToNextScreen =  {
            val localAccountBo = viewModel.state.value.tempAccountInEdition
            val updateBo = viewModel.updateLocalRecipient(localAccountBo)
            rrState.setSelectedTransferRecipient(updateBo)
            if (localAccountBo != null && updateBo != null) {
                // Runs after a successful create or update. It stores the edited account and the
                // updated recipient the same way as the unchanged-submit path.
                rrState.setSelectedTransferRecipientAccount(localAccountBo)
                rrState.updateRecipient(updateBo)
            }
            onNavigate()
        },
        onChangeBtnClick = {
            analytics.trackEvent(MixpanelEvents.RECIPIENT_BANK_EDIT_TAPPED.value)
            viewModel.setEditionMode()
        },
        onRetry = {
            analytics.trackEvent(MixpanelEvents.RECIPIENT_BANK_ERROR_ACTION_TAPPED.value)
            if (state.accountFieldsHasNoChanges()) {
                // The retry path differs from submit. The account is stored whenever it is
                // non-null, and rrState.updateRecipient is not called.
                val localAccountBo = viewModel.state.value.tempAccountInEdition
                val updateBo = viewModel.updateLocalRecipient(viewModel.state.value.tempAccountInEdition)
                rrState.setSelectedTransferRecipient(updateBo)
                if (localAccountBo != null) {
                    rrState.setSelectedTransferRecipientAccount(localAccountBo)
                }
                onNavigate()
            } else {
                // With changed fields, a retry simply repeats the upsert that raised the error.
                viewModel.upsertRecipientAccount()
            }
        }
    )
}

/**
 * Stateless apart from the remembered bottom sheet. All actions go back through the lambdas, and
 * navigation is triggered when accountCreatedOrUpdated turns true.
 */
@Composable
internal fun BankDetailsScreen(
    state: BankDetailsViewState,
    accountCreatedOrUpdated: Boolean,
    onBack: () -> Unit,
    onChange: (field: Field, value: String) -> Unit,
    onFieldUpdate: (uiField: UiField) -> Unit,
    onSubmit: () -> Unit,
    goToNextScreen: () -> Unit,
    onChangeBtnClick: () -> Unit,
    onRetry: () -> Unit
) {
    // Remembered so the sheet state survives recomposition. The modal handler is passed to every
    // field renderer, which places picker content in it, and sheetContent shows that content.
    val bottomSheetWrapper = remember { BottomSheetWrapper() }
    val modal = bottomSheetWrapper.handler()

    // The accountCreatedOrUpdated effect is not restarted when the lambda changes, so this keeps
    // it calling the latest goToNextScreen rather than the one captured at launch.
    val currentGoToNextScreen by rememberUpdatedState(goToNextScreen)

    val focusManager = LocalFocusManager.current
    // Clears focus once, 50 ms after first composition, so the screen opens with no focused field.
    LaunchedEffect(Unit) {
        delay(50)
        focusManager.clearFocus()
    }

    BackHandler {
        onBack()
    }

    // Restarts whenever the flag changes. Only a true value navigates, and a change back to false
    // does nothing.
    LaunchedEffect(accountCreatedOrUpdated) {
        if (accountCreatedOrUpdated) {
            currentGoToNextScreen()
        }
    }

    RrModalBottomSheetScaffold(
        modifier = Modifier.fillMaxSize(),
        state = modal.state,
        onBack = onBack,
        sheetContent = { modal.content.value?.invoke() },
        onTopContent = {
            if (state.isLoading) {
                RrLoadingView()
            }
        }
    ) {
        Column(
            modifier = Modifier
                .background(RrTheme.colors.colorForeground)
                .padding(16.dp)
                .contentSafeAreaPadding()
        ) {
            val context = LocalContext.current
            // The banner is visible whenever state.error is non-null, and tapping it runs onRetry.
            AnimatedReadyRemitErrorBanner(
                modifier = Modifier.padding(bottom = 8.dp),
                visible = state.error != null,
                errorMessage = state.error.getMessage(context),
                onClick = onRetry
            )
            // Marked as a heading for accessibility services, and canFocus = false keeps keyboard
            // focus from stopping on static text.
            Text(
                text = stringResource(id = R.string.rrm_transfer_to_bank_account),
                modifier = Modifier
                    .fillMaxWidth()
                    .testId("bankDetailsTextViewTitle")
                    .padding(bottom = 16.dp)
                    .semantics {
                        heading()
                    }
                    .focusProperties {
                        canFocus = false
                    },
                style = RrTheme.typography.titleScreen,
                color = RrTheme.colors.colorTextPrimary
            )

            Text(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .testId("bankDetailsTextViewSubtitle")
                    .focusProperties {
                        canFocus = false
                    },
                text = stringResource(id = R.string.rrm_bank_inst),
                style = RrTheme.typography.body,
                color = RrTheme.colors.colorTextSecondary
            )
            // Loading shows neither the summary nor the form. The summary appears only when not
            // editing and an account exists, and the form appears otherwise. For example,
            // isLoading=false, isInEditionMode=false and tempAccountInEdition=null selects the
            // form. The !! below holds because, when not loading, this condition can only be true
            // if tempAccountInEdition is non-null.
            if (state.isLoading || (!state.isInEditionMode && state.tempAccountInEdition != null)){
                if (!state.isLoading) {
                    ExistingBankDetailsView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                        list = state.tempAccountInEdition!!.fields,
                        onChangeBtnClick = onChangeBtnClick
                    )
                }
            } else {
                // Phone and Text inputs go through the shared UiFieldRenderer with domain models,
                // and every other field type uses RenderField, which reports raw (Field, String)
                // changes.
                state.uiFields.forEach { field ->
                    if (field.config is InputField.Phone || field.config is InputField.Text) {
                        val modifier = Modifier
                            .testId(field.config.fieldId)
                            .padding(bottom = 16.dp)
                        // The current config and value are converted to domain models for
                        // rendering. Each change is wrapped again with the same converted config
                        // before it reaches onFieldUpdate.
                        UiFieldRenderer(modifier = modifier, uiField = field.let {
                            UiField(
                                inputField = it.config.toBo(),
                                value = it.toOutputField().toBo()
                            )
                        }, handler = modal, onValueChange = { uiField ->
                            onFieldUpdate(UiField(field.config.toBo(), uiField))
                        })
                    } else {
                        RenderField(
                            modifier = Modifier
                                .background(RrTheme.colors.colorForeground)
                                .padding(bottom = 16.dp),
                            field = field,
                            handler = modal,
                            onChange = onChange
                        )
                    }
                }
            }
        }
        // Takes the remaining vertical space so the button column is pushed to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier
                .bottomSafeAreaPaddings()
                .padding(horizontal = 16.dp)
        ) {
            // For example, with two required fields and one of them empty, the button stays
            // disabled unless accountFieldsHasNoChanges() is true. While loading, that second
            // condition is the only way to enable it.
            RrPrimaryButton(
                modifier = Modifier
                    .testId("bankDetailsButtonContinue")
                    .padding(
                        top = 24.dp,
                        bottom = 16.dp
                    ),
                onClick = onSubmit,
                // Enabled when every required field is filled in, or the existing account is unchanged
                enabled = (!state.isLoading && state.uiFields.none { it.config.isRequired && it.value.isEmpty() } && state.uiFields.isNotEmpty()) || state.accountFieldsHasNoChanges()
            ) {
                text(stringResource(id = R.string.rrm_continue))
            }
        }
    }
}

/**
 * Read-only summary of an existing account. It shows a divider, a title row with a Change button,
 * then the account's text fields.
 */
@Composable
private fun ExistingBankDetailsView(
    modifier: Modifier = Modifier,
    list: List<OutputField>,
    onChangeBtnClick: () -> Unit
) {
    Column(modifier = modifier) {
        HorizontalDivider(
            color = RrTheme.colors.colorDivider
        )
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(id = R.string.rrm_recipient_bank_details),
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.titleSection,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.TopStart)
            )
            // Tapping Change runs the router's setEditionMode path, which swaps this summary for
            // the editable form.
            RrGhostButton(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .testId("bankDetailsTextButtonChange")
                    .align(Alignment.TopEnd),
                onClick = onChangeBtnClick
            ) {
                text(stringResource(R.string.rrm_change))
            }
        }
        // Only OutputField.Text entries are shown. Dropdowns and every other output type produce
        // nothing.
        list.forEach { field ->
            when (field) {
                is OutputField.Dropdown -> Unit
                is OutputField.Text -> {
                    // A null name or value is shown as an empty string. The test id is the fixed
                    // prefix plus the capitalized field name, so a null name gives the bare
                    // prefix.
                    TextDetailField(Modifier, field.name?: "", field.stringValueFor() ?: "", "bankDetailsTextViewDetail"+(field.name?.capitalize()?: ""))
                }
                else -> Unit
            }
        }
    }
}
