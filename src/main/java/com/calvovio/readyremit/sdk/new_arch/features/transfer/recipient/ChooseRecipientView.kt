/*
 * Registers and draws the screen where the user picks the recipient of a transfer. The navigation
 * entry passes a view model, scoped to the supplied ViewModelStoreOwner, to a private router. On
 * entry the router logs a view event, clears any earlier selected recipient and seeds the view
 * model from the shared global state. It also copies sender details back into shared state and
 * navigates when the view model signals it. The stateless screen lays out a header, a search field
 * and the recipient list in one lazy column, with a pinned search overlay drawn on top.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient

import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsPinnedSearchOverlay
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsViewModel
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsViewState
import com.calvovio.readyremit.sdk.new_arch.features.recipients.recipientsListItems
import com.calvovio.readyremit.sdk.new_arch.features.recipients.recipientsSearchListItem
import com.calvovio.readyremit.sdk.new_arch.features.recipients.rememberRecipientsSearchBehavior

/**
 * Builds the "Choose Recipient" screen composable.
 */
fun NavGraphBuilder.chooseRecipientScreen(
    rrState: ReadyRemitState,
    viewModelStoreOwner: ViewModelStoreOwner,
    onNavigate: () -> Unit,
    onBack: () -> Unit
) {
    composable<RrDestination.ChooseRecipientScreen> {
        // The view model comes from the given owner rather than this back stack entry, so every
        // screen that asks the same owner for a RecipientsViewModel gets the same instance.
        ChooseRecipientRouter(viewModel(viewModelStoreOwner), rrState, onNavigate, onBack)
    }
}

@Composable
private fun ChooseRecipientRouter(
    viewModel: RecipientsViewModel,
    rrState: ReadyRemitState,
    onNavigate: () -> Unit,
    onBack: () -> Unit
) {
    // Both flows are kept as State objects and read through .value inside the callbacks, so a tap
    // reads the global state as it is at tap time, not as it was at composition.
    val viewState = viewModel.state.collectAsStateWithLifecycle()
    val globalState = rrState.globalState.collectAsStateWithLifecycle()
    // Wrapped so the navigation effect below calls whichever onNavigate lambda was passed most
    // recently, even if the caller recomposes with a new one after the effect started.
    val onNavigationClick by rememberUpdatedState(onNavigate)
    val analytics = LocalAnalyticsProvider.current

    // Keyed on Unit, so this runs once each time the destination enters composition. The selection
    // is cleared before initialize so a recipient picked on an earlier visit is not carried into
    // this choice.
    LaunchedEffect(Unit) {
        analytics.trackEvent(MixpanelEvents.CHOOSE_RECIPIENT_VIEWED.value)
        rrState.setSelectedTransferRecipient(null)
        // Seeded from a snapshot of the global state; later changes to the shared recipients list
        // do not re-initialize the view model.
        viewModel.initialize(globalState.value.recipients, globalState.value.singleMethod)
    }

    // The sender initialize reloads goes to the shared state, as the recipients list does, so a
    // status changed in this session (identity verified) is the one the start screen reads.
    LaunchedEffect(viewState.value.senderDetails) {
        // A null value is skipped, so the shared sender details are never cleared from here.
        viewState.value.senderDetails?.let { rrState.setSenderDetails(it) }
    }

    // Starts as null, meaning no navigation is pending.
    val navigateTo by viewModel.navigateToNextScreen.collectAsStateWithLifecycle(null)
    // Keyed on the value, so the effect reruns only when a different value arrives.
    LaunchedEffect(navigateTo) {
        if (navigateTo != null) {
            // The missing fields are stored before navigating so they are already in shared state
            // when the next screen reads them. The !! is needed because a delegated property
            // cannot be smart-cast after the null check.
            rrState.setMissingTransferFields(navigateTo!!)
            onNavigationClick()
        }
    }

    ChooseRecipientScreen(
        viewState.value,
        onSelectRecipient = { recipient ->
            analytics.trackEvent(MixpanelEvents.CHOOSE_RECIPIENT_RECIPIENT_TAPPED.value,
                mapOf("recipientId" to recipient.recipientId, "recipientName" to "${recipient.firstName} ${recipient.lastName}"))
            rrState.setSelectedTransferRecipient(recipient)
            val quoteState = globalState.value.transferState?.selectedQuote?.quote
            // Moneygram cash pickup transfers fetch their transfer fields before navigating
            if (quoteState != null && quoteState.isMoneygramCashPickupTransfer()) {
                // There is no direct onNavigate call in this branch. The only other navigation
                // path in this file is the navigateToNextScreen effect above, which fires once the
                // view model emits a value.
                viewModel.fetchTransferFieldsAndNavigate(quoteState, recipient.recipientId)
            } else {
                // Reached when no quote is selected or the quote is not a MoneyGram cash pickup.
                // The recipient is already set in shared state, so the next screen can read it.
                onNavigate()
            }
        },
        onSearch = { searchModel -> viewModel.setSearchString(searchModel) },
        onAddNewRecipientLinkClick = {
            analytics.trackEvent(MixpanelEvents.CHOOSE_RECIPIENT_HEADER_ADD_NEW_TAPPED.value)
            onNavigate()
        },
        onAddNewRecipient = {
            analytics.trackEvent(MixpanelEvents.CHOOSE_RECIPIENT_ADD_NEW_TAPPED.value)
            onNavigate()
        },
        onBack = {
            analytics.trackEvent(MixpanelEvents.CHOOSE_RECIPIENT_BACK_TAPPED.value)
            onBack()
        }
    )
}

