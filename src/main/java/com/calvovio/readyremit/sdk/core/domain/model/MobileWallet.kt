/*
 * Lists the mobile wallet providers the SDK supports and groups them into two card-network lists;
 * a wallet works as a dropdown option through its id and name.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.IDropdownOption

data class MobileWallet(
    override val id: String,
    override val name: String = "",
) : IDropdownOption {

    /**
     * Each provider appears in exactly one of the two lists in the companion object.
     */
    enum class SupportedProviders {
        PH010197,
        PH010198,
        PH010199,
        GH22000002,
        GH22000003,
        GH22000004,
        AIRTEL_MONEY,
        MTN_MOBILE_MONEY,
        PAYMAYA,
        GCASH
    }

    /**
     * The lists hold enum constants, so checking a wallet against them means mapping its id to a
     * SupportedProviders value first.
     */
    companion object {
        val MASTERCARD_PROVIDERS = listOf(
            SupportedProviders.PH010197,
            SupportedProviders.PH010198,
            SupportedProviders.PH010199,
            SupportedProviders.GH22000002,
            SupportedProviders.GH22000003,
            SupportedProviders.GH22000004
        )

        val VISA_PROVIDERS = listOf(
            SupportedProviders.AIRTEL_MONEY,
            SupportedProviders.MTN_MOBILE_MONEY,
            SupportedProviders.PAYMAYA,
            SupportedProviders.GCASH
        )
    }
}
