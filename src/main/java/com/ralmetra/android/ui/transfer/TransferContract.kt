/*
 * A memberless marker interface nested in the contract. It adds no behaviour and only gives the
 * transfer steps a shared type.
 */
package com.ralmetra.android.ui.transfer

/**
 * Contract of the transfer screens: every step fragment of the card, bank and legacy transfer
 * flows is a [View]; the flows' view models drive them through their own fragment types.
 */
interface TransferContract {
    interface View
}
