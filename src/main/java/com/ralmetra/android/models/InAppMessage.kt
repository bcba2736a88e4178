/*
 * In-app message model read from JSON by Moshi and made Parcelable so it can travel between
 * Android components in a Bundle.
 */
package com.ralmetra.android.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InAppMessage(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String
) : Parcelable
