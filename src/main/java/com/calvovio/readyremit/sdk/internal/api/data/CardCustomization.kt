/*
 * JSON model pairing a Customization with an entity mode and an optional sender id. When they are
 * not given to the constructor, entityMode defaults to RECIPIENT and senderId to null.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardCustomization(
    @Json(name = "customization") val customization: Customization,
    @Json(name = "entityMode") val entityMode: EntityMode = EntityMode.RECIPIENT,
    @Json(name = "senderId") val senderId: String? = null
) {
    /**
     * Each value string equals its constant name.
     */
    enum class EntityMode(val value: String) {
        RECIPIENT("RECIPIENT"),
        SENDER("SENDER")
    }
}
