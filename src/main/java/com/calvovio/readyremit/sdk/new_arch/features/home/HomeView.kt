/*
 * Builds the SDK's home screen in Compose and registers it as a navigation destination. homeScreen
 * wraps each navigation callback so that it sends an analytics event first. It passes them to
 * HomeScreenRoute, which collects the shared ReadyRemitState and the HomeViewModel flows, starts
 * the transfer-history load, and writes policy acceptance and the loaded list back into the shared
 * state. HomeScreen draws a modal bottom sheet scaffold around a transfer history list. The list
 * header holds the start-transfer block, the menu, the recipients row and an optional disclaimer.
 * Until policies are accepted, every action in that header toggles the accept-policies sheet
 * instead of navigating; the kind of sheet shown lives in a saveable variable restored through a
 * string saver.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.calvovio.readyremit.sdk.HomeScreenContent
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.asString
import com.calvovio.readyremit.sdk.core.ui.components.RrDynamicStringView
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.model.generateUiSubTitle
import com.calvovio.readyremit.sdk.core.ui.model.generateUiTitle
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.testId

/**
 * Adds the Home destination to the graph. Every callback it receives is replaced by a wrapper
 * before it reaches the route, except onLeaveSdk.
 */
fun NavGraphBuilder.homeScreen(
    rrState: ReadyRemitState,
    viewModelStoreOwner: ViewModelStoreOwner,
    onClickStartTransfer: () -> Unit,
    onLeaveSdk: () -> Unit,
    onTransferHistoryClick: () -> Unit,
    onPendingTransfersClick: () -> Unit,
    onAftPaymentMethodsClick: () -> Unit,
    onClickRecipientList: () -> Unit,
){
    composable<RrDestination.Home> {
        // Read inside the destination's composable content so that the wrappers below capture the
        // provider from the current composition.
        val analyticsProvider = LocalAnalyticsProvider.current
        // Scoped to the given viewModelStoreOwner rather than to the destination's back stack
        // entry, so this call returns whatever HomeViewModel instance that owner already holds.
        val vm = viewModel<HomeViewModel>(viewModelStoreOwner = viewModelStoreOwner)

        val rrState = rrState

        // Each wrapper sends its analytics event before calling the navigation callback, so the
        // event is recorded before the screen is left.
        val onStartTransfer = {
            analyticsProvider.trackEvent(MixpanelEvents.START_TRANSFER_TAPPED.value)
            onClickStartTransfer()
        }

        val onTransferHistory = {
            analyticsProvider.trackEvent(MixpanelEvents.TRANSFER_HISTORY_LIST_TAPPED.value)
            onTransferHistoryClick()
        }

        val onPendingTransfers = {
            analyticsProvider.trackEvent(MixpanelEvents.PENDING_TRANSFERS_LIST_TAPPED.value)
            onPendingTransfersClick()
        }

        val onAftPaymentMethods = {
            analyticsProvider.trackEvent(MixpanelEvents.PAYMENT_METHODS_TAPPED.value)
            onAftPaymentMethodsClick()
        }

        val onRecipientList = {
            analyticsProvider.trackEvent(MixpanelEvents.RECIPIENTS_TAPPED.value)
            onClickRecipientList()
        }

        // Forwards any event name unchanged; the screen uses it for events it raises itself, such
        // as the view and back taps.
        val trackEvent = { event: String ->
            analyticsProvider.trackEvent(event)
        }

        // Arguments are passed by position in HomeScreenRoute's parameter order. Several share the
        // type () -> Unit, so reordering either list would swap callbacks without a compile error.
        HomeScreenRoute(
            Modifier.fillMaxSize(),
            vm,
            rrState,
            onStartTransfer,
            onLeaveSdk,
            onTransferHistory,
            onPendingTransfers,
            onAftPaymentMethods,
            onRecipientList,
            trackEvent
        )
    }
}

/**
 * Connects the view model and the shared ReadyRemitState to the stateless HomeScreen and keeps the
 * two states in step through the effects below.
 */
