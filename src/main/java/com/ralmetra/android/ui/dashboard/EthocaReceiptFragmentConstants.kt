/*
 * Declares two file-private constants that hold argument key strings.
 */
@file:JvmName("EthocaReceiptFragmentKt")

package com.ralmetra.android.ui.dashboard

private const val TRANSACTION_ID = "param1"
private const val TRANSACTION_TYPE = "param2"
