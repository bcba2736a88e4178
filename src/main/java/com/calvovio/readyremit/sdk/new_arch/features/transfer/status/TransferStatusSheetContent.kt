/*
 * Picks what the transfer status sheet shows from the view state: an error alert once a load
 * failed without any transfer, or the full status layout once loading is done. While
 * state.isLoading is true neither branch matches and nothing is emitted. The state, callbacks,
 * sheet state and context are fixed at construction and handed to the chosen branch unchanged. The
 * instance is called like a composable function from inside a column scope.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffoldScope
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlert
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertConfig

internal class TransferStatusSheetContent(
  private val state: TransferStatusViewState,
  private val showBackButton: Boolean,
  private val sheetState: ModalBottomSheetState,
  private val onDoneClick: () -> Unit,
  private val onClickCancel: () -> Unit,
  private val onShareDetailsClick: () -> Unit,
  private val onViewReceiptClick: () -> Unit,
  private val onRepeatTransferClick: () -> Unit,
  private val cancellationError: RrError?,
  private val context: Context,
  private val onRetryGetTransferClick: () -> Unit
) {
  @Composable
  operator fun invoke(scope: ColumnScope, sheetScope: RrModalBottomSheetScaffoldScope) {
    with(scope) {
      when {
        // All three must hold; a failed refresh that still has a transfer falls through to the
        // layout branch instead of replacing it with the alert.
        !state.isLoading && state.error != null && state.transfer == null -> {
          // Without a back button the column applies status bar padding itself, so the alert is
          // not drawn under the status bar.
          Column(
            modifier = Modifier
              .then(
                if(showBackButton) Modifier
                else Modifier.statusBarsPadding()
              )
              .contentSafeAreaPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            RRAlert(
              modifier = Modifier
                .padding(16.dp),
              config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.NEGATIVE,
                title = state.error.getMessage(context),
              ),
              actions = ArrayList(buildList {
                // No retry is offered when the transfer was not found
                if (state.error.code != "404") {
                  // Any code other than "404", such as "500", yields one retry button wired to
                  // onRetryGetTransferClick; for "404" the list is empty.
                  add(
                    RRAlertButton(
                      title = stringResource(R.string.rrm_error_try_again),
                      action = { onRetryGetTransferClick() }
                    )
                  )
                }
              }),
            )
          }
        }
        // Reached when loading is done and either the error is null or a transfer exists, so
        // state.transfer can still be null here when both are null.
        !state.isLoading -> {
          TransferStatusViewPageLayout(
            modifier = Modifier,
            state = state,
            transferDetails = state.transfer,
            sheetState = sheetState,
            onDoneClick = onDoneClick,
            onClickCancel = onClickCancel,
            onShareDetailsClick = onShareDetailsClick,
            onViewReceiptClick = onViewReceiptClick,
            onRepeatTransferClick = onRepeatTransferClick,
            showBackButton = showBackButton,
            cancellationError = cancellationError
          )
        }
      }
    }
  }
}
