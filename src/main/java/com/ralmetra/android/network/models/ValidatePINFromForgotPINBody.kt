/*
 * Request body holding a list of fields, each pairing a service-provider field id with a string
 * value, serialized as {"fields":[{"serviceProviderFieldId":…,"value":…}]}. The body and its
 * nested Field are both Serializable data classes.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ValidatePINFromForgotPINBody(
    @Json(name = "fields") val fields: List<Field>
) : Serializable {
    /**
     * Data Types:
     * - serviceProviderFieldId: String
     * - value: String
     */
    @JsonClass(generateAdapter = true)
    public data class Field(
        @Json(name = "serviceProviderFieldId") val serviceProviderFieldId: String,
        @Json(name = "value") val value: String
    ) : Serializable
}
