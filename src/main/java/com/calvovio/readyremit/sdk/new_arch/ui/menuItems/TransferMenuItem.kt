/*
 * Renders one row of a transfer history list: the transfer's creation date, a line with the
 * receive amount and the recipient's full legal name, and a trailing arrow icon, with the whole
 * row tappable. TransferMenuItem computes its display strings from the TransferBo before building
 * the layout, and leaves what a tap does to the caller through onClick. The preview feeds it a
 * TransferBo converted from mock history data.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.menuItems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.api.data.TransferHistory
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import unnamed.testId

@Composable
fun TransferMenuItem(
    transfer: TransferBo,
    onClick: () -> Unit,
) {

    // createdAt must be an ISO date-time string, or parse throws DateTimeParseException; the time
    // part is dropped and the date is reformatted as abbreviated month, two-digit day and
    // four-digit year, with the month name taken from the default locale.
    val transferDate: String = LocalDate
        .parse(transfer.createdAt, DateTimeFormatter.ISO_DATE_TIME)
        .format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))

    val receiveAmountDisplayValue = transfer.getReceiveAmountDisplayValue()

    val fullLegalName = transfer.recipientDetails.fullLegalName

    // The Box carries the test tag, background and click handler, so the entire row, not just the
    // text or icon, responds to taps.
    Box(
        modifier = Modifier
            .testId("transferMenuItem")
            .background(RrTheme.colors.colorForeground)
            .fillMaxWidth()
            .clickableWithoutRipple(
                onClick = { onClick() }
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this text column all the width the icon does not need, which pushes
            // the arrow to the row's end.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.weight(1f)
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = transferDate,
                        color = RrTheme.colors.colorTextSecondary,
                        style = RrTheme.typography.bodySmall,
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The localized connector string sits between the amount and the name,
                    // separated by single spaces.
                    Text(
                        text = "$receiveAmountDisplayValue ${stringResource(R.string.rrm_to_recipient)} $fullLegalName",
                        color = RrTheme.colors.colorTextPrimary,
                        style = RrTheme.typography.body,
                    )
                }
            }

            // This column keeps its intrinsic width, holding only the arrow.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_right),
                    contentDescription = "Recipient List",
                    tint = RrTheme.colors.colorPrimary
                )
            }
        }
    }

}

@Preview(showBackground = true)
@Composable
fun PreviewTransferMenuItem() {
    // Takes the first transfer from the mock history and maps it to TransferBo with toBo, the same
    // model the real list passes in.
    TransferMenuItem(
        transfer = TransferHistory.mock().transfers[0].toBo(),
        onClick = {}
    )
}
