package com.calvovio.readyremit.sdk

/**
 * Remittance service providers known to the SDK.
 * **/
public enum class RemittanceServiceProvider {
    /**
     * Ordinals and enum comparison follow declaration order, so reordering changes them.
     */
    VISA,
    MASTERCARD,
    MONEYGRAM,
    CONVERA
}
