/*
 * Binds the fragment's handleFooterItemClick as a two-argument function for a footer item adapter.
 * The second string may be null and is forwarded unchanged along with the first.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import kotlin.jvm.internal.FunctionReferenceImpl

internal /* synthetic */ class OnViewCreated1FooterItemAdapter1(p0: CashPickUpProviderBankDetailsDropDownFragment) :
    FunctionReferenceImpl(
        2,
        p0,
        CashPickUpProviderBankDetailsDropDownFragment::class.java,
        "handleFooterItemClick",
        "handleFooterItemClick(Ljava/lang/String;Ljava/lang/String;)V",
        0
    ), Function2<String, String?, Unit> {
    override fun invoke(p1: String, p2: String?) {
        (receiver as CashPickUpProviderBankDetailsDropDownFragment).handleFooterItemClick(p1, p2)
    }
}
