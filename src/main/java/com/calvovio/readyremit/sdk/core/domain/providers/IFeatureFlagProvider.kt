/*
 * Feature flag contract: created by the nested Factory, set up per customer, read as booleans with
 * a caller-given default, then closed.
 */
package com.calvovio.readyremit.sdk.core.domain.providers

interface IFeatureFlagProvider {
    fun initProvider(customerId: String, customerName: String)

    fun getBool(key: String, defValue: Boolean): Boolean

    fun close()

    interface Factory {
        fun create(): IFeatureFlagProvider
    }
}
