/*
 * Binds handleValueChanged on a CashPickUpReceiverFragment as a callback that forwards a single
 * ChangeLogged value and returns Unit.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleValueChangedRef3_6(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    CashPickUpReceiverFragment::class.java,
    "handleValueChanged",
    "handleValueChanged(Lcom/ralmetra/android/ui/transfer/cashpickup/ChangeLogged;)V",
    0,
), Function1<ChangeLogged, Unit> {
    /**
     * The bound receiver must be a CashPickUpReceiverFragment, or this cast throws
     * ClassCastException.
     */
    override fun invoke(p1: ChangeLogged) {
        (this.receiver as CashPickUpReceiverFragment).handleValueChanged(
            p1,
        )
    }
}
