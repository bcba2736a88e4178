/*
 * Moshi-mapped notification setting with an id, optional title and description, and a mutable
 * opt-in flag.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notification(
    @Json(name = "id")
    val id: Long = 0L,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "optIn")
    var optIn: Boolean = false
) {
    /**
     * Request body that carries only the new opt-in choice.
     */
    @JsonClass(generateAdapter = true)
    data class PutBody(
        @Json(name = "optIn")
        val optIn: Boolean
    )
}