@Composable
internal fun HomeScreenRoute(
    modifier: Modifier = Modifier,
    vm: HomeViewModel,
    rrState: ReadyRemitState,
    onClickStartTransfer: () -> Unit,
    onLeaveSdk: () -> Unit,
    onTransferHistoryClick: () -> Unit,
    onPendingTransfersClick: () -> Unit,
    onAftPaymentMethodsClick: () -> Unit,
    onClickRecipientList: () -> Unit,
    trackAnalyticsEvent : (String) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value.
    val globalState by rrState.globalState.collectAsStateWithLifecycle()
    val state by vm.state.collectAsStateWithLifecycle()
    val dynamicState by vm.dynamicStringState.collectAsStateWithLifecycle()

    val hasAcceptedAllPolicies = state.policiesAccepted

    // Keyed on the flag, so this effect reruns only when acceptance changes. Only true is
    // forwarded; a false value never clears the shared flag.
    LaunchedEffect(hasAcceptedAllPolicies) {
        if (state.policiesAccepted) {
            rrState.setIfHasAcceptedAllPolicies(true)
        }
    }

    // The key is compared by equality, so the shared state is updated each time the view model
    // publishes a different list.
    LaunchedEffect(state.transferList) { rrState.setTransferHistoryList(state.transferList) }

    // Keyed on vm, so the load runs once each time the screen enters composition with that view
    // model, including on return to Home. It reads globalState as it is when the effect starts;
    // later sender changes do not restart it.
    LaunchedEffect(vm) {
        // With no logged sender, the second argument falls back to false.
        vm.getTransferHistory(
            globalState.loggedSender,
            globalState.loggedSender?.hasAftEnabled() ?: false,
            globalState.singleMethod
        )
    }

    // The Unit key fires once per entry into composition, so each visit to Home records a view
    // event.
    LaunchedEffect(Unit) {
        trackAnalyticsEvent(MixpanelEvents.HOME_VIEWED.value)
    }

    // The policy gate uses the shared flag, not the view model's, so actions stay blocked until
    // the effect above has written true into the shared state. Back clears the shared state before
    // leaving the SDK.
    HomeScreen(
        modifier = modifier,
        state = state,
        dynamicStringState = dynamicState,
        homeScreenContent = globalState.homeScreenContent,
        loggedSenderDetails = globalState.loggedSender,
        onClickStartTransfer = onClickStartTransfer,
        onClickRecipientList = onClickRecipientList,
        onBack = {
            trackAnalyticsEvent(MixpanelEvents.HOME_BACK_TAPPED.value)
            rrState.clearState()
            onLeaveSdk()
        },
        hasAcceptedAllPolicies = globalState.hasAcceptedPolicies,
        onAcceptAllPolicies = { vm.acceptAllPolicies()},
        onMenuItemClick = { homeViewMenuItem ->
            when (homeViewMenuItem) {
                is HomeViewMenuItem.TransferHistory -> onTransferHistoryClick()
                is HomeViewMenuItem.PendingTransfers -> onPendingTransfersClick()
                is HomeViewMenuItem.PaymentMethods -> onAftPaymentMethodsClick()
            }
        },
        trackAnalyticsEvent = trackAnalyticsEvent,
    )
}

// Stores the sheet type as a string so it survives state restoration
private val homeBottomSheetSaver = Saver<HomeBottomSheet, String>(
    save = {
        when (it) {
            // Only the ViewPolicies case carries data. Its URL is appended after the prefix.
            HomeBottomSheet.None -> "None"
            HomeBottomSheet.AcceptPolicies -> "AcceptPolicies"
            is HomeBottomSheet.ViewPolicies -> "ViewPolicies:${it.url}"
        }
    },
    restore = {
        when {
            // AcceptPolicies must match exactly; any unknown or empty string falls to None.
            it == "AcceptPolicies" -> HomeBottomSheet.AcceptPolicies
            // removePrefix strips only the leading tag, so a URL containing colons survives. For
            // example, ViewPolicies("a:b") saves as "ViewPolicies:a:b" and restores with url
            // "a:b".
            it.startsWith("ViewPolicies:") -> HomeBottomSheet.ViewPolicies(it.removePrefix("ViewPolicies:"))
            else -> HomeBottomSheet.None
        }
    },
)

