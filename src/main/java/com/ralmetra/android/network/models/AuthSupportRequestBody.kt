/*
 * Carries a required supportRequest string plus optional token, email and supportQuestion, sent as
 * JSON through Moshi and passed between Android components as a Parcelable.
 */
package com.ralmetra.android.network.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AuthSupportRequestBody(
    @Json(name = "supportRequest") val supportRequest: String,
    @Json(name = "token") val token: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "supportQuestion") val supportQuestion: String?,
) : Parcelable
