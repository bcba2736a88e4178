package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.toBo

import java.time.Instant
import java.time.ZoneOffset

/**
 * Spacer whose height is the navigation bar inset, so the last list item can scroll clear of the
 * system bar.
 */
private val navigationBarSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.navigationBarsPadding())
}

/**
 * Button labels live in shared top-level lambdas so the same instance is reused across
 * recompositions.
 */
private val repeatTransferButtonText: @Composable RrButtonScope.() -> Unit = {
    text(stringResource(R.string.rrm_repeat_transfer))
}

private val doneButtonText: @Composable RrButtonScope.() -> Unit = {
    text(stringResource(R.string.rrm_done_means_done))
}

private val cancelButtonText: @Composable RrButtonScope.() -> Unit = {
    text(stringResource(R.string.rrm_cancel_transfer))
}

/**
 * Preview of a cancellable transfer still in progress: the history holds two entries an hour
 * apart, Submitted then Pending, and the last one matches the top-level status.
 */
private val transferStatusScreenPreviewPending: @Composable () -> Unit = {
    TransferStatusScreen(
        viewState = TransferStatusViewState(
            transfer = GetTransfer.mock().toBo().copy(
                status = TransferBo.Status.Pending,
                isCancellable = true,
                statuses = listOf(
                    TransferBo.TransferStatus(
                        note = "",
                        status = TransferBo.Status.Submitted,
                        created = Instant.parse("2024-05-15T00:00:00Z").atZone(ZoneOffset.UTC).withFixedOffsetZone()
                    ),
                    TransferBo.TransferStatus(
                        note = "",
                        status = TransferBo.Status.Pending,
                        created = Instant.parse("2024-05-15T01:00:00Z").atZone(ZoneOffset.UTC).withFixedOffsetZone()
                    )
                )
            )
        ),
        onRepeatTransfer = {},
        onDarkModeChange = {},
        onDoneClicked = {},
        isDarkThemeEnabled = true,
        onRefresh = null,
        onCloseClick = {},
        onCancelClick = {},
        onSupportClick = {},
        onFullHistoryClick = {},
        onDoneClick = {},
    )
}

/**
 * Preview of a failed transfer: history runs from Submitted to Failed ten hours later, and the
 * last entry again matches the top-level status.
 */
private val transferStatusScreenPreviewFailed: @Composable () -> Unit = {
    TransferStatusScreen(
        viewState = TransferStatusViewState(
            transfer = GetTransfer.mock().toBo().copy(
                status = TransferBo.Status.Failed,
                isCancellable = true,
                statuses = listOf(
                    TransferBo.TransferStatus(
                        note = "",
                        status = TransferBo.Status.Submitted,
                        created = Instant.parse("2024-05-15T00:00:00Z").atZone(ZoneOffset.UTC).withFixedOffsetZone()
                    ),
                    TransferBo.TransferStatus(
                        note = "",
                        status = TransferBo.Status.Failed,
                        created = Instant.parse("2024-05-15T10:00:00Z").atZone(ZoneOffset.UTC).withFixedOffsetZone()
                    )
                )
            )
        ),
        onRepeatTransfer = {},
        onDarkModeChange = {},
        onDoneClicked = {},
        isDarkThemeEnabled = true,
        onRefresh = null,
        onCloseClick = {},
        onCancelClick = {},
        onSupportClick = {},
        onFullHistoryClick = {},
        onDoneClick = {},
    )
}