/**
 * Takes all data and callbacks from the caller and keeps only the sheet's own state, which lets
 * the preview render it with default values.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
internal fun HomeScreen(
    modifier: Modifier = Modifier,
    state: HomeViewState,
    dynamicStringState: DynamicStringViewModelState,
    homeScreenContent: HomeScreenContent,
    loggedSenderDetails: SenderDetailsBo?,
    onClickStartTransfer: () -> Unit,
    onClickRecipientList: () -> Unit,
    onBack: () -> Unit,
    hasAcceptedAllPolicies: Boolean,
    onAcceptAllPolicies: () -> Unit,
    onMenuItemClick: (HomeViewMenuItem) -> Unit,
    trackAnalyticsEvent: (String) -> Unit,
) {
    // Tied to this composition; sheet animations launched here are cancelled when the screen
    // leaves.
    val scope = rememberCoroutineScope()

    // What the sheet shows (sheetType) is kept apart from whether it is visible
    // (bottomSheetState). The code sets the type before showing the sheet and resets it only after
    // hiding it.
    var sheetType by rememberSaveable(stateSaver = homeBottomSheetSaver) {
        mutableStateOf<HomeBottomSheet>(HomeBottomSheet.None)
    }

    // With skipHalfExpanded set, show() moves straight from hidden to expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Read directly here for the accept tap, while the other events in this function go through
    // trackAnalyticsEvent.
    val analyticsProvider = LocalAnalyticsProvider.current

    // Runs on first composition and whenever acceptance changes. It returns early once policies
    // are accepted or when no sender is logged in, so the preview, which passes null, never opens
    // the sheet.
    LaunchedEffect(hasAcceptedAllPolicies) {
        if (hasAcceptedAllPolicies || loggedSenderDetails == null) return@LaunchedEffect
        sheetType = HomeBottomSheet.AcceptPolicies
        // Waits 400 ms after setting the type before animating the sheet open. If the screen
        // leaves composition during the wait, the effect is cancelled and show() never runs.
        delay(400)
        bottomSheetState.show()
    }

    // Toggles the policies sheet when the user interacts before accepting the policies
    fun onNotAcceptedPoliciesGestureDetected() {
        scope.launch {
            // Toggles on the current visibility. Only closing is tracked as an analytics event;
            // opening is not.
            if (bottomSheetState.isVisible) {
                trackAnalyticsEvent(MixpanelEvents.POLICIES_SHEET_CLOSED.value)
                bottomSheetState.hide()
            } else {
                bottomSheetState.show()
            }
        }
    }

    // Sheet gestures are disabled while ViewPolicies is shown, so that sheet closes only through
    // its own button's onClick.
    RrModalBottomSheetScaffold(
        modifier = modifier,
        state = bottomSheetState,
        sheetGesturesEnabled = sheetType !is HomeBottomSheet.ViewPolicies,
        sheetContent = {
            when (sheetType) {
                is HomeBottomSheet.AcceptPolicies -> {
                    // Even while sheetType is still AcceptPolicies, nothing renders once policies
                    // are accepted, so the sheet body becomes empty.
                    if (!hasAcceptedAllPolicies) {
                        BottomSheetAdviseNotAcceptedPoliciesView(
                            dynamicStringState = dynamicStringState,
                            onUrlClicked = {},
                            modifier = Modifier.navigationBarsPadding(),
                            onAcceptAllClick = {
                                analyticsProvider.trackEvent(MixpanelEvents.POLICIES_ACCEPTED.value)

                                onAcceptAllPolicies()
                                scope.launch {
                                    // The view model is told first. The sheet is then hidden if
                                    // visible, and the type is cleared only after hide() returns
                                    // and a further 200 ms pass.
                                    if (bottomSheetState.isVisible) {
                                        bottomSheetState.hide()
                                    }
                                    delay(200)
                                    sheetType = HomeBottomSheet.None
                                }
                            },
                        )
                    }
                }
                is HomeBottomSheet.None -> {}
                is HomeBottomSheet.ViewPolicies -> {
                    // The cast is needed because sheetType is a delegated var, which Kotlin cannot
                    // smart-cast after the when check.
                    PrivacyDisclaimerView(
                        url = (sheetType as HomeBottomSheet.ViewPolicies).url,
                        onClick = {
                            scope.launch {
                                // Uses the same close order as the accept path: hide if visible,
                                // wait 200 ms, then reset the type to None.
                                if (bottomSheetState.isVisible) {
                                    bottomSheetState.hide()
                                }
                                delay(200)
                                sheetType = HomeBottomSheet.None
                            }
                        }
                    )
                }
            }
        },
        onBack = {
            sheetType = HomeBottomSheet.None
            onBack()
        },
        stickyTopBar = true,
    ) {
        // Fills the scaffold's content slot with a foreground-coloured column that holds only the
        // list.
        Column(
            modifier = Modifier.fillMaxSize()
                .background(RrTheme.colors.colorForeground),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // All home content is placed in the list's header, so it scrolls together with the
            // history rows. weight(1f) gives the list all remaining height.
            RrTransfersHistoryList(
                modifier = Modifier.fillMaxWidth().weight(1f).testId("transferHistoryList").semantics { heading() },
                list = state.transferList,
                trackAnalyticsEvent = trackAnalyticsEvent,
                header = {
                    item {
                        val list = state.homeMenuItems

                        // This block, the menu and the recipients row are all gated on the shared
                        // acceptance flag. Before acceptance, their taps toggle the policies
                        // sheet.
                        TransferBlock(
                            homeScreenContent = homeScreenContent,
                            onClickStartTransfer = {
                                if (hasAcceptedAllPolicies) onClickStartTransfer()
                                else onNotAcceptedPoliciesGestureDetected()
                            }
                        )
                        HomeMenu(
                            list = list,
                            onClick = { item ->
                                if (hasAcceptedAllPolicies) onMenuItemClick(item)
                                else onNotAcceptedPoliciesGestureDetected()
                            }
                        )
                        RecipientList(
                            onClick = {
                                if (hasAcceptedAllPolicies) onClickRecipientList()
                                else onNotAcceptedPoliciesGestureDetected()
                            }
                        )

                        // The disclaimer only shows when the home string has been fetched.
                        dynamicStringState[DynamicStringReference.HOME]?.let { content ->
                            Disclaimer(bo = content)
                        }
                        // Adds 16 dp of space before the section title that sits above the history
                        // rows.
                        Spacer(modifier = Modifier.size(16.dp))
                        Text(
                            text = stringResource(id = R.string.rrm_transfers_history_title),
                            modifier = Modifier.padding(horizontal = 24.dp).padding(bottom = 16.dp).semantics { heading() },
                            color = RrTheme.colors.colorTextPrimary,
                            style = RrTheme.typography.titleSection,
                        )
                    }
                }
            )
        }
    }
}

/**
 * Draws the menu items from the view model's list with a divider between neighbours.
 */