@Composable
fun ChooseRecipientScreen(
    state: RecipientsViewState,
    onSelectRecipient: (RecipientBo) -> Unit,
    onSearch: (String) -> Unit,
    onAddNewRecipientLinkClick: () -> Unit,
    onAddNewRecipient: () -> Unit,
    onBack: () -> Unit
) {
    // One list state is passed to both the search behavior and the LazyColumn, so the behavior
    // works from this list's scroll position.
    val listState = rememberLazyListState()
    // Turned off when there are no recipients at all, which also keeps the pinned overlay from
    // being requested for an empty list.
    val searchBehavior = rememberRecipientsSearchBehavior(
        listState = listState,
        enabled = state.recipients.isNotEmpty(),
        basePadding = 16.dp
    )

    // An empty sheet content means this scaffold shows no bottom sheet here.
    RrModalBottomSheetScaffold(
        sheetContent = {},
        topBar = {
            TopBar(
                title = {
                    Text(
                        text = stringResource(R.string.rrm_choose_recipient_title),
                        style = RrTheme.typography.titleScreen,
                        color = RrTheme.colors.colorBlack
                    )
                },
                onClickBack = onBack
            )
        },
        onBack = onBack
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = RrTheme.colors.colorForeground)
                .contentSafeAreaPadding()
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .bottomSafeAreaPaddings(),
                state = listState
            ) {
                item {
                    // The header is the first list item, so it scrolls away with the list.
                    ChooseRecipientItemContent(
                        viewState = state,
                        onAddNewRecipientLinkClick = onAddNewRecipientLinkClick
                    )
                }
                // Search is a list item, not a fixed bar. When the full list is empty,
                // filteredRecipients is also empty and the not-found flag is true, so
                // hasRecipients is what tells an empty account from a search with no hits.
                recipientsSearchListItem(
                    hasRecipients = state.recipients.isNotEmpty(),
                    searchTopPadding = searchBehavior.searchTopPadding,
                    searchValue = state.searchString,
                    onSearch = onSearch,
                    noRecipientsFoundWithSearch = state.filteredRecipients.isEmpty()
                )

                // While loading, an empty item stands in for the whole list, so neither recipients
                // nor the add-new button appear.
                if (state.isLoading) {
                    item { }
                } else {
                    recipientsListItems(
                        recipients = state.filteredRecipients,
                        showButton = true,
                        onClick = onSelectRecipient,
                        onAddNewRecipient = onAddNewRecipient,
                        itemModifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
            }

            // Drawn after the LazyColumn inside the Box so it sits above the list. It shares
            // searchString and onSearch with the in-list field, so typing in either one updates
            // the same state.
            RecipientsPinnedSearchOverlay(
                showSearch = searchBehavior.isSearchPinned,
                searchValue = state.searchString,
                onSearch = onSearch,
                noRecipientsFoundWithSearch = state.filteredRecipients.isEmpty(),
                modifier = Modifier.align(Alignment.TopStart)
            )
        }
    }
}

/**
 * Builds one sentence in which only the trailing part starts the add-recipient action. The tap,
 * accessibility click and focus modifiers all call the same callback.
 */
