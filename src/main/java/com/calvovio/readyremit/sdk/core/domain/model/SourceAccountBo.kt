package com.calvovio.readyremit.sdk.core.domain.model

import java.math.BigDecimal

data class SourceAccountBo(

    /** A user-defined alias for this account. */
    val alias: String,

    /** The current available balance of the account. */
    val balance: BigDecimal,

    /** The last four digits of the account number. */
    val last4: String,

    /** The unique identifier for the source account. */
    val sourceProviderId: String
) {
    companion object {
        /**
         * Shared by all instances. Compare it with compareTo rather than equals, because
         * BigDecimal equality includes scale: "10.0" is not equal to "10.00".
         */
        val minimumBalance = "10.00".toBigDecimal()
    }
}