@Composable
private fun HomeMenu(
    modifier: Modifier = Modifier,
    list: ArrayList<HomeViewMenuItem>,
    onClick: (HomeViewMenuItem) -> Unit,
) {
    Column(
        modifier = modifier
            .padding(vertical = 16.dp)
            .background(RrTheme.colors.colorForeground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The test tag is the localized item title, so tags change with the device language.
        list.forEach { item: HomeViewMenuItem ->
            RenderHomeMenuItem(
                modifier = Modifier.fillMaxWidth().contentSafeAreaPadding().testId(item.title.asString(LocalContext.current)),
                homeViewMenuItem = item,
                onClick = onClick,
            )
            // Uses equals against the last element. With items A, B, C, dividers follow A and B
            // only; any earlier item equal to the last one would also lose its divider.
            if (item != list.last())
                HorizontalDivider(modifier = Modifier.contentSafeAreaPadding().padding(horizontal = 16.dp), color = RrTheme.colors.colorDivider)
        }
    }
}

@Composable
fun RenderHomeMenuItem(
    modifier: Modifier = Modifier,
    homeViewMenuItem: HomeViewMenuItem,
    onClick: (HomeViewMenuItem) -> Unit
) {
    // The whole row is clickable without a ripple and reports back the item that was tapped.
    Box(
        modifier = modifier.clickableWithoutRipple { onClick(homeViewMenuItem) },
    ) {
        Row(
            modifier = Modifier.padding(24.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = homeViewMenuItem.title.asString(LocalContext.current),
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.body
            )

            // PaymentMethods shows an empty string instead of a count. The text still takes
            // weight(1f), so the arrow stays aligned at the end of the row.
            Text(
                text = if (homeViewMenuItem is HomeViewMenuItem.PaymentMethods) "" else homeViewMenuItem.badgeCount.toString(),
                modifier = Modifier.padding(end = 16.dp).weight(1f),
                textAlign = TextAlign.End,
                color = RrTheme.colors.colorTextSecondary,
                style = RrTheme.typography.body
            )
            // The icon is decorative, so contentDescription is null.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                tint = RrTheme.colors.colorPrimary,
            )
        }
    }
}

