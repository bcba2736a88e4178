/*
 * Binds a CashPickUpReceiverFragment's handleValueChanged as a callback that takes one
 * ChangeLogged value and returns Unit.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleValueChangedRef1_3_5_5(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    CashPickUpReceiverFragment::class.java,
    "handleValueChanged",
    "handleValueChanged(Lcom/ralmetra/android/ui/transfer/cashpickup/ChangeLogged;)V",
    0,
), Function1<ChangeLogged, Unit> {
    /**
     * The cast requires the bound receiver to be a CashPickUpReceiverFragment, or it throws
     * ClassCastException.
     */
    override fun invoke(p1: ChangeLogged) {
        (this.receiver as CashPickUpReceiverFragment).handleValueChanged(
            p1,
        )
    }
}
