package com.ralmetra.android.ui.model

import androidx.annotation.DrawableRes
import com.ralmetra.android.R
import com.ralmetra.android.models.SupportCategory

/** Maps a [SupportCategory] to its drawable icon, or returns [defaultResId] when unknown. */
fun SupportCategory.iconResId(@DrawableRes defaultResId: Int = 0): Int = when (id) {
    "bank_account" -> R.drawable.ic_bank
    "moneytransfer" -> R.drawable.ic_transfer_problem
    "something_else" -> R.drawable.ic_binoculars
    "loggedin_forgot_pin" -> R.drawable.ic_forgot_pin
    "transaction_question/dispute" -> R.drawable.ic_dispute
    "my_card" -> R.drawable.ic_card
    else -> defaultResId
}
