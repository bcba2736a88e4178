/*
 * Holds one security question, with its id, text and answer type, in a form that Moshi can read
 * from JSON and that Android can pass as a Parcelable.
 */
package com.ralmetra.android.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SecurityQuestion (
    @Json(name = "id") @JvmField var id: Int,
    @Json(name = "question") @JvmField var question: String,
    @Json(name = "dataType") @JvmField var dataType: SecurityQuestionType
): Parcelable, Serializable
