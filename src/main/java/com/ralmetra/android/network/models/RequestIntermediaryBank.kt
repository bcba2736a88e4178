/*
 * Holds an intermediary bank's details for a network request as a serializable value, with every
 * field nullable and each mapped to a JSON key of the same name. The companion's from copies a
 * BankAccount.IntermediaryBank into it field by field.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.BankAccount
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * generateAdapter = true makes Moshi's code generator produce an adapter for this class at build
 * time instead of relying on reflection.
 */
@JsonClass(generateAdapter = true)
data class RequestIntermediaryBank(
        @Json(name = "swiftBranchDetails") val swiftBranchDetails: String?,
        @Json(name = "swiftCode") val swiftCode: String?,
        @Json(name = "accountNumberIBAN") val accountNumberIBAN: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "address") val address: String?,
        @Json(name = "country") val country: String?,
        @Json(name = "countryId") val countryId: Int?,
        @Json(name = "countryIso") val countryIso: String?,
        @Json(name = "city") val city: String?,
        @Json(name = "stateOrProvince") val stateOrProvince: String?,
        @Json(name = "postalCode") val postalCode: String?,
        @Json(name = "localRoutingNumber") val localRoutingNumber: String?
) : Serializable {
    /**
     * The arguments are passed by position, so they must follow the constructor order; eleven of
     * the twelve are String?, so swapping two of them would still compile and would silently move
     * data between fields.
     */
    companion object {
        /**
         * Convert [BankAccount.IntermediaryBank] to network request model.
         */
        fun from(bank: BankAccount.IntermediaryBank) =
                RequestIntermediaryBank(
                        bank.swiftBranchDetails,
                        bank.swiftCode,
                        bank.accountNumberIBAN,
                        bank.name,
                        bank.address,
                        bank.country,
                        bank.countryId,
                        bank.countryIso,
                        bank.city,
                        bank.stateOrProvince,
                        bank.postalCode,
                        bank.localRoutingNumber
                )
    }
}
