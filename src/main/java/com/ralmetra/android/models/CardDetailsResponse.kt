/*
 * Holds the card details payload parsed from JSON. Every property except cardImageData has a
 * default, so cardImageData is the only key the JSON must contain.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter depends on this parameter order and on which parameters have defaults.
 */
@JsonClass(generateAdapter = true)
data class CardDetailsResponse (
    @Json(name = "cardId") val cardId: Int? = null,
    @Json(name = "activationCardId") val activationCardId: Int? = null,
    @Json(name = "banners") val banners: List<InActiveCardMessage> = emptyList(),
    @Json(name = "cardImageData") val cardImageData: CardImageData,
    @Json(name = "buttons") val buttons: List<ButtonItem> = emptyList(),
    @Json(name = "menuItems") val menuItems: List<MenuItem> = emptyList(),
    @Json(name = "errors") val errors: List<ErrorItem> = emptyList()
)
