/*
 * Binds handleValueChanged of a CashPickUpReceiverFragment as a one-argument callback, so each
 * ChangeLogged value reaches that fragment unchanged.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1, the name and the signature describe the target method for reflection and reference
 * equality.
 */
internal class ReloadRecyclerViewsHandleValueChangedRef1(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    CashPickUpReceiverFragment::class.java,
    "handleValueChanged",
    "handleValueChanged(Lcom/ralmetra/android/ui/transfer/cashpickup/ChangeLogged;)V",
    0,
), Function1<ChangeLogged, Unit> {
    override fun invoke(p1: ChangeLogged) {
        (this.receiver as CashPickUpReceiverFragment).handleValueChanged(
            p1,
        )
    }
}
