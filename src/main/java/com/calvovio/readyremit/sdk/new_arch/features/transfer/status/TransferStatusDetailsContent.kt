/*
 * Shows the transfer status card as one lazy-list item, taking its inputs from the nullable
 * transfer in the view state and using fallbacks when it is absent. Tapping share details opens
 * the bottom sheet in the caller's coroutine scope and then runs the caller's callback.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.new_arch.features.transfer.status.views.TransferStatusCard
import com.calvovio.readyremit.sdk.utils.getSlaMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TransferStatusDetailsContent(
    private val state: TransferStatusViewState,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onShareDetailsClick: () -> Unit,
    private val onViewReceiptClick: () -> Unit,
) : LazyItemScopeComposable {

    @Composable
    override fun LazyItemScope.Compose() {
        val modifier = Modifier.padding(8.dp).contentSafeAreaPadding()
        // With no transfer, the card gets status Unknown, isComplete false, an empty history and
        // hideCompleted false. The SLA text gets a superscript-one footnote mark appended. On
        // share, sheetState.show() is launched rather than awaited, so onShareDetailsClick runs at
        // once, before the sheet finishes animating.
        TransferStatusCard(
            modifier = modifier,
            transferCurrentStatus = state.transfer?.status ?: TransferBo.Status.Unknown,
            isComplete = state.transfer?.status == TransferBo.Status.Complete,
            statuses = state.transfer?.statusHistory ?: emptyList(),
            hideCompleted = state.transfer?.transferWasNotFullyCompleted() == true,
            slaMessage = stringResource(
                id = R.string.rrm_funds_typically_arrive_mobile,
                getSlaMessage(state.transfer?.quote?.deliverySLA?.id ?: ""),
            ) + "\u00B9",
            onShareDetailsClick = {
                scope.launch { sheetState.show() }
                onShareDetailsClick()
            },
            onViewReceiptClick = onViewReceiptClick,
        )
    }
}
