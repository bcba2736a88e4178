/*
 * Registers a navigation destination with a form where the user picks a mobile wallet provider and
 * enters the wallet's phone number, then passes the created recipient account to the caller. The
 * route collects the view model's state and phone field together with the shared ReadyRemitState.
 * It seeds the view model once from the selected quote, recipient and account, and watches
 * flowFinished to store the new account globally and navigate. The screen keeps local copies of
 * the edited phone field and the chosen wallet. It sends them up through onContinue, or through
 * onPhoneUpdated once the view model raises the phone-changed popup.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.MobileWallet
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.lookUpField
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.UiField
import com.calvovio.readyremit.sdk.core.ui.model.toMultiplePhoneCodeCountries
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views.MobileWalletIcon
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import com.calvovio.readyremit.sdk.new_arch.ui.form.BottomSheetWrapper
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler
import kotlinx.coroutines.delay
import unnamed.testId

/**
 * The view model comes from the factory in LocalViewModelFactoryProvider, and viewModel() inside
 * composable ties it to this destination's back stack entry. onNavigate receives the account that
 * the flow created.
 */
fun NavGraphBuilder.mobileWalletDetailsScreen(
    rrState: ReadyRemitState,
    onNavigate: (recipient: RecipientAccountBo) -> Unit,
    onBack: () -> Unit
) = composable<RrDestination.MobileWalletDetailsScreen> {
    MobileWalletDetailsRoute(
        rrState = rrState,
        vm = viewModel(factory = LocalViewModelFactoryProvider.current),
        onFlowFinished = onNavigate,
        onBack = onBack
    )
}

/**
 * Connects the view model to the screen. It starts the view model once and reacts when the flow
 * finishes. Each user action becomes an analytics event followed by the matching view model call.
 */
@Composable
internal fun MobileWalletDetailsRoute(
    modifier: Modifier = Modifier,
    rrState: ReadyRemitState,
    vm: MobileWalletDetailsViewModel,
    onFlowFinished: (recipientAccount: RecipientAccountBo) -> Unit,
    onBack: () -> Unit,
) {
    val state by vm.state.collectAsStateWithLifecycle()
    val globalState by rrState.globalState.collectAsStateWithLifecycle()
    val uiField by vm.uiField.collectAsStateWithLifecycle()
    // The finish effect below is keyed only on state, so it would otherwise keep calling the
    // onFlowFinished captured at its first run. rememberUpdatedState makes it call the latest
    // lambda instead.
    val currentOnFinish by rememberUpdatedState(onFlowFinished)
    val analyticsProvider = LocalAnalyticsProvider.current

    // Keyed on vm, so this runs once per view model instance and not on every global state change;
    // globalState is read as it stands at that moment.
    LaunchedEffect(vm) {
        analyticsProvider.trackEvent(MixpanelEvents.MOBILE_WALLET_VIEWED.value)
        // Country and currency fall back to empty strings when no quote is selected. The provider
        // id comes first from the selected account's MOBILE_WALLET_PROVIDER field, if it is a
        // Dropdown. Only when that yields null does it use the walletProvider of the quote's
        // method, cast to TransferMethod.MOBILE_WALLET.
        vm.initialize(
            selectedCountryIso3Code = globalState.transferState?.selectedQuote?.quote?.destinationCountryISO3Code?.name
                ?: "",
            selectedCurrencyIso3Code = globalState.transferState?.selectedQuote?.quote?.destinationCurrencyISO3Code?.name
                ?: "",
            selectedRecipientId = globalState.transferState?.selectedRecipientBo?.recipientId,
            selectedAccountId = globalState.transferState?.selectedRecipientAccountBo?.recipientAccountId,
            selectedAccountWalletProviderId =
                (globalState.transferState
                    ?.selectedRecipientAccountBo
                    ?.fields
                    ?.lookUpField("MOBILE_WALLET_PROVIDER")
                        as? OutputField.Dropdown)
                    ?.value
                    ?: (globalState.transferState?.selectedQuote?.method
                            as TransferMethod.MOBILE_WALLET)
                        .walletProvider
                        ?.id,
            availableCountries = globalState.availableCountries.toMultiplePhoneCodeCountries(),
            phoneNumberData = getPhoneNumberDate(globalState)
        )
    }

    // Keyed on the whole state, so it re-runs on every emitted state. The flowFinished check and
    // the reset afterwards keep one finished flow from being handled twice. If flowFinished is
    // true but createdAccount is null, nothing happens and the flag stays set.
    LaunchedEffect(state) {
        if (state.flowFinished) {
            state.createdAccount?.let { createdAccount ->
                rrState.addRecipientAccount(recipientId = state.recipientId ?: "", createdAccount)
                rrState.setSelectedTransferRecipientAccount(createdAccount)
                // Navigation runs before the reset, with the account passed to the latest
                // onFlowFinished.
                currentOnFinish(createdAccount)
                // Without the reset, any later state emission that still had flowFinished set
                // would add the account and navigate again.
                vm.resetFlowFinished()
            }
        }
    }

    // Back first clears the selected transfer recipient account in the shared state, then logs the
    // event, then leaves. Each other callback logs its event before calling the view model.
    MobileWalletDetailsScreen(
        modifier = modifier
            .navigationBarsPadding()
            .fillMaxSize()
            .background(RrTheme.colors.colorForeground),
        state = state,
        field = uiField,
        onBack = {
            rrState.setSelectedTransferRecipientAccount(null)
            analyticsProvider.trackEvent(MixpanelEvents.MOBILE_WALLET_BACK_TAPPED.value)
            onBack()
        },
        onPhoneUpdateCancelled = {
            analyticsProvider.trackEvent(MixpanelEvents.MOBILE_WALLET_WALLET_PHONE_UPDATE_CANCELLED.value)
            vm.onCancelPhoneNumberPopup()
        },
        onPhoneUpdated = { phoneData, mobileWalletUiModel ->
            analyticsProvider.trackEvent(MixpanelEvents.MOBILE_WALLET_WALLET_PHONE_UPDATED.value)
            vm.onContinueWithPhoneNumberUpdated(
                phoneNumberData = phoneData,
                mobileWalletUiModel = mobileWalletUiModel,
            )
        },
        onContinue = { phoneData, mobileWalletUiModel ->
            analyticsProvider.trackEvent(MixpanelEvents.MOBILE_WALLET_WALLET_CONTINUE_TAPPED.value)
            vm.onContinue(
                phoneNumberData = phoneData,
                mobileWalletUiModel = mobileWalletUiModel,
            )
        }
    )
}

