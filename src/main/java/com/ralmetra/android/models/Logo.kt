/*
 * Holds an optional logo URL and alt-text tag, both null by default, mapped to JSON through Moshi.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Logo(
    @Json(name = "url")
    var url: String? = null,

    @Json(name = "altTextTag")
    var altTextTag: String? = null
) : Serializable
