/*
 * Adds a commitTransactionResult property on CashPickupActivity that reads and writes through
 * moneyTransferData; reads give null and writes are dropped when moneyTransferData is null.
 */
@file:JvmName("CashPickupActivityKt")

package com.ralmetra.android.ui.transfer.cashpickup

import com.ralmetra.android.network.models.CommitMoneyTransferTransactionResponse

var CashPickupActivity.commitTransactionResult: CommitMoneyTransferTransactionResponse?
    get() = moneyTransferData?.commitTransactionResult
    set(value) { moneyTransferData?.commitTransactionResult = value }
