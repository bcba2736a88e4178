/*
 * Renders a transfer's status history as a card. Each TransferBo.TransferStatus becomes an
 * RrStepperStep carrying an Eastern Time date, a localized label from mapTransferStatusName and a
 * stepper state, and the steps are drawn by RrStepper under a title and divider. While the status
 * list is empty, a loading view takes the place of the stepper, alert and buttons. For Pending or
 * Initiated transfers an SLA alert is shown and the button row gets extra top padding. Two
 * previews render a pending and a complete transfer from fixed UTC times.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status.views

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.core.ui.components.RrStepper
import com.calvovio.readyremit.sdk.core.ui.components.RrStepperState
import com.calvovio.readyremit.sdk.core.ui.components.RrStepperStep
import com.calvovio.readyremit.sdk.core.ui.components.button.RrSecondaryButton
import com.calvovio.readyremit.sdk.core.ui.components.button.RrSecondaryButtonSize
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlert
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertConfig
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Composable representing the card that shows a list of transfer statuses.
 *
 * @param modifier the Compose modifier to modify the Composable
 * @param transferCurrentStatus The current status of the transfer
 * @param isComplete whether the transfer is complete or not; if not, a pending `Complete` step is appended
 * @param hideCompleted whether steps in the completed state are removed from the list
 * @param statuses the list of statuses of the transfer
 * @param slaMessage the SLA message shown below the steps while the transfer is pending or initiated
 * @param topCornerRadius the top corner radii
 * @param bottomCornerRadius the bottom corner radii
 * @param onShareDetailsClick callback invoked when the `Share details` button is clicked
 * @param onViewReceiptClick callback invoked when the `View receipt` button is clicked
 */
