package com.ralmetra.android.ui.item

import com.ralmetra.android.models.BankAccount

/**
 * Returns the [more info][BankAccount.moreInfo]
 * label text (if available).
 */
fun BankAccount.getMoreInfoLabel(): String =
    moreInfo?.label.orEmpty()
