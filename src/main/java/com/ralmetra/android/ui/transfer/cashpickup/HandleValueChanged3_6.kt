/*
 * Holds a CashPickUpProviderBankDetailsDropDownFragment as receiver and exposes its
 * handleValueChanged as a Function1, letting callers report each ChangeLogged back to that
 * fragment.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import kotlin.jvm.internal.FunctionReferenceImpl

internal /* synthetic */ class HandleValueChanged3_6(p0: CashPickUpProviderBankDetailsDropDownFragment) :
    FunctionReferenceImpl(
        1,
        p0,
        CashPickUpProviderBankDetailsDropDownFragment::class.java,
        "handleValueChanged",
        "handleValueChanged(Lcom/ralmetra/android/ui/transfer/cashpickup/ChangeLogged;)V",
        0
    ), Function1<ChangeLogged, Unit> {
    /**
     * The receiver is the fragment passed to the constructor, so the cast holds.
     */
    override fun invoke(p1: ChangeLogged) {
        (receiver as CashPickUpProviderBankDetailsDropDownFragment).handleValueChanged(p1)
    }
}