/**
 * Looks up phone data in this order: the selected account's PHONE_NUMBER field, then the selected
 * recipient's PHONE_NUMBER field, then an empty PhoneData with code 0, an empty number and
 * CountryIso3Code.UNKNOWN. For example, if the account has no phone field but the recipient has
 * one, the recipient's number is used. A field that exists but is not an OutputField.Phone counts
 * as missing because of the as? cast.
 */
private fun getPhoneNumberDate(globalState: ReadyRemitState.GlobalState): OutputField.Phone.PhoneData {
    return (globalState.transferState
        ?.selectedRecipientAccountBo
        ?.fields
        ?.lookUpField("PHONE_NUMBER") as? OutputField.Phone)?.value
        ?: (globalState.transferState
?.selectedRecipientBo
?.fields
?.lookUpField("PHONE_NUMBER") as? OutputField.Phone)?.value
        ?: OutputField.Phone.PhoneData(0, "", CountryIso3Code.UNKNOWN)
}

/**
 * Keeps the screen's local UI state, the editable phone field and the chosen wallet, and renders
 * the content inside a bottom sheet wrapper. The phone-update popup is drawn above the content
 * whenever the state asks for it.
 */
@Composable
private fun MobileWalletDetailsScreen(
    modifier: Modifier = Modifier,
    state: MobileWalletDetailsState,
    field: UiField,
    onBack: () -> Unit,
    onPhoneUpdateCancelled: () -> Unit,
    onPhoneUpdated: (phoneNumber: OutputField.Phone, selectedWallet: MobileWalletUiModel) -> Unit,
    onContinue: (
        phoneData: OutputField.Phone,
        selectedMobileWallet: MobileWalletUiModel
    ) -> Unit,
) {
    val analyticsProvider = LocalAnalyticsProvider.current

    // The wrapper is remembered, so its sheet state survives recomposition. Its handler is passed
    // to the content.
    val sheetWrapper = remember { BottomSheetWrapper() }
    val sheetHandler = sheetWrapper.handler()

    // Keyed on field: local phone edits live here until the view model emits a new field, which
    // replaces them.
    var uiField by remember(field) { mutableStateOf(field) }
    // Keyed on availableWallets. It starts from the wallet flagged isSelected, or null if none is
    // flagged. It resets whenever a new list arrives, so picks made in between exist only here
    // until they are sent up.
    var selectedMobileWallet by remember(state.availableWallets) {
        mutableStateOf(state.availableWallets.firstOrNull { it.isSelected })
    }

    // System back uses the same onBack as the top bar, so both clear the selected account and log
    // the back event.
    BackHandler(
        onBack = onBack
    )

    // The sheet content is read from the handler's state on each recomposition.
    sheetWrapper.Wrapper(
        state = sheetHandler.state,
        sheetContent = sheetHandler.content.value
    ) {

        // Phone edits replace only the value of the local UiField and keep its inputField. Wallet
        // picks update only the local selection.
        MobileWalletDetailsScreenContent(
            modifier = modifier,
            state = state,
            field = uiField,
            selectedMobileWallet = selectedMobileWallet,
            sheetHandler = sheetHandler,
            onWalletSelected = { selectedMobileWallet = it },
            onBack = onBack,
            onContinueTap = onContinue,
            onPhoneFieldChange = { updatedPhone ->
                uiField = uiField.copy(value = updatedPhone)
            }
        )

        // Continue with a changed phone number asks first whether to update the wallet's number.
        if (state.isShowingPhoneChangedPopup) {
            // Confirm sends the locally edited phone and the selected wallet. If the field value
            // is not a Phone or no wallet is chosen, confirm does nothing, and the popup stays
            // until the state changes.
            UpdatePhoneNumberPopup(
                onCancel = onPhoneUpdateCancelled,
                onConfirm = {
                    val phone = uiField.value as? OutputField.Phone
                    val wallet = selectedMobileWallet
                    if (phone != null && wallet != null) onPhoneUpdated(phone, wallet)
                }
            )
        }
    }
}

