/*
 * Shows a transfer's date as a full-width, 16dp-inset caption in the theme's secondary text color,
 * followed by a divider.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.menuItems

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer

@Composable
internal fun TransferDateBlock(
    date: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Row {
            // The date string appears exactly as passed, so the caller must format it.
            Text(
                text = date,
                color = RrTheme.colors.colorTextSecondary,
                style = RrTheme.typography.bodySmall
            )
        }
        // The divider has 8dp above and below, separating the date from content beneath it.
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 8.dp),
            color = RrTheme.colors.colorDivider
        )
    }
}

@Composable
@Preview
internal fun PreviewTransferDateBlock() {
    // The non-null assertion throws if the mock's createdAt is null, so the preview fails instead
    // of rendering.
    TransferDateBlock(GetTransfer.mock().createdAt!!)
}