@Composable
fun TransferStatusCard(
    modifier: Modifier = Modifier,
    transferCurrentStatus: TransferBo.Status,
    isComplete: Boolean,
    hideCompleted: Boolean = false,
    statuses: List<TransferBo.TransferStatus>,
    slaMessage: String,
    topCornerRadius: Dp = 0.dp,
    bottomCornerRadius: Dp = 0.dp,
    onShareDetailsClick: () -> Unit,
    onViewReceiptClick: () -> Unit,
) {
    // The context is captured here because the remember lambda is not composable and cannot call
    // stringResource, so labels are resolved through mapTransferStatusName with Context.getString
    // instead.
    val context = LocalContext.current
    val uiStatuses by remember(statuses) {
        derivedStateOf {
            // Each status turns into one step. For example, with an English default locale, the
            // preview time 2024-05-15T01:00Z falls at UTC-4 in New York in May and formats as "May
            // 14, 2024 09:00 PM ET".
            mutableStateOf(
                statuses.map {
                    // Show the change date in Eastern Time
                    val date = it.changedDate.withZoneSameInstant(ZoneId.of("America/New_York"))
                        .format(DateTimeFormatter.ofPattern("MMMM dd, yyyy hh:mm a 'ET'"))

                    // The label is resolved here and not in a later pass, so the appended
                    // placeholder step and the real steps share the same formatting.
                    val status = mapTransferStatusName(context, it.status)

                    // Several statuses share a stepper state: Failed and Canceled both show as
                    // Error, and Unknown is drawn like Submitted. Only Complete maps to Completed,
                    // which the hideCompleted removal below depends on.
                    val state: RrStepperState = when (it.status) {
                        TransferBo.Status.Submitted -> { RrStepperState.Submitted }
                        TransferBo.Status.Complete -> { RrStepperState.Completed }
                        TransferBo.Status.Initiated -> { RrStepperState.New }
                        TransferBo.Status.Pending -> { RrStepperState.InProgress }
                        TransferBo.Status.Failed -> { RrStepperState.Error }
                        TransferBo.Status.Canceled -> { RrStepperState.Error }
                        TransferBo.Status.Refunded -> { RrStepperState.Restarted }
                        TransferBo.Status.Unknown -> { RrStepperState.Submitted }
                    }
                    RrStepperStep(date, status, state)
                }.toMutableList<RrStepperStep>().apply {
                    // With the preview input (Submitted, Pending, isComplete false) a placeholder
                    // Complete step with an empty date and the New state is appended, giving three
                    // steps. When hideCompleted is true, isComplete is ignored: no placeholder is
                    // added and the Completed steps are removed instead. When isComplete is true
                    // and hideCompleted is false, the list stays as mapped.
                    if (!isComplete && !hideCompleted) {
                        add(
                            RrStepperStep(
                                "",
                                mapTransferStatusName(context, TransferBo.Status.Complete),
                                RrStepperState.New,
                            )
                        )
                    } else if (hideCompleted) {
                        // This drops every step built from a Complete status, so a completed
                        // transfer shows only its earlier steps.
                        removeIf { it.state == RrStepperState.Completed }
                    }
                }
            )
        }
    }

    // The two top corners share topCornerRadius and the two bottom corners share
    // bottomCornerRadius. Both default to 0.dp, so the corners are square unless the caller passes
    // a radius.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = RrTheme.colors.colorForeground,
        ),
        shape = RoundedCornerShape(
            topCornerRadius,
            topCornerRadius,
            bottomCornerRadius,
            bottomCornerRadius,
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(
                stringResource(id = R.string.rrm_status),
                style = RrTheme.typography.titleSection,
                color = RrTheme.colors.colorTextPrimary,
                modifier = Modifier,
            )
            Divider(
                modifier = Modifier.padding(vertical = 8.dp),
                color = RrTheme.colors.colorDivider,
                startIndent = 0.dp,
            )
            // This tests the raw statuses and not uiStatuses. An empty input shows only the
            // loading view, even though uiStatuses would still hold the placeholder Complete step.
            if (statuses.isEmpty()) {
                RrLoadingView(Modifier.align(Alignment.CenterHorizontally))
            } else {
                RrStepper(Modifier.padding(top = 8.dp), steps = uiStatuses.value)

                // This Pending-or-Initiated test is repeated in the Row's top padding below; both
                // must change together so the 16.dp gap appears only when the alert is present.
                if (transferCurrentStatus == TransferBo.Status.Pending
                    || transferCurrentStatus == TransferBo.Status.Initiated
                ) {
                    // Announce the SLA message together with the availability date disclaimer
                    val slaIconDescription = stringResource(id = R.string.rrm_availability_date_disclaimer_short)
                    // mergeDescendants makes accessibility services treat the alert as one node,
                    // and the contentDescription set below supplies its spoken text.
                    RRAlert(
                        modifier = Modifier.semantics(mergeDescendants = true) {
                            // The SLA text and the short disclaimer are joined with a space so
                            // they are read as one announcement.
                            contentDescription = "${slaMessage} $slaIconDescription"
                        },
                        config = RRAlertConfig(alertType = RRAlertConfig.AlertType.TIME, detail = slaMessage)
                    )
                }
                // IntrinsicSize.Max on the row, combined with fillMaxHeight on each button, gives
                // both buttons the height of the taller one, and weight(1f) splits the width
                // evenly between them.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        16.dp, Alignment.CenterHorizontally,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(top = if (transferCurrentStatus == TransferBo.Status.Pending || transferCurrentStatus == TransferBo.Status.Initiated) 16.dp else 0.dp)
                        .height(IntrinsicSize.Max)
                        .fillMaxWidth(),
                ) {
                    // Sharing is disabled while the current status is Canceled or Failed. The
                    // receipt button below passes no enabled argument.
                    RrSecondaryButton(
                        onClick = onShareDetailsClick,
                        enabled = transferCurrentStatus != TransferBo.Status.Canceled && transferCurrentStatus != TransferBo.Status.Failed,
                        size = RrSecondaryButtonSize.SMALL,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                    ) {
                        text(stringResource(id = R.string.rrm_share_details))
                    }
                    RrSecondaryButton(
                        onClick = onViewReceiptClick,
                        size = RrSecondaryButtonSize.SMALL,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                    ) {
                        text(stringResource(id = R.string.rrm_view_receipt))
                    }
                }
            }
        }
    }
}