/**
 * Shows a centred loader while state.isLoading is true, and otherwise the form. The focus
 * requester is attached only inside the form.
 */
@Composable
private fun MobileWalletDetailsScreenContent(
    modifier: Modifier = Modifier,
    state: MobileWalletDetailsState,
    field: UiField,
    selectedMobileWallet: MobileWalletUiModel?,
    sheetHandler: IBottomSheetHandler,
    onWalletSelected: (MobileWalletUiModel) -> Unit,
    onBack: () -> Unit,
    onContinueTap: (
        phoneData: OutputField.Phone,
        selectedMobileWallet: MobileWalletUiModel
    ) -> Unit,
    onPhoneFieldChange: (OutputField.Phone) -> Unit,
) {
    val analyticsProvider = LocalAnalyticsProvider.current
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // The short delay lets the layout attach the focus requester before focus is requested.
    // Clearing focus first drops any focus left over from the previous screen. This runs whenever
    // loading ends and the form is shown, since the requester is attached only to the form.
    LaunchedEffect(state.isLoading) {
        if (state.isLoading) return@LaunchedEffect
        delay(50)
        focusManager.clearFocus()
        focusRequester.requestFocus()
    }
    Scaffold(
        modifier = modifier,
        backgroundColor = RrTheme.colors.colorBackground,
        topBar = {
            TopBar(
                modifier = Modifier.background(RrTheme.colors.colorForeground),
                onClickBack = onBack
            )
        },
    ) { padding ->
        if (state.isLoading) {
            // The loader fills the whole Scaffold body and replaces the form entirely.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                RrLoadingView()
            }
        } else {
            // BoxWithConstraints passes its scope as this. MobileWalletDetailsBoxContent returns
            // something callable with that scope, and invoke(this) runs it at once so the form can
            // read the available size.
            BoxWithConstraints {
                MobileWalletDetailsBoxContent(
                    state = state,
                    existingUiField = field,
                    selectedWallet = selectedMobileWallet,
                    onContinueTap = onContinueTap,
                    focusRequester = focusRequester,
                    onWalletSelected = onWalletSelected,
                    analyticsProvider = analyticsProvider,
                    bottomSheetHandler = sheetHandler,
                    onPhoneFieldChange = onPhoneFieldChange,
                ).invoke(this)
            }

        }
    }

}


/**
 * A labelled provider picker. The label is the dropdown's name, or a default string when no
 * dropdown is given. A box shows the selected provider's name and icon, and a menu lists every
 * provider. When disabled, the box takes no taps and shows no arrow.
 */
