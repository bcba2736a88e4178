package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The merchant category of a purchase, shown on its receipt.
 */
@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "description") var description: String? = null
) : Serializable
