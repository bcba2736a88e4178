/*
 * Moshi model for an on-demand response, holding bank accounts, a fee banner and errors. Each JSON
 * name is set on both the constructor parameter and the property, so reading and writing use the
 * same key.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnDemandResponse(@param:Json(name = "bankAccounts") @property:Json(name = "bankAccounts") @JvmField var bankAccounts: List<BankAccount>? = null,
                            @param:Json(name = "feeBanner") @property:Json(name = "feeBanner") @JvmField var feeBanner: FeeBanner? = null,
                            @param:Json(name = "errors") @property:Json(name = "errors") val errors: List<Error>? = null) { }