@Composable
internal fun WalletProviderDropdown(
    modifier: Modifier = Modifier,
    dropdown: InputField.Dropdown? = null,
    walletProviders: List<MobileWalletUiModel>,
    selectedProvider: MobileWalletUiModel?,
    enabled: Boolean = true,
    onProviderSelected: (MobileWalletUiModel) -> Unit,
) {
    // expanded is local to this composable. A pick leaves through onProviderSelected and comes
    // back only as a new selectedProvider.
    var expanded by remember { mutableStateOf(false) }
    // The two colours swap with enabled: transparent fill with the input border when enabled,
    // background fill with an invisible border when disabled.
    val containerColor = if (enabled) Color.Transparent else RrTheme.colors.colorBackground
    val borderColor = if (!enabled) Color.Transparent else RrTheme.colors.inputBorderColor
    val analyticsProvider = LocalAnalyticsProvider.current
    Column(modifier = modifier) {
        Text(
            text = dropdown?.name ?: stringResource(id = R.string.rrm_mobile_wallet),
            modifier = Modifier.padding(bottom = 4.dp),
            color = RrTheme.colors.colorTextSecondary,
            style = RrTheme.typography.bodySmall,
        )

        // clickable comes after background and border but before the padding, so the padded area
        // is also tappable.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .testId("mobileWalletDropdown")
                .fillMaxWidth()
                .background(containerColor, RoundedCornerShape(10.dp))
                .border(1.dp, borderColor, RoundedCornerShape(10.dp))
                .then(
                    if (enabled) Modifier.clickable {
                        // Every tap is logged, whether it opens or closes the menu.
                        analyticsProvider.trackEvent(MixpanelEvents.MOBILE_WALLET_WALLET_DROPDOWN_TAPPED.value)
                        expanded = !expanded
                    } else Modifier
                )
                .padding(horizontal = 16.dp)
                .padding(vertical = 8.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With nothing selected the text is empty, and the weight keeps the icon slot at
                // the end.
                Text(
                    text = selectedProvider?.mobileWallet?.name ?: "",
                    modifier = Modifier.weight(1f),
                    color = RrTheme.colors.colorTextPrimary,
                    style = RrTheme.typography.body
                )
                // A 48 dp spacer takes the icon's place when nothing is selected, so the box keeps
                // the same height either way.
                selectedProvider?.let { wallet ->
                    MobileWalletIcon(
                        modifier = Modifier.size(48.dp),
                        mobileWalletId = wallet.mobileWallet.id
                    )
                } ?: run {
                    Spacer(modifier = Modifier.size(48.dp))
                }

                if (enabled) {
                    // The arrow points up while the menu is open and down while it is closed.
                    Icon(
                        painter = if (expanded) painterResource(id = R.drawable.ic_dropdown_arrow_up) else painterResource(
                            id = R.drawable.ic_dropdown_arrow_down
                        ),
                        contentDescription = null,
                        tint = RrTheme.colors.colorTextSecondary
                    )
                }

            }

        }

        // Dropdown Menu Items
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .background(RrTheme.colors.colorForeground)
        ) {
            // Tapping an item reports it and closes the menu; the menu never changes
            // selectedProvider itself.
            walletProviders.forEachIndexed { index, wallet ->
                Column {
                    DropdownMenuItem(
                        onClick = {
                            onProviderSelected(wallet)
                            expanded = false
                        },
                        modifier = Modifier
                            .background(RrTheme.colors.colorForeground)
                            .padding(16.dp),
                        content = {
                            Text(
                                text = wallet.mobileWallet.name,
                                modifier = Modifier.weight(1f),
                                color = RrTheme.colors.colorTextPrimary,
                                style = RrTheme.typography.body
                            )
                            MobileWalletIcon(
                                modifier = Modifier.size(48.dp),
                                mobileWalletId = wallet.mobileWallet.id
                            )
                        }
                    )

                    // Dividers go only between items. With three providers two are drawn, and with
                    // one provider none.
                    if (index != walletProviders.lastIndex) {
                        Divider(color = RrTheme.colors.colorDivider)
                    }
                }
            }
        }
    }
}

/**
 * Portrait preview with three unselected wallets and an empty phone. Its onContinue rewrites the
 * preview state instead of calling a view model.
 */
