/*
 * Holds one labelled, preformatted value that Moshi reads from JSON and Android passes as a
 * Parcelable; disclaimerId becomes empty only when its key is missing.
 */
package com.ralmetra.android.models.dynamic

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Field(
    @Json(name = "id")
    val id: Int,

    @Json(name = "label")
    val label: String,

    @Json(name = "formattedValue")
    val formattedValue: String,

    @Json(name = "disclaimerId")
    val disclaimerId: String? = ""
) : Parcelable
