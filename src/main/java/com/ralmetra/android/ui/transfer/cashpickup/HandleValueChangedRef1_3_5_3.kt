/*
 * Binds handleValueChanged on a given CashPickUpReceiverFragment as a one-argument callback, so a
 * ChangeLogged value reaches that fragment.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1, the name and the signature describe the target for reflection and for equality between
 * references.
 */
internal class HandleValueChangedRef1_3_5_3(receiver: Any?) : FunctionReferenceImpl(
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
