/*
 * Shows a sheet with the details of one sender payment account, offers a delete action behind a
 * confirmation modal, and warns when the account has expired. The account is turned into display
 * fields and a total through paymentDetails(), and the result is passed to DetailBlock. A single
 * local flag, isDeleteModalOpen, drives both the modal and an analytics effect. Deleting goes
 * through the modal's confirmation, which hands the account back to the caller through onDelete;
 * this view never removes anything itself. Every analytics event goes through the provider taken
 * from LocalAnalyticsProvider, so callers and previews must supply one.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts.views

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.isExpired
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.components.button.RrGhostButton
import com.calvovio.readyremit.sdk.core.ui.components.button.RrGhostButtonTone
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.sheetBottomSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.components.modals.ConfirmationModal
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.DetailBlock
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.paymentDetails
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlert
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertConfig
import unnamed.testId

@Composable
internal fun SenderAccountsDetailsView(
    modifier: Modifier = Modifier,
    account: SenderAccountBo?,
    onDelete: (SenderAccountBo) -> Unit,
    onClose: () -> Unit,
) {
    // Read once per composition and captured by the effect and by every click and dismiss lambda
    // below.
    val provider = LocalAnalyticsProvider.current
    // Kept with remember, so the flag lasts across recompositions of this view but starts again at
    // false whenever the view enters composition anew.
    var isDeleteModalOpen by remember { mutableStateOf(false) }
    // Keyed on the flag, so the effect restarts on each change. The closed event fires whenever
    // the flag is false: on entry, and again after each dismiss or confirmation sets it back from
    // true to false.
    LaunchedEffect(isDeleteModalOpen) {
        if (!isDeleteModalOpen) {
            provider.trackEvent(MixpanelEvents.PAYMENT_METHODS_SOURCE_ACCOUNT_DETAILS_CLOSED.value)
        }
    }

    // Returns before any UI is drawn when account is null or paymentDetails() yields null, so a
    // null account renders nothing. The analytics effect above is still registered and runs on
    // first composition, because it comes before this return. The first element of the
    // destructured result is ignored, and country is bound but never read here.
    val (_, details, total, country) = account?.paymentDetails() ?: return
    if (isDeleteModalOpen) {
        // Drawn only while the flag is true. After the early return above, account is known to be
        // non-null here, so the lambdas can pass it straight to onDelete and read
        // cardBrandAndNumber.
        ConfirmationModal(
            modifier = Modifier.testId("senderAccountModalDelete"),
            onDismiss = {
                provider.trackEvent(MixpanelEvents.SENDER_CARD_DELETE_ALERT_NO.value)
                isDeleteModalOpen = false
            },
            onConfirmation = {
                provider.trackEvent(MixpanelEvents.SENDER_CARD_DELETE_ALERT_YES.value)
                onDelete(account)
                isDeleteModalOpen = false
            },
            title = stringResource(R.string.rrm_are_you_sure_confirmation),
            content = {
                Text(
                    stringResource(
                        R.string.rrm_permanently_delete_account_android,
                        account.cardBrandAndNumber
                    ),
                    style = RrTheme.typography.body,
                    color = RrTheme.colors.colorTextPrimary,
                )
            }
        )
    }

    // The outer Box and Column use fresh modifiers. The caller's modifier is applied only to the
    // inner content Column further down, so the background and safe-area padding here always span
    // the full width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(RrTheme.colors.colorForeground)
            .padding(top = 16.dp)
            .sheetBottomSafeAreaPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The close button appears only in landscape. In portrait this view draws no close
            // control, and onClose is never called from here.
            if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Aligned to the end of a full-width Box, which puts the icon at the trailing
                    // edge.
                    IconButton(
                        onClick = { onClose() },
                        modifier = Modifier
                            .align(Alignment.CenterEnd),
                    ) {
                        Icon(Icons.Default.Close, contentDescription = "Close Icon")
                    }
                }
            }

            // The caller's modifier is combined here with a 16 dp bottom padding.
            Column(
                modifier = modifier
                    .padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = stringResource(R.string.rrm_details),
                        color = RrTheme.colors.colorTextPrimary,
                        style = RrTheme.typography.titleSection,
                    )
                    // A weight of 1 makes the spacer take the row's leftover width, which pushes
                    // the delete button away from the title.
                    Spacer(Modifier.weight(1f))
                    // Tapping logs the viewed event first and then opens the modal. The deletion
                    // itself waits for the modal's confirmation.
                    RrGhostButton(
                        modifier = Modifier.testId("senderAccountButtonDelete"),
                        tone = RrGhostButtonTone.DANGER,
                        onClick = {
                            provider.trackEvent(MixpanelEvents.SENDER_CARD_DELETE_ALERT_VIEWED.value)
                            isDeleteModalOpen = true
                        },
                    ) { text(stringResource(R.string.rrm_delete_upper)) }
                }
                // Receives the fields and the total destructured from paymentDetails().
                DetailBlock(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    fields = details,
                    bo = total,
                )
                // The alert and the 16 dp spacer above it are added only for an expired account.
                // Otherwise the column ends with the details block.
                if (account.isExpired()) {
                    Spacer(Modifier.height(16.dp))
                    RRAlert(
                        Modifier
                            .padding(horizontal = 16.dp)
                            .testId("senderAccountAlertOutdated"),
                        RRAlertConfig(
                            alertType = RRAlertConfig.AlertType.NEGATIVE,
                            title = stringResource(R.string.rrm_debit_card_expired)
                        )
                    )
                }
            }
        }
    }
}

/**
 * Preview only. It wraps the view in a fake analytics provider, because the view reads
 * LocalAnalyticsProvider.current, and passes no-op callbacks.
 */
@Composable
@Preview
private fun SenderAccountDetailsViewPreview() {
    CompositionLocalProvider(
        LocalAnalyticsProvider provides UiFakeAnalyticsProvider()
    ) {
        SenderAccountsDetailsView(
            onDelete = {},
            onClose = {},
            account = PREVIEW_SENDER_ACCOUNT_BO,
            modifier = Modifier
                .background(RrTheme.colors.colorForeground)
                .fillMaxWidth()
        )
    }
}
