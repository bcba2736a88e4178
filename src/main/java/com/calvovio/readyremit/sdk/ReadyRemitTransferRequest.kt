/*
 * Groups the strings for one transfer request; the field list and both account ids may be null.
 */
package com.calvovio.readyremit.sdk

data class ReadyRemitTransferRequest(
    val fields: List<ReadyRemitTransferField>?,
    val quoteBy: String,
    val nonce: String,
    val quoteHistoryId: String,
    val recipientAccountId: String?,
    val recipientId: String,
    val sourceAccountId: String?,
)
