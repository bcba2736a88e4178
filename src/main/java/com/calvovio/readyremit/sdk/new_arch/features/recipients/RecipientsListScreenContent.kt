/*
 * Renders the recipients list screen's body inside a bottom-sheet scaffold. A lazy list shows a
 * header, a search field, then either a loading row, the filtered recipients or a no-recipients
 * text, and an add-recipient button when homeScreenV2 is false. A pinned search overlay is drawn
 * above the list. The class keeps no state of its own: each composition reads the constructor's
 * RecipientsViewState, callbacks, scroll state and search behavior. While policies are unaccepted,
 * a touch on the content launches a coroutine on the given scope that records an analytics event
 * and hides the sheet.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.AnimatedReadyRemitErrorBanner
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffoldScope
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.new_arch.ui.gesturesDisabled

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RecipientsListScreenContent(
    private val hasAcceptedAllPolicies: Boolean,
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val analyticsProvider: IAnalyticsProvider,
    private val listState: LazyListState,
    private val state: RecipientsViewState,
    private val searchBehavior: RecipientsSearchBehavior,
    private val onSearch: (String) -> Unit,
    private val onSelectRecipient: (RecipientBo) -> Unit,
    private val homeScreenV2: Boolean,
    private val onAddNewRecipient: () -> Unit,
) {

    /**
     * Declared as a ColumnScope extension, so it can only be called from inside a Column.
     */
    @Composable
    fun ColumnScope.Content(it: RrModalBottomSheetScaffoldScope) {
        Box(
            modifier = Modifier
                // Until all policies are accepted, touches are blocked and handled by the sheet logic instead
                .gesturesDisabled(!hasAcceptedAllPolicies) {
                    // hideSheetAndTrack suspends because ModalBottomSheetState.hide waits for the
                    // sheet animation, so it is launched on the scope and the gesture callback
                    // returns at once.
                    scope.launch { hideSheetAndTrack(bottomSheetState, analyticsProvider) }
                }
                .fillMaxSize()
                .background(RrTheme.colors.colorForeground),
            contentAlignment = Alignment.TopStart,
        ) {
            // Inside the Box, children drawn later sit on top, so the pinned overlay declared
            // after this list covers its top edge.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .contentSafeAreaPadding(),
                state = listState,
            ) {
                item {
                    // The header is the first list item, so the title and error banner scroll away
                    // with the content.
                    recipientsHeaderItem(state)
                }

                // This call adds its content straight to the list rather than through item. Its
                // first argument is true when the full recipient list has entries, and its last is
                // true when the current filter matches none.
                recipientsSearchListItem(
                    !state.recipients.isEmpty(),
                    searchBehavior.searchTopPadding,
                    state.searchString,
                    onSearch,
                    state.filteredRecipients.isEmpty(),
                )

                // Branch order matters. Loading wins even when recipients are already present, so
                // 3 loaded recipients with isLoading true show only the loading row. Non-empty
                // recipients with an empty filter go to the second branch with an empty list, not
                // the no-recipients text. That text appears only when loading is done and the
                // unfiltered list is empty.
                when {
                    state.isLoading -> {
                        item { RecipientsViewLoadingItem() }
                    }

                    !state.recipients.isEmpty() -> {
                        recipientsListItems(
                            recipients = state.filteredRecipients,
                            onClick = onSelectRecipient,
                            itemModifier = Modifier.padding(horizontal = 16.dp),
                        )
                    }

                    else -> {
                        item { RecipientsViewNoRecipientsText() }
                    }
                }

                // With homeScreenV2 true, the list emits no add-recipient item at all.
                if (!homeScreenV2) {
                    item { addNewRecipientItem(onAddNewRecipient, state) }
                }
            }

            // Receives the same search string, callback and no-match flag as the in-list search
            // field, so both show one query. searchBehavior.isSearchPinned decides whether it is
            // pinned.
            RecipientsPinnedSearchOverlay(
                searchBehavior.isSearchPinned,
                state.searchString,
                onSearch,
                state.filteredRecipients.isEmpty(),
                Modifier
                    .align(Alignment.TopStart)
                    .contentSafeAreaPadding(),
            )
        }
    }
}

/**
 * A touch blocked while the policies are unaccepted closes the policies sheet, as a close does.
 */
@OptIn(ExperimentalMaterialApi::class)
private suspend fun hideSheetAndTrack(sheetState: ModalBottomSheetState, analyticsProvider: IAnalyticsProvider) {
    // The event is recorded first. The hide then suspends until the sheet animation ends.
    analyticsProvider.trackEvent(MixpanelEvents.POLICIES_SHEET_CLOSED.value)
    sheetState.hide()
}

/**
 * The screen title, with the error banner above it when loading the recipients failed.
 */
@Composable
private fun recipientsHeaderItem(state: RecipientsViewState) {
    // The 16dp horizontal padding matches the padding given to each recipient row.
    Column(modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp)) {
        AnimatedReadyRemitErrorBanner(
            modifier = Modifier.padding(bottom = 8.dp),
            visible = state.error != null,
            errorMessage = state.error.getMessage(LocalContext.current),
        )
        Text(
            text = stringResource(R.string.rrm_recipients_list_title),
            modifier = Modifier.semantics { heading() },
            color = RrTheme.colors.colorTextPrimary,
            style = RrTheme.typography.titleScreen,
        )
    }
}

/**
 * The add-recipient button under the list; with no recipients it fills the space left and sits at
 * the bottom.
 */
@Composable
private fun addNewRecipientItem(onAddNewRecipient: () -> Unit, state: RecipientsViewState) {
    // The label checks the full recipients list, not filteredRecipients. A search that matches
    // nothing still shows the add-new-recipient wording.
    AddRecipientsButton(
        modifier = Modifier.padding(horizontal = 16.dp).padding(top = 24.dp, bottom = 32.dp),
        onAddNewRecipient = onAddNewRecipient,
        fillParent = false,
        text = stringResource(
            if (state.recipients.isEmpty()) R.string.rrm_add_a_recipient else R.string.rrm_add_new_recipient
        ),
    )
}
