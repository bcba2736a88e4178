/*
 * Exposes the name strings of three TransferMethod values as constants. MOBILE_WALLET is built by
 * a constructor call before its name is read.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod

internal class AccountTransferMethods {
    companion object {
        val PUSH_TO_CARD = TransferMethod.PUSH_TO_CARD.name
        val BANK_ACCOUNT = TransferMethod.BANK_ACCOUNT.name
        val MOBILE_WALLET = TransferMethod.MOBILE_WALLET().name
    }
}
