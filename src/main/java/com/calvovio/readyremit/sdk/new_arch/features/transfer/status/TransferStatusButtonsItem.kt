/*
 * Renders the action buttons row of a transfer status list item from the view state and forwards
 * each click to a callback supplied by the caller. Before the caller's cancel handler runs, the
 * cancel click tracks an analytics event.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents

internal class TransferStatusButtonsItem(
    private val state: TransferStatusViewState,
    private val showBackButton: Boolean,
    private val onRepeatTransferClick: () -> Unit,
    private val onDoneClick: () -> Unit,
    private val analyticsProvider: IAnalyticsProvider,
    private val onClickCancel: () -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A missing transfer falls back to the Unknown status. The cancel button shows only when
        // the transfer is cancellable and has a non-empty status history, so a null history hides
        // it.
        TransferStatusButtons(
            transferStatus = state.transfer?.status ?: TransferBo.Status.Unknown,
            showBackButton = showBackButton,
            showCancelButton = state.transfer?.isCancellable == true && state.transfer?.statusHistory?.isNotEmpty() == true,
            onClickRepeatTransfer = onRepeatTransferClick,
            onClickDone = onDoneClick,
            onClickCancel = {
                analyticsProvider.trackEvent(MixpanelEvents.TRANSFER_STATUS_CANCEL_TAPPED.value)
                onClickCancel()
            }
        )
    }
}
