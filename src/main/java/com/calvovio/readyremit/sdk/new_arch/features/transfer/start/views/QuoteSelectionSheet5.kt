/*
 * Renders the delivery-method picker inside a modal bottom sheet: a title row with a close button,
 * a link that opens a learn-more modal and hides the sheet, a list of selectable quote rows, and
 * an optional disclaimer. The caller owns every piece of state, including sheet visibility, focus
 * requesters, the selected quote and the callbacks. This code only reads that state and reports
 * taps through onDismiss, onOpenLearnMoreModal and onSelect. Keyboard focus is held inside the
 * outer column. The column's arrow-up key handler reads closeButtonFocused, which the close button
 * writes on each focus change.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.ui.components.RrDynamicStringView
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffoldScope
import com.calvovio.readyremit.sdk.core.ui.model.getLocalizedName
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple
import unnamed.testId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The passed modifier is applied to the outer column and again to the inner quote list column, so
 * anything in it takes effect at both levels.
 */
@Composable
internal fun RrModalBottomSheetScaffoldScope.QuoteSelectionSheet(
    modifier: Modifier,
    sheetState: ModalBottomSheetState,
    closeButtonFocused: MutableState<Boolean>,
    learnMoreLinkFocusRequester: FocusRequester,
    onOpenLearnMoreModal: () -> Unit,
    coroutineScope: CoroutineScope,
    quoteList: List<QuoteByMethodBo>,
    disclaimer: DynamicStringBo?,
    closeButtonFocusRequester: FocusRequester,
    onDismiss: () -> Unit,
    ctx: Context,
    onSelect: (QuoteByMethodBo) -> Unit,
    selected: QuoteByMethodBo,
) {
    // Vertical scrolling keeps long quote lists reachable. The key handler is created inside
    // remember, so one instance holding closeButtonFocused survives recompositions.
    Column(
        modifier =
            modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .background(color = RrTheme.colors.colorForeground)
                .focusProperties {
                    // The column itself can take focus only while the sheet is hidden. Cancelling
                    // the change in onExit blocks any directional or tab move that would leave the
                    // group.
                    canFocus = !sheetState.isVisible
                    // Keep keyboard focus inside the sheet
                    onExit = {
                        cancelFocusChange()
                    }
                }.focusGroup()
                .onPreviewKeyEvent(remember { CloseButtonArrowUpHandler(closeButtonFocused) }),
    ) {
        // The title is centred and the close button is aligned to the end edge of the same box, so
        // the title stays centred whatever the button's width.
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = stringResource(R.string.rrm_delivery_methods),
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.titleSection,
                modifier =
                    Modifier
                        .padding(vertical = 8.dp)
                        .align(Alignment.Center),
            )
            // The label is read once and used both as the button's semantics description and as
            // the icon's description.
            val closeLabel = stringResource(R.string.rrm_label_close)
            // The focus requester lets the caller move focus onto this button. Writing isFocused
            // into closeButtonFocused on every change is what the column's arrow-up handler relies
            // on.
            IconButton(
                onClick = { onDismiss() },
                modifier =
                    Modifier
                        .align(Alignment.CenterEnd)
                        .testId("dismissQuotesSelected")
                        .focusRequester(closeButtonFocusRequester)
                        .onFocusChanged { focusState -> closeButtonFocused.value = focusState.isFocused }
                        .semantics {
                            contentDescription = closeLabel
                            role = Role.Button
                        },
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = closeLabel,
                    tint = RrTheme.colors.colorTextPrimary,
                )
            }
        }
        // The same action is wired twice: through a semantics onClick for accessibility services,
        // and through onLinkTapped for touch. Both request the modal first, then launch
        // sheetState.hide() in coroutineScope without waiting for the hide to finish.
        LearnMoreAboutDeliveryMethodsLink(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .testId("learnMoreLink")
                    .focusRequester(learnMoreLinkFocusRequester)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 24.dp)
                    .semantics {
                        role = Role.Button
                        onClick {
                            onOpenLearnMoreModal()
                            coroutineScope.launch { sheetState.hide() }
                            // Returning true reports the accessibility click as handled.
                            true
                        }
                    }.focusable(),
            onLinkTapped = {
                onOpenLearnMoreModal()
                coroutineScope.launch { sheetState.hide() }
            },
            textAlign = TextAlign.Center,
        )
        // The list is marked as a selectable group with rowCount equal to quoteList.size and one
        // column, so each row's index can be announced against the total.
        Column(
            modifier =
                modifier.semantics {
                    selectableGroup()
                    collectionInfo =
                        CollectionInfo(rowCount = quoteList.size, columnCount = 1)
                },
        ) {
            quoteList.forEachIndexed { index, quoteByMethod ->
                val quoteEntry = quoteByMethod.quote
                // The text is built from the send currency, the rate and the receive currency. For
                // example, USD, 17.5 and MXN give "1 USD = 17.5 MXN".
                val rate = "1 ${quoteEntry?.sendAmount?.currency?.name} = ${quoteEntry?.rate} ${quoteEntry?.receiveAmount?.currency?.name}"
                // The highlighted row is found by the equality-based indexOf on selected. If
                // selected is absent, indexOf returns -1 and no row is highlighted. With duplicate
                // equal entries, only the first match is highlighted. hasAsterisk is true only
                // when the quote is non-null and isMoneyGramDomesticTransfer returns true.
                QuoteSelectionRowView(
                    modifier =
                        Modifier
                            .testId("quoteItem${quoteByMethod.method.name}")
                            .padding(top = 16.dp, start = 16.dp, end = 16.dp)
                            .fillMaxWidth()
                            .semantics(mergeDescendants = true) {
                                // The row index is the list position. mergeDescendants makes the
                                // row a single accessibility node, described as the localized
                                // method name followed by the rate text.
                                collectionItemInfo = CollectionItemInfo(index, 0, 0, 0)
                                role = Role.Button
                                contentDescription =
                                    "${quoteByMethod.method.getLocalizedName(ctx)} $rate"
                            }.clip(RoundedCornerShape(8.dp))
                            .clickableWithoutRipple {
                                // A row whose quote is null ignores taps, so onSelect only ever
                                // receives entries that carry a quote.
                                quoteByMethod.quote?.let {
                                    onSelect(quoteByMethod)
                                }
                            },
                    isSelected = quoteList.indexOf(selected) == index,
                    quote = quoteByMethod,
                    hasAsterisk = quoteEntry?.isMoneyGramDomesticTransfer() == true,
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        // The disclaimer sits below the list with its own side and top padding, after the 16 dp
        // spacer.
        RrDynamicStringView(
            modifier =
                Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .padding(top = 16.dp),
            bo = disclaimer,
        )
        // Navigation bar padding plus 8 dp keeps the last content clear of the system navigation
        // bar when scrolled to the end.
        Spacer(modifier = Modifier.navigationBarsPadding().height(8.dp))
    }
}
