/*
 * Describes the JSON body of a card session customization request: a top-level request holding a
 * nested Customization, an entity mode and an optional sender id, serialized by the Moshi adapters
 * generated from these annotations.
 */
package com.calvovio.readyremit.sdk.core.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only customization must be supplied; entityMode defaults to RECIPIENT and senderId to null when
 * omitted in Kotlin or absent from JSON.
 */
@JsonClass(generateAdapter = true)
data class CardSessionCustomizationRequest(
    @Json(name = "customization") val customization: Customization,
    @Json(name = "entityMode") val entityMode: EntityMode = EntityMode.RECIPIENT,
    @Json(name = "senderId") val senderId: String? = null
) {

    enum class EntityMode(val value: String) {
        RECIPIENT("RECIPIENT"), SENDER("SENDER")
    }

    /**
     * Every field is required and non-null, and texts and inputs share the same Texts shape.
     */
    @JsonClass(generateAdapter = true)
    data class Customization(
        @Json(name = "primaryColor") val primaryColor: String,
        @Json(name = "submitButtonLabel") val submitButtonLabel: String,
        @Json(name = "submitBorderRadius") val submitBorderRadius: Int,
        @Json(name = "title") val title: String,
        @Json(name = "description") val description: String,
        @Json(name = "locale") val locale: String,
        @Json(name = "texts") val texts: Texts,
        @Json(name = "inputs") val inputs: Texts
    ) {
        @JsonClass(generateAdapter = true)
        data class Texts(
            @Json(name = "family") val family: String,
            @Json(name = "size") val size: Int,
            @Json(name = "weight") val weight: Int
        )
    }
}