/**
 * Shows the content title and subtitle, then a full-width start button whose click is passed
 * through unchanged; gating happens in the caller.
 */
@Composable
fun TransferBlock(
    modifier: Modifier = Modifier,
    homeScreenContent: HomeScreenContent,
    onClickStartTransfer: () -> Unit,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title and subtitle text are built from homeScreenContent using the current context.
        Text(
            text = homeScreenContent.generateUiTitle(LocalContext.current),
            color = RrTheme.colors.colorTextPrimary,
            modifier = Modifier.padding(bottom = 16.dp).semantics { heading() },
            style = RrTheme.typography.titleScreen,
        )

        Text(
            text = homeScreenContent.generateUiSubTitle(LocalContext.current),
            color = RrTheme.colors.colorTextSecondary,
            modifier = Modifier.padding(bottom = 16.dp),
            style = RrTheme.typography.body,
        )

        RrPrimaryButton(
            modifier = Modifier.fillMaxWidth().testId("startATransferButton"),
            onClick = onClickStartTransfer,
        ) {
            text(stringResource(id = R.string.rrm_button_start_transfer_title))
        }
    }
}

/**
 * A tappable recipients row with a circular icon, a label and an end arrow.
 */
@Composable
private fun RecipientList(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Padding comes before background, so the 16 dp top gap is left unpainted.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .background(RrTheme.colors.colorForeground)
            .testId("homeRecipientsButton")
            .contentSafeAreaPadding()
            .clickableWithoutRipple { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Inner padding of 24 dp horizontally and 32 dp vertically sets the row's height around
        // the 48 dp icon circle.
        Row(
            modifier = Modifier.padding(
                horizontal = 24.dp,
                vertical = 32.dp,
            ).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            //Icon
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(
                        color = RrTheme.colors.colorBackground,
                        shape = CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // A 20 dp icon centred in the 48 dp circle.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_recipients),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = RrTheme.colors.colorTextSecondary,
                )
            }

            Text(
                text = stringResource(id = R.string.rrm_recipients_list_title),
                modifier = Modifier.padding(start = 16.dp),
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.bodyImportant,
            )
            // spacer
            Spacer(Modifier.weight(1f))
            // The spacer before this icon takes all free width, which pushes the arrow to the end
            // of the row.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                tint = RrTheme.colors.colorPrimary,
            )
        }
    }
}

/**
 * Wraps a fetched dynamic string in padded space below the menu.
 */
@Composable
private fun Disclaimer(
    bo: DynamicStringBo,
) {
    // The two padding calls add up: 16 dp on the sides and bottom, and 16 + 24 = 40 dp on top.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // Adds only 8 dp of vertical spacing around the string view.
        RrDynamicStringView(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
            bo = bo
        )
    }
}

// Previews

@Composable
@Preview
fun PreviewHomeLayout() {
    // A fake analytics provider is supplied because HomeScreen reads LocalAnalyticsProvider
    // directly.
    CompositionLocalProvider(
        LocalAnalyticsProvider provides UiFakeAnalyticsProvider(),
    ) {
        // Policies are not accepted and no sender is logged in, so the policies sheet stays hidden
        // in the preview.
        HomeScreen(
            modifier = Modifier.fillMaxSize(),
            state = HomeViewState(),
            dynamicStringState = DynamicStringViewModelState(),
            homeScreenContent = HomeScreenContent(),
            loggedSenderDetails = null,
            onClickStartTransfer = {},
            onClickRecipientList = {},
            onBack = {},
            hasAcceptedAllPolicies = false,
            onMenuItemClick = {},
            onAcceptAllPolicies = {},
            trackAnalyticsEvent = {},
        )
    }
}
