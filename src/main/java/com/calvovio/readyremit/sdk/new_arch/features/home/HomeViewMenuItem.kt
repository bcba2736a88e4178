/*
 * Models the home menu as a closed set of three entries, each pairing a default localized title
 * with a caller-supplied badge count.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.UiString

sealed interface HomeViewMenuItem {
    val title: UiString
    /**
     * No default exists, so each entry must be built with an explicit count.
     */
    val badgeCount: Int

    data class TransferHistory(
        override val title: UiString = UiString(R.string.rrm_transfer_history, "TransferHistory"), override val badgeCount: Int
    ) : HomeViewMenuItem

    data class PendingTransfers(
        override val title: UiString = UiString(R.string.rrm_pending_transfers, "PendingTransfers"), override val badgeCount: Int
    ) : HomeViewMenuItem

    data class PaymentMethods(
        override val title: UiString = UiString(R.string.rrm_payment_methods, "PaymentMethods"), override val badgeCount: Int
    ) : HomeViewMenuItem
}
