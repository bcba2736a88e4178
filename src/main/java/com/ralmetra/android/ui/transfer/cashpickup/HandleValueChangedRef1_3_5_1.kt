/*
 * Binds a CashPickUpReceiverFragment's handleValueChanged as a one-argument callback that forwards
 * each ChangeLogged value to that fragment.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleValueChangedRef1_3_5_1(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    CashPickUpReceiverFragment::class.java,
    "handleValueChanged",
    "handleValueChanged(Lcom/ralmetra/android/ui/transfer/cashpickup/ChangeLogged;)V",
    0,
), Function1<ChangeLogged, Unit> {
    /**
     * Any receiver other than a CashPickUpReceiverFragment makes this cast throw
     * ClassCastException.
     */
    override fun invoke(p1: ChangeLogged) {
        (this.receiver as CashPickUpReceiverFragment).handleValueChanged(
            p1,
        )
    }
}
