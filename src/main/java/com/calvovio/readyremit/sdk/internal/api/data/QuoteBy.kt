/*
 * Selects one of two amounts, the send amount or the receive amount.
 */
package com.calvovio.readyremit.sdk.internal.api.data

enum class QuoteBy {
    SEND_AMOUNT,
    RECEIVE_AMOUNT
}
