/*
 * Binds a CashPickUpReceiverFragment's handleFooterItemClick as a two-argument callback that takes
 * a string and a nullable string.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FooterItemAdapterRef(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    CashPickUpReceiverFragment::class.java,
    "handleFooterItemClick",
    "handleFooterItemClick(Ljava/lang/String;Ljava/lang/String;)V",
    0,
), Function2<String, String?, Unit> {
    /**
     * The receiver must be a CashPickUpReceiverFragment, or this cast throws ClassCastException.
     */
    override fun invoke(p1: String, p2: String?) {
        (this.receiver as CashPickUpReceiverFragment).handleFooterItemClick(
            p1,
            p2,
        )
    }
}
