/*
 * Builds the body of the transfer review screen as a composable lambda for a modal bottom sheet
 * scaffold, without composing anything until that lambda is invoked. The lambda fills a column
 * with one lazy list: a summary item, then one item per entry in state.dataBlocks in list order,
 * then a footer. A Boolean derived from the submission state tells the footer when a submission is
 * under way or done. Callbacks, analytics, scroll state, coroutine scope, bottom sheet state and
 * the mutable policies URL are forwarded unchanged to the items.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.domain.model.TransferDataBlock
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffoldScope
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import kotlinx.coroutines.CoroutineScope
import unnamed.testId

/**
 * TransferReviewScreenContent: The composable scope lambda for TransferReviewScreen.
 */
internal fun TransferReviewScreenContent(
    state: TransferReviewViewState,
    scrollState: LazyListState,
    context: Context,
    handleExpiredQuote: (quoteId: String) -> Unit,
    analyticsProvider: IAnalyticsProvider,
    onRequestQuote: () -> Unit,
    submitTransfer: () -> Unit,
    dynamicStringState: DynamicStringViewModelState,
    cs: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    policiesUrl: MutableState<String>
): @Composable (ColumnScope.(RrModalBottomSheetScaffoldScope) -> Unit) {
    // The returned lambda runs with ColumnScope as receiver and takes the scaffold scope as its
    // argument, which the body does not use.
    return { paddingValues ->
        val disabledButtonAlpha by remember {
            // derivedStateOf recomputes only when transferSubmissionState changes, so
            // recomposition happens only when the Boolean result flips.
            derivedStateOf {
                // True while Submitting, VisaSensoryBranding or ProcessFinished; any other state
                // leaves the footer enabled.
                state.transferSubmissionState == TransferSubmissionState.Submitting ||
                        state.transferSubmissionState == TransferSubmissionState.VisaSensoryBranding ||
                        state.transferSubmissionState == TransferSubmissionState.ProcessFinished
            }
        }

        // The theme background is painted across the full area, so gaps between the 16 dp spaced
        // items show the theme colour.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = RrTheme.colors.colorBackground)
        ) {
            // The list itself cannot take focus, while its child items keep their own focus
            // behaviour; the test id lets UI tests find this list.
            LazyColumn(
                modifier = Modifier
                    .testId("transferReviewContent")
                    .focusProperties { canFocus = false },
                state = scrollState,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item {
                    // TransferReviewItemContent returns a composable extension lambda, which is
                    // invoked at once with the item's LazyItemScope as receiver.
                    TransferReviewItemContent(
                        state = state,
                        context = context,
                        handleExpiredQuote = handleExpiredQuote,
                        analyticsProvider = analyticsProvider,
                        onRequestQuote = onRequestQuote,
                        submitTransfer = submitTransfer
                    ).invoke(this)
                }

                // Each block becomes its own lazy item, so the screen order follows
                // state.dataBlocks; a block whose id matches none of the four branches adds no
                // item.
                state.dataBlocks.forEach { dataBlock ->
                    when(dataBlock.id) {
                        // Only transfer details use the block item builder, which also reads the
                        // whole state alongside the block.
                        TransferDataBlock.Id.TransferDetails -> item {
                            TransferBlockItem(
                                state = state,
                                block = dataBlock
                            ).invoke(this)
                        }
                        // Recipient details use the compact field layout and receive only the
                        // block.
                        TransferDataBlock.Id.RecipientDetails -> item {
                            TransferReviewFieldsCompactItem(
                                block = dataBlock
                            )
                        }

                        // Delivery details use the no-currency field layout and, unlike recipient
                        // and payment details, also receive the state.
                        TransferDataBlock.Id.DeliveryDetails -> item {
                            TransferReviewFieldsNoCurrencyItem(
                                block = dataBlock,
                                state = state
                            )
                        }

                        // Payment details use the standard field layout and receive only the
                        // block.
                        TransferDataBlock.Id.PaymentDetails -> item {
                            TransferReviewFieldsItem(
                                block = dataBlock
                            )
                        }
                    }
                }

                item {
                    // The footer always comes after every data block and receives the derived
                    // Boolean, so its button reacts to the submission state.
                    ReviewScreenFooter(
                        state = state,
                        submitTransfer = submitTransfer,
                        dynamicStringState = dynamicStringState,
                        analyticsProvider = analyticsProvider,
                        cs = cs,
                        bottomSheetState = bottomSheetState,
                        disabledButtonAlpha = disabledButtonAlpha,
                        policiesUrl = policiesUrl,
                    )
                }
            }
        }
    }
}
