/*
 * Builds a single lazy list from the caller's header items followed by one row per transfer, so
 * the header scrolls together with the transfers.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.new_arch.ui.menuItems.TransferMenuItem

/**
 * Home's scrolling column: the caller's header items, then the sender's transfers, newest first as
 * the server lists them (rows here only show; a transfer is opened from the history and pending
 * lists).
 */
@Composable
internal fun RrTransfersHistoryList(
    modifier: Modifier = Modifier,
    list: List<TransferBo>,
    trackAnalyticsEvent: (String) -> Unit,
    header: LazyListScope.() -> Unit,
) {
    LazyColumn(modifier = modifier) {
        // The header adds its items straight into this list scope, ahead of the transfer rows.
        header()
        // Rows are keyed by transferId so they keep their state when the list changes. Two
        // transfers with the same id would make LazyColumn throw.
        items(list, key = { it.transferId }) { transfer ->
            TransferMenuItem(transfer = transfer, onClick = {})
        }
    }
}
