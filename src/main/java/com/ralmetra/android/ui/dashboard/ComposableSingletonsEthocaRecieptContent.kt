/*
 * Supplies a composable lambda that draws EthocaContent with fixed sample receipt values, so the
 * layout can be shown without a real transaction.
 */
package com.ralmetra.android.ui.dashboard

import androidx.compose.runtime.Composable

internal val ethocaContentSample: @Composable () -> Unit = {
  EthocaContent(
    logo = "https://upload.wikimedia.org/wikipedia/commons/a/a9/Amazon_logo.svg",
    formattedAmount = "$42.99",
    formattedDate = "Oct 17, 2025",
    formattedTime = "12:02 AM",
    merchantName = "Amazon Marketplace",
    category = "Online Shopping",
    formattedAddress = "410 Terry Ave N, Seattle, WA 98109",
    description = "Order #123-4567890-1234567 for electronics and accessories."
  )
}
