/*
 * Models transfer methods as named cases of a sealed hierarchy, where the mobile-wallet case may
 * carry a provider, and maps a name string back to its case.
 */
package com.calvovio.readyremit.sdk.core.domain.model

sealed class TransferMethod private constructor(val name: String) {
    override fun toString() = name

    // Matches any object whose string form equals this method's name
    override fun equals(other: Any?): Boolean = name == other?.toString()

    data object PUSH_TO_CARD : TransferMethod("PUSH_TO_CARD")
    data object BANK_ACCOUNT : TransferMethod("BANK_ACCOUNT")
    data object CASH_PICKUP : TransferMethod("CASH_PICKUP")
    data class MOBILE_WALLET(val walletProvider: MobileWallet? = null) :
        TransferMethod("MOBILE_WALLET") {

        // Also requires matching providers, so wallets differing only by provider are unequal.
        fun equalsToMobileWallet(other: MOBILE_WALLET) =
            (this == other && walletProvider == other.walletProvider)
    }


    data object UNKNOWN : TransferMethod("UNKNOWN")

    enum class Fields{
        CASH_PICKUP_FIELDS
    }
    companion object {
        /**
         * Built on first use; its MOBILE_WALLET has no provider, and UNKNOWN is left out so it is
         * only the fallback.
         */
        private val mappedMethods: List<TransferMethod> by lazy {
            listOf(PUSH_TO_CARD, BANK_ACCOUNT, CASH_PICKUP, MOBILE_WALLET())
        }

        // Falls back to UNKNOWN when no method has the given name
        fun find(value: String): TransferMethod = mappedMethods.find { value.equals(it.name) } ?: UNKNOWN
    }
}
