/*
 * Builds the JSON request body that describes a payment beneficiary from an in-app
 * BankAccount.Beneficiary. Moshi's generated adapter writes each property under the key in its
 * @Json annotation. The companion's from copies the beneficiary's fields across one by one,
 * renaming state to stateOrProvince and turning two identifiers into nullable integers. The class
 * also implements Serializable.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.BankAccount
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Because of generateAdapter = true, Moshi uses a generated adapter for this class. Only
 * specifyVAT is non-nullable, so every instance must carry a definite true or false for it.
 */
@JsonClass(generateAdapter = true)
data class RequestBeneficiary(
    @Json(name = "name") val name: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "stateOrProvince") val stateOrProvince: String?,
    @Json(name = "postalCode") val postalCode: String?,
    @Json(name = "phoneNumber") val phoneNumber: String?,
    @Json(name = "contactName") val contactName: String?,
    @Json(name = "idNumber") val idNumber: String?,
    @Json(name = "invoiceDate") val invoiceDate: String?,
    @Json(name = "invoiceNumber") val invoiceNumber: String?,
    @Json(name = "specifyVAT") val specifyVAT: Boolean,
    @Json(name = "country") val country: String?,
    @Json(name = "countryIso") val countryIso: String?,
    @Json(name = "countryId") val countryId: Int?,
    @Json(name = "patronymicName") val patronymicName: String?,
    @Json(name = "residentialStatusId") val residentialStatusId: Int?,
    @Json(name = "natureOfRelationshipTypeId") val natureOfRelationshipTypeId: Int?,
    @Json(name = "typeId") val typeId: Int?,
    @Json(name = "paymentReference") val paymentReference: String?,
    @Json(name = "localRoutingNumber") val localRoutingNumber: String?,
) : Serializable {
    /**
     * The companion holds the only factory shown here, so callers build requests from a
     * Beneficiary instead of listing twenty arguments.
     */
    companion object {
        /**
         * A natureOfRelationshipTypeId of 0 becomes null, while a value such as 3, or an existing
         * null, passes through unchanged. typeId is parsed with toIntOrNull, so "12" gives 12, and
         * "abc" or null gives null rather than throwing.
         */
        fun from(
            beneficiary: BankAccount.Beneficiary,
        ) = RequestBeneficiary(
            name = beneficiary.name,
            address = beneficiary.address,
            city = beneficiary.city,
            stateOrProvince = beneficiary.state,
            postalCode = beneficiary.postalCode,
            phoneNumber = beneficiary.phoneNumber,
            contactName = beneficiary.contactName,
            idNumber = beneficiary.idNumber,
            invoiceDate = beneficiary.invoiceDate,
            invoiceNumber = beneficiary.invoiceNumber,
            specifyVAT = beneficiary.specifyVAT,
            country = beneficiary.country,
            countryIso = beneficiary.countryIso,
            countryId = beneficiary.countryId,
            patronymicName = beneficiary.patronymicName,
            residentialStatusId = beneficiary.residentialStatusId,
            natureOfRelationshipTypeId = if (beneficiary.natureOfRelationshipTypeId != 0) beneficiary.natureOfRelationshipTypeId else null,
            typeId = beneficiary.typeId?.toIntOrNull(),
            paymentReference = beneficiary.paymentReference,
            localRoutingNumber = beneficiary.localRoutingNumber
        )
    }
}
