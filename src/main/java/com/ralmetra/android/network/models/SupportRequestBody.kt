/*
 * Carries the fields of a support request form, which Moshi serializes through a generated
 * adapter. dateOfBirth, location and cardNumber are nullable. Every other constructor parameter is
 * non-null with no default, so each of those must be supplied. The class is also
 * java.io.Serializable, so it can be passed through Java serialization.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SupportRequestBody(
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "confirmEmail")
    val confirmEmail: String,
    @Json(name = "employeeId")
    val employeeId: String,
    @Json(name = "dateOfBirth")
    val dateOfBirth: String?,
    @Json(name = "passportNumber")
    val passportNumber: String,
    @Json(name = "passportIssuingCountry")
    val passportIssuingCountry: String,
    @Json(name = "location")
    val location: String?,
    @Json(name = "cardNumber")
    val cardNumber: String?,
    @Json(name = "preferredContactMethod")
    val preferredContactMethod: String,
    @Json(name = "supportRequest")
    val supportRequest: String,
    @Json(name = "supportQuestion")
    val supportQuestion: String,
    @Json(name = "optionalProperties")
    val optionalProperties: OptionalProperties
) : Serializable {
    /**
     * The nested class must also be Serializable, because the outer class holds it as a field.
     * Both values default to null, and the JSON keys are capitalized as "Device" and "OS", unlike
     * the camelCase keys of the outer class.
     */
    @JsonClass(generateAdapter = true)
    data class OptionalProperties(
        @Json(name = "Device") val device: String? = null,
        @Json(name = "OS") val OS: String? = null
    ) : Serializable
}