/**
 * Each status word is inserted into the shared rrm_transfer_status format string. Initiated and
 * Unknown reuse the submitted word, so three statuses produce the same label. A missing branch
 * would fail to compile, because the when is used as an expression over the enum.
 */
private fun mapTransferStatusName(context: Context, status: TransferBo.Status) = when (status) {
    TransferBo.Status.Submitted -> context.getString(
        R.string.rrm_transfer_status,
        context.getString(R.string.rrm_submitted)
    )
    TransferBo.Status.Complete -> context.getString(
        R.string.rrm_transfer_status,
        context.getString(R.string.rrm_complete)
    )
    TransferBo.Status.Initiated -> context.getString(
        R.string.rrm_transfer_status,
        context.getString(R.string.rrm_submitted)
    )
    TransferBo.Status.Pending -> context.getString(
        R.string.rrm_transfer_status,
        context.getString(R.string.rrm_pending)
    )
    TransferBo.Status.Failed -> context.getString(
        R.string.rrm_transfer_status,
        context.getString(R.string.rrm_failed)
    )
    TransferBo.Status.Canceled -> context.getString(
        R.string.rrm_transfer_status,
        context.getString(R.string.rrm_canceled)
    )
    TransferBo.Status.Refunded -> context.getString(
        R.string.rrm_transfer_status,
        context.getString(R.string.rrm_refunded)
    )
    TransferBo.Status.Unknown -> context.getString(
        R.string.rrm_transfer_status,
        context.getString(R.string.rrm_submitted)
    )
}

/**
 * This preview gives a pending transfer two statuses with isComplete false, so it shows three
 * steps including the placeholder, plus the SLA alert, with only the top corners rounded at 12.dp.
 */
@Composable
@Preview
private fun TransferStatusCardPreview() {
    // Preview times are built in UTC and shifted to Eastern Time only when they are formatted, so
    // the dates shown fall on the previous evening.
    val time1 = Instant.parse("2024-05-15T00:00:00Z")
        .atZone(ZoneOffset.UTC)
        .withFixedOffsetZone()
    val time2 = Instant.parse("2024-05-15T01:00:00Z")
        .atZone(ZoneOffset.UTC)
        .withFixedOffsetZone()
    TransferStatusCard(
        transferCurrentStatus = TransferBo.Status.Pending,
        isComplete = false,
        statuses = listOf(
            TransferBo.TransferStatus("", TransferBo.Status.Submitted, time1),
            TransferBo.TransferStatus("", TransferBo.Status.Pending, time2),
        ),
        slaMessage = "Funds typically arrive within few minutes¹",
        topCornerRadius = 12.dp,
        onShareDetailsClick = { },
        onViewReceiptClick = { },
    )
}

/**
 * This preview passes a complete history with isComplete true, so no placeholder step is added.
 * The Complete status hides the SLA alert and its padding, and only the bottom corners are
 * rounded.
 */
@Composable
@Preview
private fun TransferStatusCardCompletePreview() {
    val time1 = Instant.parse("2024-05-15T00:00:00Z")
        .atZone(ZoneOffset.UTC)
        .withFixedOffsetZone()
    val time2 = Instant.parse("2024-05-15T01:00:00Z")
        .atZone(ZoneOffset.UTC)
        .withFixedOffsetZone()
    val time3 = Instant.parse("2024-05-15T02:00:00Z")
        .atZone(ZoneOffset.UTC)
        .withFixedOffsetZone()
    TransferStatusCard(
        transferCurrentStatus = TransferBo.Status.Complete,
        isComplete = true,
        statuses = listOf(
            TransferBo.TransferStatus("", TransferBo.Status.Submitted, time1),
            TransferBo.TransferStatus("", TransferBo.Status.Pending, time2),
            TransferBo.TransferStatus("", TransferBo.Status.Complete, time3),
        ),
        slaMessage = "Funds typically arrive within few minutes¹",
        bottomCornerRadius = 12.dp,
        onShareDetailsClick = { },
        onViewReceiptClick = { },
    )
}
