/*
 * Maps each TransferMethod to a string key, then maps that key to the resources a transfer-method
 * list item shows: a view id, a title, a subtitle and an icon. Every lookup calls key() and
 * matches on the string. A new method therefore needs a branch in key() and in each lookup, or it
 * drops to that lookup's else branch.
 */
package com.ralmetra.android.ui.transfer

import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import com.ralmetra.android.R
import com.ralmetra.android.models.TransferMethod

/**
 * The session's key of each [TransferMethod] (the string keys SendMoneyScreenFragment lists), which
 * the lookups below read.
 */
fun TransferMethod.key() = when (this) {
    TransferMethod.CARD_TO_BANK -> "send-bank-account"
    TransferMethod.CASH_PICKUP -> "display-cash-pickup"
    TransferMethod.CARD_TO_CARD -> "allow-card-to-card-transfer"
    TransferMethod.DIRECT_PAY -> "direct-pay-eligible"
    TransferMethod.MOBILE_TOP_UP -> "mobile-top-up"
    TransferMethod.EXTERNAL_WESTERN_UNION -> "western-union"
}

/**
 * Direct pay has no branch of its own here; it and any unmatched key resolve through else to the
 * direct pay button.
 */
@IntegerRes
fun TransferMethod.itemViewId() = when (key()) {
    "mobile-top-up" -> R.integer.top_up_button
    "allow-card-to-card-transfer" -> R.integer.card_to_card_transfer_button
    "send-bank-account" -> R.integer.on_demand_transfer_button
    "western-union" -> R.integer.external_western_union_digital_button
    "display-cash-pickup" -> R.integer.cash_pickup_transfer_button
    else -> R.integer.direct_pay_transfer_button
}

/**
 * Direct pay has its own branch and is also the else fallback, so an unmatched key shows the
 * direct pay title.
 */
@StringRes
fun TransferMethod.itemTitleResId() = when (key()) {
    "direct-pay-eligible" -> R.string.transfer_method_item_title_direct_pay
    "mobile-top-up" -> R.string.transfer_method_item_title_mobile_topup
    "allow-card-to-card-transfer" -> R.string.transfer_method_item_title_card_to_card
    "send-bank-account" -> R.string.transfer_method_item_title_card_to_bank
    "western-union" -> R.string.transfer_method_external_western_union_digital
    "display-cash-pickup" -> R.string.transfer_method_item_title_cash_pickup
    else -> R.string.transfer_method_item_title_direct_pay
}

/**
 * Western union has no branch here. EXTERNAL_WESTERN_UNION gives "western-union", matches no case
 * and falls to blank_string, so its row has an empty subtitle.
 */
@StringRes
fun TransferMethod.itemSubTitleResId() = when (key()) {
    "direct-pay-eligible" -> R.string.transfer_method_item_title_direct_pay_subtitle
    "mobile-top-up" -> R.string.transfer_method_item_title_mobile_topup_subtitle
    "allow-card-to-card-transfer" -> R.string.transfer_method_item_title_card_to_card_subtitle
    "send-bank-account" -> R.string.transfer_method_item_title_card_to_bank_subtitle
    "display-cash-pickup" -> R.string.transfer_method_item_title_cash_pickup_subtitle
    else -> R.string.blank_string
}

/**
 * Western union gets the external-link icon, and unmatched keys fall back to the direct pay icon.
 */
@DrawableRes
fun TransferMethod.itemIconResId() = when (key()) {
    "direct-pay-eligible" -> R.drawable.direct_pay_icon
    "mobile-top-up" -> R.drawable.top_up_icon
    "allow-card-to-card-transfer" -> R.drawable.card_to_card_icon
    "send-bank-account" -> R.drawable.send_to_bank_icon
    "western-union" -> R.drawable.ic_external_link
    "display-cash-pickup" -> R.drawable.cash_pickup_icon
    else -> R.drawable.direct_pay_icon
}