@Preview(widthDp = 320, heightDp = 640)
@Composable
private fun MobileWalletDetailsScreenPreview() {
    // Kept in remembered mutable state so onContinue can replace it and trigger recomposition.
    val mobileWalletDetailsStateMutableState = remember {
        mutableStateOf(
            MobileWalletDetailsState(
                isLoading = false,
                availableWallets = listOf(
                    MobileWalletUiModel(
                        mobileWallet = MobileWallet(id = "PH010197", name = "Maya"),
                        isSelected = false
                    ),
                    MobileWalletUiModel(
                        mobileWallet = MobileWallet(id = "PH010198", name = "GCash"),
                        isSelected = false
                    ),
                    MobileWalletUiModel(
                        mobileWallet = MobileWallet(id = "PH010199", name = "DCPay"),
                        isSelected = false
                    )
                )
            )
        )
    }

    // The screen and its dropdown read LocalAnalyticsProvider.current, so the preview supplies a
    // fake provider.
    CompositionLocalProvider(
        LocalAnalyticsProvider provides UiFakeAnalyticsProvider(),
    ) {
        MobileWalletDetailsScreen(
            modifier = Modifier
                .fillMaxSize()
                .background(RrTheme.colors.colorBackground),
            state = mobileWalletDetailsStateMutableState.value,
            field = UiField(
                inputField = InputField.Phone(
                    id = "",
                    name = "Mobile wallet Phone Number",
                    visibility = InputField.Visibility.SHOW_AND_REQUIRED
                ),
                value = OutputField.Phone(
                    id = "",
                    name = "",
                    value = OutputField.Phone.PhoneData(0, "", CountryIso3Code.UNKNOWN)
                )
            ),
            onBack = {},
            onPhoneUpdateCancelled = {},
            onPhoneUpdated = { _, _ -> },
            onContinue = { phone, mobileWalletUiModel ->
                mobileWalletDetailsStateMutableState.value =
                    mobileWalletDetailsStateMutableState.value.copy(
                        availableWallets = mobileWalletDetailsStateMutableState.value.availableWallets.map {
                            // Only the wallet whose id matches the continued one is flagged.
                            // Continuing with the second wallet gives false, true, false. The new
                            // list re-keys the screen's remembered selection, which then picks
                            // that wallet.
                            it.copy(
                                isSelected = it.mobileWallet.id == mobileWalletUiModel.mobileWallet.id
                            )
                        },
                        phoneData = phone.value
                    )
            })
    }
}

/**
 * Same setup as the portrait preview at a 640 by 320 landscape size.
 */
@Preview(widthDp = 640, heightDp = 320)
@Composable
private fun MobileWalletDetailsScreenPreviewLandscape() {
    val mobileWalletDetailsStateMutableState = remember {
        mutableStateOf(
            MobileWalletDetailsState(
                isLoading = false,
                availableWallets = listOf(
                    MobileWalletUiModel(
                        mobileWallet = MobileWallet(id = "PH010197", name = "Maya"),
                        isSelected = false
                    ),
                    MobileWalletUiModel(
                        mobileWallet = MobileWallet(id = "PH010198", name = "GCash"),
                        isSelected = false
                    ),
                    MobileWalletUiModel(
                        mobileWallet = MobileWallet(id = "PH010199", name = "DCPay"),
                        isSelected = false
                    )
                )
            )
        )
    }

    // A fake analytics provider again, for the same reason as in the portrait preview.
    CompositionLocalProvider(
        LocalAnalyticsProvider provides UiFakeAnalyticsProvider(),
    ) {
        MobileWalletDetailsScreen(
            modifier = Modifier
                .fillMaxSize()
                .background(RrTheme.colors.colorBackground),
            state = mobileWalletDetailsStateMutableState.value,
            field = UiField(
                inputField = InputField.Phone(
                    id = "",
                    name = "Mobile wallet Phone Number",
                    visibility = InputField.Visibility.SHOW_AND_REQUIRED
                ),
                value = OutputField.Phone(
                    id = "",
                    name = "",
                    value = OutputField.Phone.PhoneData(0, "", CountryIso3Code.UNKNOWN)
                )
            ),
            onBack = {},
            onPhoneUpdateCancelled = {},
            onPhoneUpdated = { _, _ -> },
            onContinue = { phone, mobileWalletUiModel ->
                mobileWalletDetailsStateMutableState.value =
                    mobileWalletDetailsStateMutableState.value.copy(
                        availableWallets = mobileWalletDetailsStateMutableState.value.availableWallets.map {
                            // Same match-by-id rule as the portrait preview, so exactly one wallet
                            // ends up flagged after Continue.
                            it.copy(
                                isSelected = it.mobileWallet.id == mobileWalletUiModel.mobileWallet.id
                            )
                        },
                        phoneData = phone.value
                    )
            })
    }
}
