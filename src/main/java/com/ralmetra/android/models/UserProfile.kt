/*
 * Holds a user's profile as read from and written to JSON with Moshi, along with a nested postal
 * address. Each property maps to the JSON key of the same name through generated adapters. The
 * secondary constructor builds a working copy whose address and phone entries are new objects, so
 * edits to the copy leave the source's values in place. Both classes are Serializable.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Because userGuid, externalUserId, firstName and lastName are non-null and have no defaults, the
 * generated adapter fails to read JSON that lacks any of them. Absent optional keys take the
 * defaults below: a missing passportStatus becomes PassportStatus.VALID.value, and a missing
 * address becomes an empty Address. Data-class equality compares every property, including both
 * lists, so a copy made through the secondary constructor stays equal to its source until it is
 * edited.
 */
@JsonClass(generateAdapter = true)
data class UserProfile(
    @Json(name = "userGuid")
    var userGuid: String,

    @Json(name = "externalUserId")
    var externalUserId: String,

    @Json(name = "firstName")
    var firstName: String,

    @Json(name = "lastName")
    var lastName: String,

    @Json(name = "email")
    var email: String? = null,

    @Json(name = "phoneCountryId")
    var phoneCountryId: Int? = null,

    @Json(name = "phone")
    var phone: String? = null,

    @Json(name = "isMobilePhone")
    var isMobilePhone: Boolean? = null,

    @Json(name = "address")
    var address: Address = Address(),

    @Json(name = "zipPostal")
    var zipPostal: String? = null,

    @Json(name = "birthDate")
    var birthDate: String? = null,

    @Json(name = "passportNumber")
    var passportNumber: String? = null,

    @Json(name = "passportCountry")
    var passportCountry: String? = null,

    @Json(name = "issuedDate")
    var issuedDate: String? = null,

    @Json(name = "expirationDate")
    var expirationDate: String? = null,

    @Json(name = "passportStatus")
    var passportStatus: Int = PassportStatus.VALID.value,

    @Json(name = "userName")
    var userName: String? = null,

    @Json(name = "employerName")
    var employerName: String? = null,

    @Json(name = "validationErrors")
    var validationErrors: List<Error> = emptyList(),

    @Json(name = "phoneNumbers")
    var phoneNumbers: List<PhoneObject> = emptyList()

) : Serializable {

    /**
     * Copy constructor. Every entry of phoneNumbers is copied into a new PhoneObject, and
     * employerName is carried over. address is copied with copy(), so line fields on the copy can
     * be reassigned without touching the source; province and country objects stay shared.
     * validationErrors is the same list instance as the source.
     */
    constructor(userProfile: UserProfile): this(
        userGuid = userProfile.userGuid,
        externalUserId = userProfile.externalUserId,
        firstName = userProfile.firstName,
        lastName = userProfile.lastName,
        email = userProfile.email,
        phoneCountryId = userProfile.phoneCountryId,
        phone = userProfile.phone,
        isMobilePhone = userProfile.isMobilePhone,
        address = userProfile.address.copy(),
        zipPostal = userProfile.zipPostal,
        birthDate = userProfile.birthDate,
        passportNumber = userProfile.passportNumber,
        passportCountry = userProfile.passportCountry,
        issuedDate = userProfile.issuedDate,
        expirationDate = userProfile.expirationDate,
        passportStatus = userProfile.passportStatus,
        userName = userProfile.userName,
        employerName = userProfile.employerName,
        validationErrors = userProfile.validationErrors,
        phoneNumbers = userProfile.phoneNumbers.map { PhoneObject(it.type,
                               it.number,
                               it.phoneCountry) }
    )

    /**
     * Every field is nullable with a null default, so Address() is an empty address, and the
     * profile falls back to it when no address is given. copy() only duplicates these six
     * references.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "line1")
        var line1: String? = null,

        @Json(name = "line2")
        var line2: String? = null,

        @Json(name = "postalCode")
        var postalCode: String? = null,

        @Json(name = "city")
        var city: String? = null,

        @Json(name = "province")
        var province: Province? = null,

        @Json(name = "country")
        var country: Country? = null
    ) : Serializable
}
