package com.ralmetra.android.ui.transfer

import androidx.annotation.IntegerRes
import com.ralmetra.android.R

/**
 * Every key not listed falls back to the direct-pay id, so "direct-pay-eligible" and unknown keys
 * share one button id.
 *
 * The titles, sub-titles and icons of the methods are in TransferMethodAssetsManager.kt.
 */
@IntegerRes
fun String.itemViewId() = when (this) {
    "mobile-top-up" -> R.integer.top_up_button
    "allow-card-to-card-transfer" -> R.integer.card_to_card_transfer_button
    "send-bank-account" -> R.integer.on_demand_transfer_button
    "western-union" -> R.integer.external_western_union_digital_button
    "display-cash-pickup" -> R.integer.cash_pickup_transfer_button
    else -> R.integer.direct_pay_transfer_button
}