@Composable
private fun AddNewText(
    modifier: Modifier = Modifier,
    onAddNewRecipient: () -> Unit
) {
    val groupedStyleBody = RrTheme.typography.body.copy(color = RrTheme.colors.colorTextSecondary)
    val groupedStyleLinkText = RrTheme.typography.linkText.copy(color = RrTheme.colors.colorTextLink)
    // The trailing space separates the plain text from the link text that follows it.
    val plainText = stringResource(
        R.string.rrm_home_send_transfer_to_recipient
    ) + " "
    // The link text is two string resources joined with a space. It is also used as the
    // accessibility click label.
    val myClickableText = stringResource(R.string.rrm_home_send_transfer_to_recipient2) + " " + stringResource(R.string.rrm_home_send_transfer_to_recipient3)

    val annotatedString = buildAnnotatedString {
        withStyle(
            ParagraphStyle(lineHeight = 22.sp)
        ) {
            withStyle(style = groupedStyleBody.toSpanStyle()) {
                append(plainText)
            }
            // The annotation covers only the link text. pop() closes it, so the plain text before
            // it carries no tag.
            pushStringAnnotation(
                tag = "add_recipient_link",
                annotation = "add_recipient_link"
            )
            withStyle(style = groupedStyleLinkText.toSpanStyle()) {
                append(myClickableText)
            }
            pop()
        }
    }

    // Holds the latest layout, filled by onTextLayout. Until the first layout it is null, and taps
    // are ignored.
    val layoutResult = remember {
        mutableStateOf<TextLayoutResult?>(null)
    }

    Text(
        text = annotatedString,
        modifier = modifier
            .pointerInput(Unit) {
                // The tap position is mapped to a character offset. Querying with start equal to
                // end returns only annotations that cover that offset, so taps on the plain text
                // find none and do nothing.
                detectTapGestures { pos ->
                    layoutResult.value?.let { layoutResult ->
                        val textPos = layoutResult.getOffsetForPosition(pos)
                        annotatedString.getStringAnnotations(
                            tag = "add_recipient_link",
                            start = textPos,
                            end = textPos
                        ).firstOrNull()
                            ?.let {
                                onAddNewRecipient()
                            }
                    }
                }
            }
            .semantics(mergeDescendants = false) {
                // Gives accessibility services the same action as a tap on the link. Returning
                // true reports the action as handled.
                onClick(label = myClickableText) {
                    onAddNewRecipient()
                    true
                }
            }
            .focusable()
        ,
        onTextLayout = { layoutResult.value = it },
        style = RrTheme.typography.body
    )
}

@Preview
@Composable
fun PreviewChooseRecipientViewEmpty() {
    // A default-constructed state previews the screen with no recipients.
    val uiState = RecipientsViewState()
    ChooseRecipientScreen(uiState, {}, {}, {}, {}, {})
}

@Preview
@Composable
fun PreviewChooseRecipientViewRecipients() {
    // Mock API recipients are converted with toBo because the screen takes RecipientBo. The first
    // mock has three destination countries and the second has one.
    val recipientList = listOf(
        Recipient.mock(
            "Althea", "Alexandria",
            listOf(
                RecipientAccount(dstCountryIso3Code = "BRA"),
                RecipientAccount(dstCountryIso3Code = "MEX"),
                RecipientAccount(dstCountryIso3Code = "CAN")
            )
        ),
        Recipient.mock(
            "Ellen", "Kimura",
            listOf(RecipientAccount(dstCountryIso3Code = "JPN"))
        )
    ).map { it.toBo() }
    val uiState = RecipientsViewState(false, recipients = recipientList)
    ChooseRecipientScreen(uiState, {}, {}, {}, {}, {})
}

@Preview
@Composable
fun PreviewChooseRecipientErrorViewRecipients() {
    // Combines an error with a filled recipient list, to preview how the screen draws when both
    // are set.
    val errorState = RrError(message = "An error occurred while fetching last recipients!")
    val recipientList = listOf(
        Recipient.mock(
            "Althea", "Alexandria",
            listOf(
                RecipientAccount(dstCountryIso3Code = "BRA"),
                RecipientAccount(dstCountryIso3Code = "MEX"),
                RecipientAccount(dstCountryIso3Code = "CAN")
            )
        ),
        Recipient.mock(
            "Ellen", "Kimura",
            listOf(RecipientAccount(dstCountryIso3Code = "JPN"))
        )
    ).map { it.toBo() }
    val uiState = RecipientsViewState(recipients = recipientList, error = errorState)
    ChooseRecipientScreen(uiState, {}, {}, {}, {}, {})
}
