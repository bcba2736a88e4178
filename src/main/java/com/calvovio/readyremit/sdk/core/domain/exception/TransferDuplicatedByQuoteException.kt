/*
 * Signals a duplicate through its code field; the message stays null.
 */
package com.calvovio.readyremit.sdk.core.domain.exception

data class TransferDuplicatedByQuoteException(
    val code: String = "TRANSFER_DUPLICATED_BY_QUOTE"
) : RuntimeException()
