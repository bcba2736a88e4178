/*
 * Closed set of transfer method constants, with no fields or behaviour.
 */
package com.ralmetra.android.models

enum class TransferMethod {
    CARD_TO_BANK,
    CASH_PICKUP,
    CARD_TO_CARD,
    DIRECT_PAY,
    MOBILE_TOP_UP,
    EXTERNAL_WESTERN_UNION
}
