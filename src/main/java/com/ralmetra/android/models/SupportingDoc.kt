/*
 * Document reference whose missing keys default to id 0, typeId 0 and a null title.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportingDoc(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "typeId") val typeId: Int = 0,
    @Json(name = "title") val title: String? = null
)
