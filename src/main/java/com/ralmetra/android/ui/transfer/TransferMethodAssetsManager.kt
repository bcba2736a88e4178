/*
 * Maps transfer-method keys to the title, icon and subtitle resource IDs used for list rows. Each
 * lookup matches the whole string exactly with a when expression. Any key that isn't listed falls
 * to an else branch, so every input gets a resource instead of failing.
 */
package com.ralmetra.android.ui.transfer

import androidx.annotation.DrawableRes
import com.ralmetra.android.R

/**
 * A key that isn't listed, such as "western-union-to-account-enabled", gets the direct-pay title,
 * so it shows as direct pay.
 */
fun String.itemTitleResId(): Int {
    return when (this) {
        "direct-pay-eligible" -> R.string.transfer_method_item_title_direct_pay
        "allow-card-to-card-transfer" -> R.string.transfer_method_item_title_card_to_card
        "mastercard-to-mobile-wallet-enabled" -> R.string.transfer_method_item_mobile_wallet_title
        "display-cash-pickup" -> R.string.transfer_method_item_title_cash_pickup
        "mobile-top-up" -> R.string.transfer_method_item_title_mobile_topup
        "push-to-card-enabled" -> R.string.transfer_method_item_title_send_to_debit_card
        "western-union" -> R.string.transfer_method_external_western_union_digital
        "send-bank-account" -> R.string.transfer_method_item_title_card_to_bank
        else -> R.string.transfer_method_item_title_direct_pay
    }
}


// Icons
@DrawableRes
fun String.itemIconResId(): Int {
    // The fallback drawable is direct_pay_icon, not the ic_send_money_direct_pay used for the
    // "direct-pay-eligible" key itself.
    return when (this) {
        "direct-pay-eligible" -> R.drawable.ic_send_money_direct_pay
        "allow-card-to-card-transfer" -> R.drawable.ic_activate_card
        "mastercard-to-mobile-wallet-enabled" -> R.drawable.ic_mobile_wallet
        "display-cash-pickup" -> R.drawable.ic_send_money_cash_pick_up
        "mobile-top-up" -> R.drawable.top_up_icon
        "push-to-card-enabled" -> R.drawable.ic_send_money_send_to_debit_card
        "western-union"->R.drawable.ic_external_link
        "send-bank-account" -> R.drawable.ic_send_money_on_demand
        else -> R.drawable.direct_pay_icon
    }
}

/**
 * "western-union" has no entry here, so it gets blank_string as its subtitle, the same as any
 * unknown key.
 */
fun String.itemSubTitleResId(): Int {
    return when (this) {
        "direct-pay-eligible" -> R.string.transfer_method_item_title_direct_pay_subtitle
        "allow-card-to-card-transfer" -> R.string.transfer_method_item_title_card_to_card_subtitle
        "mastercard-to-mobile-wallet-enabled" -> R.string.transfer_method_item_mobile_wallet_subtitle
        "display-cash-pickup" -> R.string.transfer_method_item_title_cash_pickup_subtitle
        "mobile-top-up" -> R.string.transfer_method_item_title_mobile_topup_subtitle
        "push-to-card-enabled" -> R.string.transfer_method_item_title_send_money_debit_card
        "send-bank-account" -> R.string.transfer_method_item_title_card_to_bank_subtitle
        else -> R.string.blank_string
    }
}
